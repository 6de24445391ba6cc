/*
 * Sleep timer settings: off, 30 or 60 minutes, closing with EN_TCL_SLEEP_TIMER_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSleepTimer {
    EN_TCL_SLEEP_TIMER_OFF,
    EN_TCL_SLEEP_TIMER_30MIN,
    EN_TCL_SLEEP_TIMER_60MIN,
    EN_TCL_SLEEP_TIMER_MAX
}
