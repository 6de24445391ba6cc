/*
 * Off/on switch with off first at ordinal 0 and on at 1.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLBridgeTiming {
    EN_TCL_BRIDGE_OFF,
    EN_TCL_BRIDGE_ON
}
