/*
 * Power-off kinds: a normal power off or going to standby.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPowerOffType {
    EN_POWEROFF_TYPE_NORMAL,
    EN_POWEROFF_TYPE_STANDBY
}
