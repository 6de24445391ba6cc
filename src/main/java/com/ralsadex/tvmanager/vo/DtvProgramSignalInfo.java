/*
 * Signal readings plus subtitle and teletext states, all as public ints, not booleans.
 */
package com.ralsadex.tvmanager.vo;

public class DtvProgramSignalInfo {
    public int signalquality;
    public int signalStrength;
    public int is_subtitle_on;
    public int is_teletext_on;
}
