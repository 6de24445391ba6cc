/*
 * Picture reset scope: the current settings only, or all of them.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureReset {
    EN_TCL_RESET_CURRENT,
    EN_TCL_RESET_ALL
}
