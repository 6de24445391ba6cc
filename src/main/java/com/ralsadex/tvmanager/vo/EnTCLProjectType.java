/*
 * Project types that TCommonManager.getProjectType returns: normal or hotel.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLProjectType {
    EN_TCL_PROJECT_NORMAL,
    EN_TCL_PROJECT_HOTEL
}
