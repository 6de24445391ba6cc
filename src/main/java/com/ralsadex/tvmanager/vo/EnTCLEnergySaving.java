/*
 * Off, low, high and HDR levels at ordinals 0 to 3, with MAX at 4.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLEnergySaving {
    EN_TCL_ENERGY_SAVING_OFF,
    EN_TCL_ENERGY_SAVING_LOW,
    EN_TCL_ENERGY_SAVING_HIGH,
    EN_TCL_ENERGY_SAVING_HDR,
    EN_TCL_ENERGY_SAVING_MAX
}
