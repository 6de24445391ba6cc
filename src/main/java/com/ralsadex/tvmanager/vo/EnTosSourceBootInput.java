/*
 * Boot source choices for TCommonManager.setBootSource: last, TV or HDMI.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTosSourceBootInput {
    EN_TOS_BOOT_LAST,
    EN_TOS_BOOT_TV,
    EN_TOS_BOOT_HDMI
}
