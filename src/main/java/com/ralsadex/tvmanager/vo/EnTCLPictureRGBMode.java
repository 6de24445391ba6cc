/*
 * RGB modes: off, or only red, green or blue, then EN_TCL_RGB_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureRGBMode {
    EN_TCL_RGB_OFF,
    EN_TCL_RGB_RED_ONLY,
    EN_TCL_RGB_GREEN_ONLY,
    EN_TCL_RGB_BLUE_ONLY,
    EN_TCL_RGB_MAX
}
