/*
 * Only a holder for the nested key enum; each constant keeps an explicit int code read with
 * getValue, not its ordinal, so EN_TCL_KEY_POWER is 0x40 though declared fourth.
 */
package com.ralsadex.tvmanager.vo;

public class TCLKeyMap {
    /**
     * Remote keys with the CEC user-control code that each one sends.
     */
    public enum EnTCLKeyMap {
        EN_TCL_KEY_SELECT(0x00),
        EN_TCL_KEY_UP(0x01),
        EN_TCL_KEY_DOWN(0x02),
        EN_TCL_KEY_POWER(0x40);

        private final int mValue;

        EnTCLKeyMap(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }
}
