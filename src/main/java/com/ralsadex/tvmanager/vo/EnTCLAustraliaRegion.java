/*
 * Three regions; the trailing MAX constant's ordinal 3 equals their count.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAustraliaRegion {
    EN_TCL_AUSTRALIA_REGION_NSW_OR_ACT,
    EN_TCL_AUSTRALIA_REGION_VIC,
    EN_TCL_AUSTRALIA_REGION_QLD,
    EN_TCL_AUSTRALIA_REGION_MAX
}
