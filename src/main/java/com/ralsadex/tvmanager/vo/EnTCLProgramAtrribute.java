/*
 * Per-program flags: favorite, lock, skip, delete and hide.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLProgramAtrribute {
    EN_TCL_FAVORITE,
    EN_TCL_LOCK,
    EN_TCL_SKIP,
    EN_TCL_DELETE,
    EN_TCL_HIDE
}
