/*
 * MEMC levels from closed through low, mid and high, plus a customer level.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLMemcLevel {
    EN_TCL_MEMC_CLOSE,
    EN_TCL_MEMC_LOW,
    EN_TCL_MEMC_MID,
    EN_TCL_MEMC_HIGH,
    EN_TCL_MEMC_CUSTOMER
}
