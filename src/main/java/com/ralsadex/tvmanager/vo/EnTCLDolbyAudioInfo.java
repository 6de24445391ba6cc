/*
 * None at ordinal 0, then Digital at 1 and Digital Plus at 2.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLDolbyAudioInfo {
    EN_TCL_DOLBY_NONE,
    EN_TCL_DOLBY_DIGITAL,
    EN_TCL_DOLBY_DIGITAL_PLUS
}
