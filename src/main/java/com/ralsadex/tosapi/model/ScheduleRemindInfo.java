/*
 * Mutable record of one scheduled booking: which channel, which programme, when it starts, how
 * long it runs and how it repeats. The start time is spread over six int fields plus a weekday
 * instead of one timestamp, so a caller changing the time must set every part itself. Nothing here
 * checks ranges or keeps the parts consistent. The channel is identified three independent ways,
 * by name, number and index.
 */
package com.ralsadex.tosapi.model;

public class ScheduleRemindInfo {
    /**
     * bookingMode and bookingRepeatMode are held as raw bytes, not enum values, so any byte value
     * is accepted and stored.
     */
    private byte bookingMode;
    private byte bookingRepeatMode;
    private String channelName;
    private int channelNum;
    /**
     * duration is a bare int; this class fixes no unit for it and rejects no value, including zero
     * or negatives.
     */
    private int duration;
    private String programTitle;
    /**
     * scheduleId is only stored; nothing here makes it unique across records.
     */
    private int scheduleId;
    private byte serviceType;
    /**
     * Each part of the start time has its own setter, so values can be paired that form no real
     * date, such as day 31 with month 2; the class never checks.
     */
    private int startTimeYear;
    private int startTimeMonth;
    private int startTimeDay;
    private int startTimeHour;
    private int startTimeMinute;
    private int startTimeSecond;
    /**
     * weekDay sits beside the start date but is not computed from it, so changing the date leaves
     * it as it was.
     */
    private int weekDay;
    /**
     * tunerMode is a byte like the mode fields and is likewise stored unchecked.
     */
    private byte tunerMode;
    /**
     * channelIndex is separate from channelNum; setting one never updates the other.
     */
    private int channelIndex;

    public byte getBookingMode() {
        return bookingMode;
    }

    public void setBookingMode(byte bookingMode) {
        this.bookingMode = bookingMode;
    }

    public byte getBookingRepeatMode() {
        return bookingRepeatMode;
    }

    public void setBookingRepeatMode(byte bookingRepeatMode) {
        this.bookingRepeatMode = bookingRepeatMode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public byte getServiceType() {
        return serviceType;
    }

    public void setServiceType(byte serviceType) {
        this.serviceType = serviceType;
    }

    public int getStartTimeYear() {
        return startTimeYear;
    }

    public void setStartTimeYear(int startTimeYear) {
        this.startTimeYear = startTimeYear;
    }

    public int getStartTimeMonth() {
        return startTimeMonth;
    }

    public void setStartTimeMonth(int startTimeMonth) {
        this.startTimeMonth = startTimeMonth;
    }

    public int getStartTimeDay() {
        return startTimeDay;
    }

    public void setStartTimeDay(int startTimeDay) {
        this.startTimeDay = startTimeDay;
    }

    public int getStartTimeHour() {
        return startTimeHour;
    }

    public void setStartTimeHour(int startTimeHour) {
        this.startTimeHour = startTimeHour;
    }

    public int getStartTimeMinute() {
        return startTimeMinute;
    }

    public void setStartTimeMinute(int startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    public int getStartTimeSecond() {
        return startTimeSecond;
    }

    public void setStartTimeSecond(int startTimeSecond) {
        this.startTimeSecond = startTimeSecond;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public byte getTunerMode() {
        return tunerMode;
    }

    public void setTunerMode(byte tunerMode) {
        this.tunerMode = tunerMode;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }
}
