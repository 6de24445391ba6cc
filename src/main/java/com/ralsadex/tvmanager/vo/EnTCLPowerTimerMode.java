/*
 * Power timer modes: off, once or daily, closing with EN_TCL_POWER_TIMER_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPowerTimerMode {
    EN_TCL_POWER_TIMER_OFF,
    EN_TCL_POWER_TIMER_ONCE,
    EN_TCL_POWER_TIMER_DAILY,
    EN_TCL_POWER_TIMER_MAX
}
