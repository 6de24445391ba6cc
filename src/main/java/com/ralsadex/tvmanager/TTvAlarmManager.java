package com.ralsadex.tvmanager;

import android.content.Context;

import com.ralsadex.tosapi.atv.TvAlarmApi;
import com.ralsadex.tosapi.atv.TvFunctionApi;
import com.ralsadex.tosapi.utility.PropertyApi;
import com.ralsadex.tvmanager.vo.DateInformation;
import com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion;
import com.ralsadex.tvmanager.vo.EnTCLPowerOffType;
import com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode;
import com.ralsadex.tvmanager.vo.EnTCLSleepTimer;
import com.ralsadex.tvmanager.vo.EnTCLSpainRegion;
import com.ralsadex.tvmanager.vo.EnTCLTimeZone;
import com.ralsadex.tvmanager.vo.TimeInformation;

import tvos.tv.TManager;
import tvos.tv.TUtils;

/**
 * This class provides TV time, timer, region, synchronization and other additional functions.
 *
 */
public class TTvAlarmManager
{
    
    private static final String TAG = "TTvAlarmManager";
    
    /**
     * Single process-wide instance created on the first getInstance call. Every later call returns
     * it, whatever Context is passed.
     */
    private static volatile TTvAlarmManager sInstance = null;

    private Context  mContext;
    
  /**
    *  TvAlarmApi is a alarm API class represents the entry point of tv-service alarm
    * @see com.ralsadex.tosapi.atv.TvAlarmApi.java
    */
    private TvAlarmApi tvAlarmApi;
    
    private TTvAlarmManager(Context context)
    {
        // Only the Context from the first getInstance call is ever kept.
        mContext = context;
        
        // The return value is discarded; unlike TTvCecManager, this class keeps no TManager
        // reference.
        TManager.getInstance(mContext);
        
        tvAlarmApi = TvAlarmApi.getInstance();
        
    }
    
    /**
     * Get instance of TTvAlarmManager
     */
    
    public static TTvAlarmManager getInstance(Context context)
    {
       // Double-checked creation. The outer test skips the lock once the instance exists. The
       // inner test stops two threads that both saw null from each building an instance.
       if (sInstance == null)
       {
         synchronized (TTvAlarmManager.class)
         {
            if (sInstance == null)
            {
                sInstance = new TTvAlarmManager(context);
            }
         }
       }
       return sInstance;
    }
    
    /**
     * Gets the system time to zone.
     * @return Returns Stytem set time zone.
     * @see com.ralsadex.tvmanager.vo.EnTCLTimeZone.java
     */
    public EnTCLTimeZone getTimeZone()
    {
        // Returned when the API object is null, the call throws, or the reported index is outside
        // the enum.
        EnTCLTimeZone timeZone = EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_8;
        
        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getTimeZone();
               
                // The native side reports an ordinal. Only values from 0 up to, but not including,
                // the MAX sentinel map to a constant, so the sentinel is never returned.
                if (i >= 0 && i < EnTCLTimeZone.EN_TCL_TIME_ZONE_MAX.ordinal())
                {
                    timeZone = EnTCLTimeZone.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }
        
        return timeZone;
    }

