/*
 * Three presets, standard first at ordinal 0, then warm and cool.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLColorTemperature {
    EN_TCL_STANDARD,
    EN_TCL_WARM,
    EN_TCL_COOL
}
