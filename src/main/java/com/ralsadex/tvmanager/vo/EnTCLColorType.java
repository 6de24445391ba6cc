/*
 * Red, green and blue at ordinals 0, 1 and 2.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLColorType {
    EN_TCL_RED,
    EN_TCL_GREEN,
    EN_TCL_BLUE
}
