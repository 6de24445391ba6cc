/*
 * Sound effect kinds: surround and dialogue, in that declaration order.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSoundEffectType {
    EN_TCL_EFFECT_SURROUND,
    EN_TCL_EFFECT_DIALOGUE
}
