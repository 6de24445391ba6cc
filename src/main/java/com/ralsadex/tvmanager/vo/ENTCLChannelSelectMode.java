/*
 * Ordinals start at 0; E_TCL_MAX comes last at ordinal 2, the count of modes before it.
 */
package com.ralsadex.tvmanager.vo;

public enum ENTCLChannelSelectMode {
    E_TCL_LAST_STATUS,
    E_TCL_FIRST_CHANNEL,
    E_TCL_MAX
}
