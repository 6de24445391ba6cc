/*
 * Three MS12 setting kinds, DRC, downmix and dialogue, at ordinals 0 to 2.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLDoblyMS12SettingType {
    EN_TCL_MS12_DRC,
    EN_TCL_MS12_DOWNMIX,
    EN_TCL_MS12_DIALOGUE
}
