/*
 * Five equalizer bands in rising frequency order, 120 Hz up to 10 kHz.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLAudioEqType {
    EN_TCL_EQ_120HZ,
    EN_TCL_EQ_500HZ,
    EN_TCL_EQ_1_5KHZ,
    EN_TCL_EQ_5KHZ,
    EN_TCL_EQ_10KHZ
}
