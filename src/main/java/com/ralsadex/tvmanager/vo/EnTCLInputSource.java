/*
 * Input sources of the set, with EN_TCL_NONE standing for no source.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLInputSource {
    EN_TCL_AV1,
    EN_TCL_AV2,
    EN_TCL_YPBPR,
    EN_TCL_VGA,
    EN_TCL_HDMI1,
    EN_TCL_HDMI2,
    EN_TCL_HDMI3,
    EN_TCL_HDMI4,
    EN_TCL_STORAGE,
    EN_TCL_NONE
}