    /**
     * Set the system time zone.
     *@param timeZone: Time zone to be set.  
     * @see com.ralsadex.tvmanager.vo.EnTCLTimeZone.java
     */
    public void setTimeZone(EnTCLTimeZone timeZone)
    {

        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the enum ordinal, so reordering EnTCLTimeZone changes what is stored. A
                // null timeZone throws inside the try and is swallowed, so nothing is set and the
                // caller gets no signal.
                tvAlarmApi.setTimeZone(timeZone.ordinal());
            }
        }
        catch (Exception e)
        {

        }

    }
    
    /**
     * When set to true, TUPD time will be synchronized, otherwise the time will not be synchronized. 
     * @return getTimeSync Time synchronization mode. return true if Timing synchronization is enabled; false otherwise, .
     */
    public boolean getTimeSync()
    {
        boolean enabled = false;

        try
        {
            if (tvAlarmApi != null)
            {
                // Reads the same setting as getTimeZoneSync.
                enabled = tvAlarmApi.getTimeSync();
            }
        }
        catch (Exception e)
        {

        }

        return enabled;
    }
    
    /**
     * Set the time sync mode. If set to true, TUPD time will be synchronized, otherwise the time will not be synchronized.
     * @param enabled Specify whether to enable or close timing synchronization. True : Enable,
     * False :shut.
     * 
     */
    public void setTimeSync(boolean enabled)
    {
        try
        {
            if (tvAlarmApi != null)
            {
                // Same API setter that setTimeZoneSync calls, so the two setters overwrite each
                // other.
                tvAlarmApi.setTimeSync(enabled);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Get daylightSavingTime state setting effort. 
     * @return getDaylightSavingTimeState daylightSavingTime State, return true if daylightSavingTime State is enabled; false otherwise.
     */
    public boolean getDaylightSavingTimeState()
    {
        boolean enabled = false;

        try
        {
            if (tvAlarmApi != null)
            {
                enabled = tvAlarmApi.getDaylightSavingTimeState();
            }
        }
        catch (Exception e)
        {

        }

        return enabled;
    }

    /**
     * Set the daylightSavingTime state of the system.
     * @param enabled : Whether daylightSavingTime is enabled.
     */
    public void setDaylightSavingTimeState(boolean enabled)
    {
        try
        {
            if (tvAlarmApi != null)
            {
                tvAlarmApi.setDaylightSavingTimeState(enabled);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Gets the system date.
     *  @return getCurrentDate The return value is date information, including year, month, day, week number.
     * @see com.ralsadex.tvmanager.vo.DateInformation.java
     */
    public DateInformation getCurrentDate()
    {
        // Returned as constructed when the API is missing, throws or returns null, so callers
        // never get null.
        DateInformation dateInformation = new DateInformation();

        try
        {
            if (tvAlarmApi != null)
            {
                // Fully qualified because the tosapi model class has the same simple name as the
                // imported vo class.
                com.ralsadex.tosapi.model.DateInformation info = tvAlarmApi
                        .getCurrentDate();

                if (info != null)
                {
                    dateInformation.day = info.getDay();
                    dateInformation.hour = info.getHour();
                    dateInformation.minute = info.getMinute();
                    dateInformation.month = info.getMonth();
                    dateInformation.second = info.getSecond();
                    dateInformation.weekday = info.getWeekday();
                    dateInformation.year = info.getYear();
                }
            }
        }
        catch (Exception e)
        {

        }
        
        return dateInformation;
    }

    /**
     * Set system date
     *@param date: Date information to be set, including year, month, day, number of weeks.
     * @see com.ralsadex.tvmanager.vo.DateInformation.java
     */
    public void setCurrentDate(DateInformation date)
    {

        try
        {
            // A null date is ignored without any signal.
            if (tvAlarmApi != null && date != null)
            {
                // Field-by-field copy into the tosapi model type. A field added to either class
                // must also be copied here.
                com.ralsadex.tosapi.model.DateInformation info = new com.ralsadex.tosapi.model.DateInformation();

                info.setDay(date.day);
                info.setHour(date.hour);
                info.setMinute(date.minute);
                info.setMonth(date.month);
                info.setSecond(date.second);
                info.setWeekday(date.weekday);
                info.setYear(date.year);
                
                tvAlarmApi.setCurrentDate(info);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Gets the system time.
     * @return getCurrentTime The return value is time information, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public TimeInformation getCurrentTime()
    {
        // Returned as constructed when the time cannot be read, so callers never get null.
        TimeInformation timeInformation = new TimeInformation();

        try
        {
            if (tvAlarmApi != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = tvAlarmApi
                        .getCurrentTime();

                if (info != null)
                {
                    timeInformation.hour = info.getHour();
                    timeInformation.minute = info.getMinute();
                    timeInformation.second = info.getSecond();
                }
            }
        }
        catch (Exception e)
        {

        }

        return timeInformation;
    }

    /**
     * Set the system time.
     *@param time: Time information to be set, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public void setCurrentTime(TimeInformation time)
    {
        try
        {
            if (tvAlarmApi != null && time != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = new com.ralsadex.tosapi.model.TimeInformation();

                info.setHour(time.hour);
                info.setMinute(time.minute);
                info.setSecond(time.second);
                // Logs the hour/minute/second values actually handed to the API.
                TUtils.logd(TAG, info.getHour() +"/" + info.getMinute()
                +"/"+ info.getSecond());
                tvAlarmApi.setCurrentTime(info);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Get power on time.
     * @return getPowerOnTime The return value is time information, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public TimeInformation getPowerOnTime()
    {
        // Returned as constructed when the power-on time cannot be read.
        TimeInformation timeInformation = new TimeInformation();

        try
        {
            if (tvAlarmApi != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = tvAlarmApi
                        .getPowerOnTime();

                if (info != null)
                {
                    timeInformation.hour = info.getHour();
                    timeInformation.minute = info.getMinute();
                    timeInformation.second = info.getSecond();
                }
            }
        }
        catch (Exception e)
        {

        }

        return timeInformation;
    }

    /**
     * Set the power on timer.
     *@param time: Time information to be set, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public void setPowerOnTime(TimeInformation time)
    {

        try
        {
            if (tvAlarmApi != null && time != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = new com.ralsadex.tosapi.model.TimeInformation();

                info.setHour(time.hour);
                info.setMinute(time.minute);
                info.setSecond(time.second);
                tvAlarmApi.setPowerOnTime(info);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Get power off time.
     *  @return getPowerOffTime The return value is time information, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public TimeInformation getPowerOffTime()
    {
        // Returned as constructed when the power-off time cannot be read.
        TimeInformation timeInformation = new TimeInformation();

        try
        {
            if (tvAlarmApi != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = tvAlarmApi
                        .getPowerOffTime();

                if (info != null)
                {
                    timeInformation.hour = info.getHour();
                    timeInformation.minute = info.getMinute();
                    timeInformation.second = info.getSecond();
                }
            }
        }
        catch (Exception e)
        {

        }

        return timeInformation;
    }

    /**
     * Set the power off timer.
     *@param time: Time information to be set, including hours, minutes and seconds.
     * @see com.ralsadex.tvmanager.vo.TimeInformation.java
     */
    public void setPowerOffTime(TimeInformation time)
    {

        try
        {
            if (tvAlarmApi != null && time != null)
            {
                com.ralsadex.tosapi.model.TimeInformation info = new com.ralsadex.tosapi.model.TimeInformation();

                info.setHour(time.hour);
                info.setMinute(time.minute);
                info.setSecond(time.second);
                tvAlarmApi.setPowerOffTime(info);
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Get the sleep timer setting type.
     * @return getSleepTimerType The result of getting the timer state.
     * @see com.ralsadex.tvmanager.vo.EnTCLSleepTimer.java
     */
    public EnTCLSleepTimer getSleepTimerType()
    {
        // Off is reported whenever the value cannot be read or lies outside the enum.
        EnTCLSleepTimer timerType = EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_OFF;

        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getSleepTimerType();
                
                if (i >= 0 && i < EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_MAX.ordinal())
                {
                    timerType = EnTCLSleepTimer.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }
        
        return timerType;
    }

    /**
     * Set the sleep timer setting type.
     *@param sleepTimerType: Set the sleep timer setting type.
     * @see com.ralsadex.tvmanager.vo.EnTCLSleepTimer.java
     */
    public void setSleepTimerType(EnTCLSleepTimer sleepTimerType)
    {

        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the ordinal. A null argument throws inside the try and is swallowed.
                tvAlarmApi.setSleepTimerType(sleepTimerType.ordinal());
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Gets the system power off timer mode
     * @see com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode.java
     */
    public EnTCLPowerTimerMode getPowerOffTimerMode()
    {
        // Off is reported whenever the mode cannot be read or lies outside the enum.
        EnTCLPowerTimerMode powerTimerMode = EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF;
        
        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getPowerOffTimerMode();
               
                if (i >= 0 && i < EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_MAX.ordinal())
                {
                    powerTimerMode = EnTCLPowerTimerMode.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }

        return powerTimerMode;
    }

    /**
     * Set the system power off timer mode
     *@param powerTimerMode Power off timer time mode.
     * @see com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode.java
     */
    public void setPowerOffTimerMode(EnTCLPowerTimerMode powerTimerMode)
    {

        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the ordinal. A null mode is swallowed and nothing is set.
                tvAlarmApi.setPowerOffTimerMode(powerTimerMode.ordinal());
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Gets the system power on timer mode
     * @see com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode.java
     */
    public EnTCLPowerTimerMode getPowerOnTimerMode()
    {
        // Off is reported whenever the mode cannot be read or lies outside the enum.
        EnTCLPowerTimerMode powerTimerMode = EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF;

        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getPowerOnTimerMode();
               
                if (i >= 0 && i < EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_MAX.ordinal())
                {
                    powerTimerMode = EnTCLPowerTimerMode.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }

        return powerTimerMode;

    }

    /**
     * Set the system power on timer mode.
     *@param powerTimeMode Power on timer time mode.
     * @see com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode.java
     */
    public void setPowerOnTimerMode(EnTCLPowerTimerMode powerTimeMode)
    {

        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the ordinal. A null mode is swallowed and nothing is set.
                tvAlarmApi.setPowerOnTimerMode(powerTimeMode.ordinal());
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * TV power off.
     *  @return boolean values. return true if power off; false otherwise.
     */
    public boolean powerOff()
    {
        boolean ret = false;
        
        // There is no try/catch in this method, so exceptions from TvFunctionApi reach the caller.
        TvFunctionApi tvFunctionApi = TvFunctionApi.getInstance();
        
        if (tvFunctionApi != null)
        {
            // Always requests a normal power off. Only a native result of 0 counts as success.
            ret = (tvFunctionApi.powerOff(EnTCLPowerOffType.EN_POWEROFF_TYPE_NORMAL) == 0);
        }
        
        return ret;
    }
    
    /**
     * Gets the system sleep time.
     * @return getSleepTime The return value is time information of Sleep.
     */
    public int getSleepTime()
    {
        int i = 0;
        
        // There is no try/catch here, so exceptions from getSleepTime propagate. Returns 0 only
        // when the API object is null.
        if (tvAlarmApi != null)
        {
            i = tvAlarmApi.getSleepTime();
        }
        
        return i;
    }

    /**
     * Gets the Australian region setting values.
     * @return getAustraliaRegion Return the enumeration value of the region Settings.
     * @see com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion.java
     */
    public EnTCLAustraliaRegion getAustraliaRegion()
    {
        // Default used when the region cannot be read or lies outside the enum.
        EnTCLAustraliaRegion australiaRegion = EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_NSW_OR_ACT;
        
        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getAustraliaRegion();
              
                if (i >= 0 && i < EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_MAX.ordinal())
                {
                    australiaRegion = EnTCLAustraliaRegion.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }

        return australiaRegion;
    }

    /**
     * Set the Australian region setting values.
     *@param australiaRegion Set a value.
     * @see com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion.java
     */
    public void setAustraliaRegion(EnTCLAustraliaRegion australiaRegion)
    {

        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the ordinal. A null region is swallowed and nothing is set.
                tvAlarmApi.setAustraliaRegion(australiaRegion.ordinal());
            }
        }
        catch (Exception e)
        {

        }

    }

    /**
     * Gets the Spain region setting values.
     * @return getSpainRegion Return the enumeration value of the region Settings.
     * @see com.ralsadex.tvmanager.vo.EnTCLSpainRegion.java
     */
    public EnTCLSpainRegion getSpainRegion()
    {
        // Default used when the region cannot be read or lies outside the enum.
        EnTCLSpainRegion spainRegion = EnTCLSpainRegion.EN_TCL_SPAIN_REGION_CANARY;

        try
        {
            if (tvAlarmApi != null)
            {
                int i = tvAlarmApi.getSpainRegion();
               
                if (i >= 0 && i < EnTCLSpainRegion.EN_TCL_SPAIN_REGION_MAX.ordinal())
                {
                    spainRegion = EnTCLSpainRegion.values()[i];
                }
            }
        }
        catch (Exception e)
        {

        }

        return spainRegion;
    }

    /**
     * Set the Spain region setting values.
     *@param spainRegion Set a value.
     * @see com.ralsadex.tvmanager.vo.EnTCLSpainRegion.java
     */
    public void setSpainRegion(EnTCLSpainRegion spainRegion)
    {
        try
        {
            if (tvAlarmApi != null)
            {
                // Sends the ordinal. A null region is swallowed and nothing is set.
                tvAlarmApi.setSpainRegion(spainRegion.ordinal());
            }
        }
        catch (Exception e)
        {

        }

    }


    /**
     * Gets the system to zone offset.
     */
    public int getClockOffset() 
    {
       int offset = 0;

       try
       {
          // Returns 0 both when the API is missing and when the call throws, so 0 cannot be told
          // apart from a real zero offset.
          if (tvAlarmApi == null)
          {
			 return offset;
          }

          offset = tvAlarmApi.getClockOffset();
       }
       catch (Exception e)
       {

       }

       return offset;	
    }

    /**
     * Stores the clock power on time; only accepted when it is not later than the stored one.
     */
    public boolean setClockPowerOnTime(int second)
    {
       // Stored as a decimal string in a property, and a missing property reads as 0. A
       // non-numeric stored value makes Integer.valueOf throw NumberFormatException, which is not
       // caught here.
       int oldPowerOn = Integer.valueOf(PropertyApi.getInstance().get("sita.dtv.clock_poweron", "0"));

       // Only a value not later than the stored one is written. For example, stored 3600 accepts
       // 1800 and rejects 7200. With nothing stored the base is 0, so only second <= 0 is
       // accepted.
       if (oldPowerOn < second)
       {
    	  TUtils.logd("alarm", "setClockPowerOnTime false");
          return false;
       }

       PropertyApi.getInstance().set("sita.dtv.clock_poweron", String.valueOf(second));

       TUtils.logd("alarm", "setClockPowerOnTime second=" + second);
       return true;

    }

    public int getClockPowerOnTime()
    {
       // Same property and default as setClockPowerOnTime. A non-numeric value throws
       // NumberFormatException to the caller.
       return Integer.valueOf(PropertyApi.getInstance().get("sita.dtv.clock_poweron", "0"));
    }

    /**
     * Get the current EPG time or TDT time Tuner sync state. 
     * Get mode. If set to true, TUPD time will be synchronized, otherwise the time will not be synchronized.
     */
    public boolean getTimeZoneSync()
    {
        boolean enabled = false;

        try
        {
            if (tvAlarmApi != null)
            {
                // Reads the same TvAlarmApi setting as getTimeSync, so both getters always agree.
                enabled = tvAlarmApi.getTimeSync();
            }
        }
        catch (Exception e)
        {

        }

        return enabled;
    }

    /**
     * Set the sync timing of the current EPG or TDT. 
     * Set mode. If set to true, TUPD time will be synchronized, otherwise the time will not be synchronized.
     * @param enabled Whether to enable synchronous timing.
     */
    public void setTimeZoneSync(boolean enabled)
    {
        try
        {
            if (tvAlarmApi != null)
            {
                tvAlarmApi.setTimeSync(enabled);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Set the clock offset.
     * @param minutes Clock offset
     */
    public void setClockOffset(int minutes)
    {   
        try
        {
            if (tvAlarmApi != null)
            {
                // Passed through as given, with no range check. Failures are swallowed.
                tvAlarmApi.setClockOffset(minutes);
            }
        }
        catch (Exception e)
        {

        }

    }

}
