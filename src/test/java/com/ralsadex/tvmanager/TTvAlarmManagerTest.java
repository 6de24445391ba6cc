/*
 * Checks that TTvAlarmManager's setters and getters round-trip through device storage, that
 * unusable stored ordinals fall back to fixed defaults, and that null arguments write nothing. It
 * also checks that the clock power-on time, kept in a system property, can only move earlier, and
 * that power-off succeeds only on a zero answer. The time and text helpers build and print
 * TimeInformation without zero padding.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tvmanager.vo.DateInformation;
import com.ralsadex.tvmanager.vo.EnTCLAustraliaRegion;
import com.ralsadex.tvmanager.vo.EnTCLPowerTimerMode;
import com.ralsadex.tvmanager.vo.EnTCLSleepTimer;
import com.ralsadex.tvmanager.vo.EnTCLSpainRegion;
import com.ralsadex.tvmanager.vo.EnTCLTimeZone;
import com.ralsadex.tvmanager.vo.TimeInformation;

import device.Device;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTvAlarmManagerTest {
    private TTvAlarmManager alarm;

    @Before
    public void setUp() {
        Device.reset();
        alarm = TTvAlarmManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static TimeInformation time(int h, int m, int s) {
        TimeInformation t = new TimeInformation();
        t.hour = h;
        t.minute = m;
        t.second = s;
        return t;
    }

    /**
     * No padding, so 7:30:00 prints as "7:30:0".
     */
    private static String text(TimeInformation t) {
        return t.hour + ":" + t.minute + ":" + t.second;
    }

    @Test
    public void settingsReadBackWhatWasSet() {
        alarm.setTimeZone(EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_1);
        alarm.setTimeSync(true);
        alarm.setDaylightSavingTimeState(true);
        DateInformation d = new DateInformation();
        d.year = 2024; d.month = 5; d.day = 17; d.weekday = 5; d.hour = 20; d.minute = 15; d.second = 42;
        alarm.setCurrentDate(d);
        alarm.setCurrentTime(time(20, 15, 42));
        alarm.setPowerOnTime(time(7, 30, 0));
        alarm.setPowerOffTime(time(23, 0, 5));
        alarm.setSleepTimerType(EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_60MIN);
        alarm.setPowerOffTimerMode(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_DAILY);
        alarm.setPowerOnTimerMode(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_ONCE);
        alarm.setAustraliaRegion(EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_QLD);
        alarm.setSpainRegion(EnTCLSpainRegion.EN_TCL_SPAIN_REGION_PENINSULA);
        alarm.setClockOffset(-90);
        // The sleep time is stored on the device directly rather than through a setter.
        Device.put("sleepTime", 25);

        assertEquals(EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_1, alarm.getTimeZone());
        // Only setTimeSync was called, yet getTimeZoneSync is true, and below
        // setTimeZoneSync(false) clears both, so the two read as one setting.
        assertTrue(alarm.getTimeSync() && alarm.getDaylightSavingTimeState() && alarm.getTimeZoneSync());
        DateInformation r = alarm.getCurrentDate();
        assertEquals(Arrays.asList(2024, 5, 17, 5, 20, 15, 42),
                Arrays.asList(r.year, r.month, r.day, r.weekday, r.hour, r.minute, r.second));
        assertEquals("20:15:42", text(alarm.getCurrentTime()));
        assertEquals("7:30:0", text(alarm.getPowerOnTime()));
        assertEquals("23:0:5", text(alarm.getPowerOffTime()));
        assertEquals(EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_60MIN, alarm.getSleepTimerType());
        assertEquals(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_DAILY, alarm.getPowerOffTimerMode());
        assertEquals(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_ONCE, alarm.getPowerOnTimerMode());
        assertEquals(EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_QLD, alarm.getAustraliaRegion());
        assertEquals(EnTCLSpainRegion.EN_TCL_SPAIN_REGION_PENINSULA, alarm.getSpainRegion());
        assertEquals(-90, alarm.getClockOffset());
        assertEquals(25, alarm.getSleepTime());

        alarm.setTimeZoneSync(false);
        assertFalse(alarm.getTimeSync() || alarm.getTimeZoneSync());
    }

    @Test
    public void outOfRangeValuesGiveDefaultsAndNullSetsNothing() {
        for (String key : new String[] {"timeZone", "sleepTimerType", "powerOffTimerMode", "powerOnTimerMode",
                "australiaRegion", "spainRegion"}) {
            // The same value 3 goes under every key, and each getter is expected to answer with
            // its own fixed default.
            Device.put(key, 3);
        }
        assertEquals(EnTCLTimeZone.EN_TCL_TIME_ZONE_GMT_8, alarm.getTimeZone());
        assertEquals(EnTCLSleepTimer.EN_TCL_SLEEP_TIMER_OFF, alarm.getSleepTimerType());
        assertEquals(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF, alarm.getPowerOffTimerMode());
        assertEquals(EnTCLPowerTimerMode.EN_TCL_POWER_TIMER_OFF, alarm.getPowerOnTimerMode());
        assertEquals(EnTCLAustraliaRegion.EN_TCL_AUSTRALIA_REGION_NSW_OR_ACT, alarm.getAustraliaRegion());
        assertEquals(EnTCLSpainRegion.EN_TCL_SPAIN_REGION_CANARY, alarm.getSpainRegion());

        // Clearing the store first means any non-null value below can only come from one of the
        // null setters.
        Device.reset();
        alarm.setTimeZone(null);
        alarm.setSleepTimerType(null);
        alarm.setPowerOffTimerMode(null);
        alarm.setPowerOnTimerMode(null);
        alarm.setAustraliaRegion(null);
        alarm.setSpainRegion(null);
        alarm.setCurrentDate(null);
        alarm.setCurrentTime(null);
        alarm.setPowerOnTime(null);
        alarm.setPowerOffTime(null);
        for (String key : new String[] {"timeZone", "sleepTimerType", "powerOffTimerMode", "powerOnTimerMode",
                "australiaRegion", "spainRegion", "currentDate", "currentTime", "powerOnTime", "powerOffTime"}) {
            assertNull(key, Device.get(key));
        }
    }

    @Test
    public void clockPowerOnTimeIsOnlyMovedEarlier() {
        // With no property set the time reads as 0.
        assertEquals(0, alarm.getClockPowerOnTime());
        android.os.SystemProperties.set("sita.dtv.clock_poweron", "3600");
        // 7200 is later than the stored 3600 and is refused; 1800 is earlier, so it is accepted
        // and written back as the string "1800".
        assertFalse(alarm.setClockPowerOnTime(7200));
        assertEquals(3600, alarm.getClockPowerOnTime());
        assertTrue(alarm.setClockPowerOnTime(1800));
        assertEquals("1800", android.os.SystemProperties.get("sita.dtv.clock_poweron"));
        assertEquals(1800, alarm.getClockPowerOnTime());
    }

    @Test
    public void powerOffAsksForANormalPowerOffAndNeedsAnswerZero() {
        // The call sends 0 to the device and reports success only when the device answers 0.
        assertTrue(alarm.powerOff());
        assertEquals(Arrays.asList(0), Device.get("powerOff"));
        Device.setAnswer("powerOff", 1);
        assertFalse(alarm.powerOff());
    }
}
