/*
 * Picture types: automatic, SDR or HDR, in that declaration order.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPictureType {
    EN_TCL_AUTO,
    EN_TCL_SDR,
    EN_TCL_HDR
}
