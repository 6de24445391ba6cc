/*
 * Two AV video input kinds: CVBS at ordinal 0 and S-Video at 1.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAvVideoInput {
    EN_TCL_AV_CVBS,
    EN_TCL_AV_SVIDEO
}
