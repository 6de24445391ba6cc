/*
 * Plain record of one scheduled booking; the start time is kept as separate year, month, day,
 * hour, minute and second fields plus a weekday rather than one timestamp, so callers compose and
 * split it themselves.
 */
package com.ralsadex.tvmanager.vo;

public class ScheduleInfo {
    public EnTCLBookingMode bookingMode;
    public EnTCLBookingRepeatMode bookingRepeatMode;
    public String channelName;
    public int channelNum;
    public int duration;
    public String programTitle;
    public int scheduleId;
    public EnTCLMemberServiceType serviceType;
    public int startTimeYear;
    public int startTimeMonth;
    public int startTimeDay;
    public int startTimeHour;
    public int startTimeMinute;
    public int startTimeSecond;
    public int weekday;
    public EnTCLDtvType tunerMode;
    public int channelIndex;
}
