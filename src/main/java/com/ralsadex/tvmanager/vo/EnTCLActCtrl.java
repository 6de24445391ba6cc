/*
 * Two choices, save or do not save, at ordinals 0 and 1.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLActCtrl {
    EN_TCL_SAVE,
    EN_TCL_NOT_SAVE
}
