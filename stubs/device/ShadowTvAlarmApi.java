package device;

import com.ralsadex.tosapi.atv.TvAlarmApi;
import com.ralsadex.tosapi.model.DateInformation;
import com.ralsadex.tosapi.model.TimeInformation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the clock, timer and region natives of TvAlarmApi, answered from Device.
 */
@Implements(TvAlarmApi.class)
public class ShadowTvAlarmApi {
    @Implementation
    protected static int getTimeZone_native() {
        return Device.i("timeZone");
    }

    @Implementation
    protected static void setTimeZone_native(int nTimeZone) {
        Device.set("timeZone", nTimeZone);
    }

    @Implementation
    protected static boolean getTimeSync_native() {
        return Device.b("timeSync");
    }

    @Implementation
    protected static void setTimeSync_native(boolean bTimeSync) {
        Device.set("timeSync", bTimeSync);
    }

    @Implementation
    protected static boolean getDaylightSavingTimeState_native() {
        return Device.b("daylightSavingTimeState");
    }

    @Implementation
    protected static void setDaylightSavingTimeState_native(boolean bOnOff) {
        Device.set("daylightSavingTimeState", bOnOff);
    }

    @Implementation
    protected static DateInformation getCurrentDate_native() {
        return Device.obj("currentDate");
    }

    @Implementation
    protected static void setCurrentDate_native(DateInformation stDate) {
        Device.set("currentDate", stDate);
    }

    @Implementation
    protected static TimeInformation getCurrentTime_native() {
        return Device.obj("currentTime");
    }

    @Implementation
    protected static void setCurrentTime_native(TimeInformation stTime) {
        Device.set("currentTime", stTime);
    }

    @Implementation
    protected static TimeInformation getPowerOnTime_native() {
        return Device.obj("powerOnTime");
    }

    @Implementation
    protected static void setPowerOnTime_native(TimeInformation stTime) {
        Device.set("powerOnTime", stTime);
    }

    @Implementation
    protected static TimeInformation getPowerOffTime_native() {
        return Device.obj("powerOffTime");
    }

    @Implementation
    protected static void setPowerOffTime_native(TimeInformation stTime) {
        Device.set("powerOffTime", stTime);
    }

    @Implementation
    protected static int getSleepTimerType_native() {
        return Device.i("sleepTimerType");
    }

    @Implementation
    protected static void setSleepTimerType_native(int eType) {
        Device.set("sleepTimerType", eType);
    }

    @Implementation
    protected static int getPowerOffTimerMode_native() {
        return Device.i("powerOffTimerMode");
    }

    @Implementation
    protected static void setPowerOffTimerMode_native(int nMode) {
        Device.set("powerOffTimerMode", nMode);
    }

    @Implementation
    protected static int getPowerOnTimerMode_native() {
        return Device.i("powerOnTimerMode");
    }

    @Implementation
    protected static void setPowerOnTimerMode_native(int nMode) {
        Device.set("powerOnTimerMode", nMode);
    }

    @Implementation
    protected static int getSleepTime_native() {
        return Device.i("sleepTime");
    }

    @Implementation
    protected static int getClockOffset_native() {
        return Device.i("clockOffset");
    }

    @Implementation
    protected static int getAustraliaRegion_native() {
        return Device.i("australiaRegion");
    }

    @Implementation
    protected static void setAustraliaRegion_native(int region) {
        Device.set("australiaRegion", region);
    }

    @Implementation
    protected static void setClockOffset_native(int offset) {
        Device.set("clockOffset", offset);
    }

    @Implementation
    protected static int getSpainRegion_native() {
        return Device.i("spainRegion");
    }

    @Implementation
    protected static void setSpainRegion_native(int region) {
        Device.set("spainRegion", region);
    }
}
