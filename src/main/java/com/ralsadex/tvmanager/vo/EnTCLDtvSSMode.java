/*
 * Three modes: off first at ordinal 0, then no-signal and audio-only.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLDtvSSMode {
    EN_TCL_DTV_SS_OFF,
    EN_TCL_DTV_SS_NO_SIGNAL,
    EN_TCL_DTV_SS_AUDIO_ONLY
}
