/*
 * Repeat once, daily or weekly, at ordinals 0, 1 and 2 in that order.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLBookingRepeatMode {
    EN_TCL_REPEAT_ONCE,
    EN_TCL_REPEAT_DAILY,
    EN_TCL_REPEAT_WEEKLY
}
