/*
 * Off and on states of the motion clarity mode.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLMotionClarityMode {
    EN_TCL_MOTION_CLARITY_OFF,
    EN_TCL_MOTION_CLARITY_ON
}
