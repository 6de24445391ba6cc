/*
 * Kinds of EPG event description; TVService sends the ordinal, so declaration order matters.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLEpgDescriptionType {
    EN_TCL_SHORT,
    EN_TCL_EXTENDED
}
