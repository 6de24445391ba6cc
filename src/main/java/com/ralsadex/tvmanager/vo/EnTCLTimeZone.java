/*
 * Time zone choices GMT 0, 1 and 8, closing with EN_TCL_TIME_ZONE_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLTimeZone {
    EN_TCL_TIME_ZONE_GMT_0,
    EN_TCL_TIME_ZONE_GMT_1,
    EN_TCL_TIME_ZONE_GMT_8,
    EN_TCL_TIME_ZONE_MAX
}
