/*
 * Picture view modes, full and normal, with EN_TCL_MAX closing the list.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureView {
    EN_TCL_FULL,
    EN_TCL_NORMAL,
    EN_TCL_MAX
}
