/*
 * Where the set is used, home or shop, read and set through TCommonManager.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLLocation {
    EN_TCL_HOME,
    EN_TCL_SHOP
}
