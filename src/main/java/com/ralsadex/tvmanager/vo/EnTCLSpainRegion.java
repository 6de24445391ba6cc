/*
 * Spanish regions, Canary and Peninsula, closing with EN_TCL_SPAIN_REGION_MAX.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSpainRegion {
    EN_TCL_SPAIN_REGION_CANARY,
    EN_TCL_SPAIN_REGION_PENINSULA,
    EN_TCL_SPAIN_REGION_MAX
}
