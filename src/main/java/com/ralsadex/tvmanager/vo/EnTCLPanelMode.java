/*
 * Panel modes, EN_TCL_4K2K and normal, with EN_TCL_MAX closing the list.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPanelMode {
    EN_TCL_4K2K,
    EN_TCL_NORMAL,
    EN_TCL_MAX
}
