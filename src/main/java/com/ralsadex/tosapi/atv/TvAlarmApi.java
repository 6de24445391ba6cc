/*
 * Java front end to native clock and timer settings: time zone, time sync, daylight saving,
 * current date and time, power-on and power-off times and modes, the sleep timer, region choices
 * and clock offset. Each public method forwards to a static native method and returns that result
 * unchanged. Because the natives are static and the class has no fields other than the instance,
 * every setting lives on the native side. Most settings come as get/set pairs, the setters return
 * void, so a caller learns whether a write took effect only by reading the value back.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.tosapi.model.DateInformation;
import com.ralsadex.tosapi.model.TimeInformation;

/**
 * No constructor is declared, so the default public one exists; code can still call new
 * TvAlarmApi() and bypass getInstance, though all instances reach the same static natives.
 */
public class TvAlarmApi {
    public static final String TAG = "TvAlarmApi";
    /**
     * volatile so the double-checked locking in getInstance never exposes a partly constructed
     * object to another thread.
     */
    private static volatile TvAlarmApi sInstance = null;

    /**
     * The lock is taken only while the instance is still null, and the second check inside it
     * stops two threads from both creating one.
     */
    public static TvAlarmApi getInstance() {
    	if (sInstance == null) {
            synchronized (TvAlarmApi.class) {
                if (sInstance == null) {
                    sInstance = new TvAlarmApi();
                }
            }
        }
        return sInstance;
    }

    public int getTimeZone() {
        return getTimeZone_native();
    }

    public void setTimeZone(int nTimeZone) {
        setTimeZone_native(nTimeZone);
    }

    public boolean getTimeSync(){
        return getTimeSync_native();
    }

    public void setTimeSync(boolean bTimeSync){
        setTimeSync_native(bTimeSync);
    }

    public boolean getDaylightSavingTimeState(){
        return getDaylightSavingTimeState_native();
    }

    public void setDaylightSavingTimeState(boolean bOnOff){
        setDaylightSavingTimeState_native(bOnOff);
    }

    /**
     * Returns the DateInformation object built by native code; this class does not copy it or
     * check it for null.
     */
    public DateInformation getCurrentDate(){
        return getCurrentDate_native();
    }

    /**
     * The object is handed to native code unchanged, with no field check here.
     */
    public void setCurrentDate(DateInformation stDate){
        setCurrentDate_native(stDate);
    }

    /**
     * Returns the TimeInformation object built by native code.
     */
    public TimeInformation getCurrentTime(){
        return getCurrentTime_native();
    }

    public void setCurrentTime(TimeInformation stTime){
        setCurrentTime_native(stTime);
    }

    public TimeInformation getPowerOnTime(){
        return getPowerOnTime_native();
    }

    public void setPowerOnTime(TimeInformation stTime){
        setPowerOnTime_native(stTime);
    }

    public TimeInformation getPowerOffTime(){
        return getPowerOffTime_native();
    }

    public void setPowerOffTime(TimeInformation stTime){
        setPowerOffTime_native(stTime);
    }

    public int getSleepTimerType(){
        return getSleepTimerType_native();
    }

    public void setSleepTimerType(int eType){
        setSleepTimerType_native(eType);
    }

    public int getPowerOffTimerMode(){
        return getPowerOffTimerMode_native();
    }

    public void setPowerOffTimerMode(int nMode){
        setPowerOffTimerMode_native(nMode);
    }

    public int getPowerOnTimerMode(){
        return getPowerOnTimerMode_native();
    }

    public void setPowerOnTimerMode(int nMode){
        setPowerOnTimerMode_native(nMode);
    }

    /**
     * Read-only here: this class has no setter for the sleep time, only setSleepTimerType.
     */
    public int getSleepTime(){
        return getSleepTime_native();
    }

    public int getAustraliaRegion(){
        return getAustraliaRegion_native();
    }

    public void setAustraliaRegion(int region){
        setAustraliaRegion_native(region);
    }

    public int getSpainRegion(){
        return getSpainRegion_native();
    }

    public void setSpainRegion(int region){
        setSpainRegion_native(region);
    }

    /**
     * The offset is a raw int from native code; its unit is not defined in this class.
     */
    public int getClockOffset(){
        return getClockOffset_native();
    }

    public void setClockOffset(int offset){
        setClockOffset_native(offset);
    }

    public boolean getTimeZoneSync(){
        return getTimeZoneSync_native();
    }

    public void setTimeZoneSync(boolean sync){
        setTimeZoneSync_native(sync);
    }

    /**
     * Static natives, so calls do not depend on which TvAlarmApi instance is used.
     */
    private static native int getTimeZone_native();

    private static native void setTimeZone_native(int nTimeZone);

    private static native boolean getTimeSync_native();

    private static native void setTimeSync_native(boolean bTimeSync);

    private static native boolean getDaylightSavingTimeState_native();

    private static native void setDaylightSavingTimeState_native(boolean bOnOff);

    private static native DateInformation getCurrentDate_native();

    private static native void setCurrentDate_native(DateInformation stDate);

    private static native TimeInformation getCurrentTime_native();

    private static native void setCurrentTime_native(TimeInformation stTime);

    private static native TimeInformation getPowerOnTime_native();

    private static native void setPowerOnTime_native(TimeInformation stTime);

    private static native TimeInformation getPowerOffTime_native();

    private static native void setPowerOffTime_native(TimeInformation stTime);

    private static native int getSleepTimerType_native();

    private static native void setSleepTimerType_native(int eType);

    private static native int getPowerOffTimerMode_native();

    private static native void setPowerOffTimerMode_native(int nMode);

    private static native int getPowerOnTimerMode_native();

    private static native void setPowerOnTimerMode_native(int nMode);

    private static native int getSleepTime_native();

    private static native int getClockOffset_native();

    private static native int getAustraliaRegion_native();

    private static native void setAustraliaRegion_native(int region);

    private static native boolean getTimeZoneSync_native();

    private static native void setTimeZoneSync_native(boolean sync);

    private static native void setClockOffset_native(int offset);

    private static native int getSpainRegion_native();

    private static native void setSpainRegion_native(int region);
}
