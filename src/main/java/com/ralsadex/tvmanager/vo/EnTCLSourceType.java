/*
 * Source groups: TV, HDMI and AV, in that declaration order.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSourceType {
    EN_TCL_SOURCE_TV,
    EN_TCL_SOURCE_HDMI,
    EN_TCL_SOURCE_AV
}
