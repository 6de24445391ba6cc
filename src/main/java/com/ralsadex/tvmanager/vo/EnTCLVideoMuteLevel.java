/*
 * Levels at which a video mute applies: app or system.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLVideoMuteLevel {
    EN_TCL_MUTE_LEVEL_APP,
    EN_TCL_MUTE_LEVEL_SYSTEM
}
