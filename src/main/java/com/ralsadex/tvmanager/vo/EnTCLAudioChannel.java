/*
 * Stereo at ordinal 0, then left and right at 1 and 2.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAudioChannel {
    EN_TCL_STEREO,
    EN_TCL_LEFT,
    EN_TCL_RIGHT
}
