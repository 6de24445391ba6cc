/*
 * Labels an input can be given through TCommonManager: default, DVD or game.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSourceName {
    EN_TCL_NAME_DEFAULT,
    EN_TCL_NAME_DVD,
    EN_TCL_NAME_GAME
}
