/*
 * Picture presets: standard, dynamic, movie and a personal one.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureMode {
    EN_TCL_STANDARD,
    EN_TCL_DYNAMIC,
    EN_TCL_MOVIE,
    EN_TCL_PERSONAL
}
