/*
 * Three audio sources, TV, HDMI and media, at ordinals 0 to 2.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAudioInputType {
    EN_TCL_INPUT_TV,
    EN_TCL_INPUT_HDMI,
    EN_TCL_INPUT_MEDIA
}
