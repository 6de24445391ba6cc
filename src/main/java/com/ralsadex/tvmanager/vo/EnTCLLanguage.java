/*
 * Languages that TCommonManager takes and returns for first and second audio.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLLanguage {
    EN_TCL_ENGLISH,
    EN_TCL_FRENCH,
    EN_TCL_GERMAN,
    EN_TCL_SPANISH
}
