/*
 * Five audio standard constants, BG first at ordinal 0 and M last at 4.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAudioStandard {
    EN_TCL_BG,
    EN_TCL_DK,
    EN_TCL_I,
    EN_TCL_L,
    EN_TCL_M
}
