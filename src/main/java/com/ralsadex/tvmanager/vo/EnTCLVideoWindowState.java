/*
 * Video window states: full screen or scaled.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLVideoWindowState {
    EN_TCL_FULL,
    EN_TCL_SCALED
}
