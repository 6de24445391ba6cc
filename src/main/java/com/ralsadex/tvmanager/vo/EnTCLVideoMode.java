/*
 * Video dynamic range modes: SDR or HDR.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLVideoMode {
    EN_TCL_VIDEO_SDR,
    EN_TCL_VIDEO_HDR
}
