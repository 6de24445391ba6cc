/*
 * PQ special effect states: off, or the vivid effect.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLPqSpecialEffect {
    EN_TCL_PQ_EFFECT_OFF,
    EN_TCL_PQ_EFFECT_VIVID
}
