/*
 * SPDIF output formats: PCM, raw or automatic.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSpdifType {
    EN_TCL_SPDIF_PCM,
    EN_TCL_SPDIF_RAW,
    EN_TCL_SPDIF_AUTO
}
