/*
 * Analog video standards plus auto; TVService sends the ordinal, so declaration order matters.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLVideoStandard {
    EN_TCL_PAL_BGHI,
    EN_TCL_NTSC_M,
    EN_TCL_SECAM,
    EN_TCL_AUTO
}
