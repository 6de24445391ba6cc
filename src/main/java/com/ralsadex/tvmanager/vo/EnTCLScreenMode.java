/*
 * Screen states TCommonManager reports: normal picture, blue or black screen.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLScreenMode {
    EN_TCL_SCREEN_NORMAL,
    EN_TCL_SCREEN_BLUE,
    EN_TCL_SCREEN_BLACK
}
