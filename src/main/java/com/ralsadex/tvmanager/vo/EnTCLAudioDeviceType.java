/*
 * Four audio outputs, speaker at ordinal 0 through ARC at 3.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAudioDeviceType {
    EN_TCL_SPEAKER,
    EN_TCL_HEADPHONE,
    EN_TCL_SPDIF,
    EN_TCL_ARC
}
