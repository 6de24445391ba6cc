/*
 * Which picture value an update concerns: brightness, contrast or black stretch.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPicSetting {
    EN_TCL_UPDATE_BRIGHTNESS,
    EN_TCL_UPDATE_CONTRAST,
    EN_TCL_UPDATE_BLACK_STRETCH
}
