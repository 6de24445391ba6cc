/*
 * Sound presets: standard, music and movie, in that declaration order.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSoundMode {
    EN_TCL_SOUND_STANDARD,
    EN_TCL_SOUND_MUSIC,
    EN_TCL_SOUND_MOVIE
}
