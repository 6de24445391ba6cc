/*
 * Black stretch levels from off through low and high, closing with EN_TCL_BLACK_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureBlackStretchMode {
    EN_TCL_BLACK_OFF,
    EN_TCL_BLACK_LOW,
    EN_TCL_BLACK_HIGH,
    EN_TCL_BLACK_MAX
}
