/*
 * MPEG noise reduction levels from off to high, closing with EN_TCL_MPEG_NR_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureMpegNRMode {
    EN_TCL_MPEG_NR_OFF,
    EN_TCL_MPEG_NR_LOW,
    EN_TCL_MPEG_NR_MIDDLE,
    EN_TCL_MPEG_NR_HIGH,
    EN_TCL_MPEG_NR_MAX
}
