/*
 * Checks that TTvChannelManager keeps booking reminders, reads back channel settings, reports
 * signal figures and lists networks and bouquets, with all state held in the Device store. Each
 * test either calls a setter and reads the value back through the manager, or puts a raw value
 * under a Device key and checks how the getter converts it. Device.fail and Device.setAnswer force
 * the failure paths. ChannelTable rows, together with the tuner chosen on Tuner, decide which
 * channel selectProgram or setPowerOnChannel resolves to.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tosapi.dtv.Tuner;
import com.ralsadex.tosapi.model.DvbMuxMouleInfo;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.DvbMuxInfo;
import com.ralsadex.tvmanager.vo.ENTCLChannelSelectMode;
import com.ralsadex.tvmanager.vo.EnTCLBookingMode;
import com.ralsadex.tvmanager.vo.EnTCLBookingRepeatMode;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLCountry;
import com.ralsadex.tvmanager.vo.EnTCLDtvSSMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.ScheduleInfo;

import device.Device;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvos.tv.channel.TBouquet;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TNetworkInterface;

@RunWith(RobolectricTestRunner.class)
public class TTvChannelManagerSettingsTest {
    /**
     * Fetched after every Device.reset, so each test sees only the device state it builds itself.
     */
    private TTvChannelManager mManager;

    @Before
    public void setUp() {
        // The reset runs before anything else, so no key or channel row put by an earlier test
        // leaks into this one.
        Device.reset();
        mManager = TTvChannelManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Every numeric field is the id plus its own offset, so two bookings with different ids differ
     * in every field and any mix-up shows in assertSameFields. For example, id 2 gives channelNum
     * 3, duration 4, startTimeMinute 8 and channelIndex 11.
     */
    private static ScheduleInfo booking(int id, String title) {
        ScheduleInfo s = new ScheduleInfo();
        s.bookingMode = EnTCLBookingMode.EN_TCL_BOOKING_RECORD;
        s.bookingRepeatMode = EnTCLBookingRepeatMode.EN_TCL_REPEAT_WEEKLY;
        s.serviceType = EnTCLMemberServiceType.EN_TCL_RADIO;
        s.tunerMode = EnTCLDtvType.EN_TCL_DVBS;
        s.channelName = "ch" + id;
        s.programTitle = title;
        s.scheduleId = id;
        s.channelNum = id + 1;
        s.duration = id + 2;
        s.startTimeYear = 2024;
        s.startTimeMonth = id + 3;
        s.startTimeDay = id + 4;
        s.startTimeHour = id + 5;
        s.startTimeMinute = id + 6;
        s.startTimeSecond = id + 7;
        s.weekday = id + 8;
        s.channelIndex = id + 9;
        return s;
    }

    /**
     * Compares every public field by reflection and names the field in the failure message. The
     * check holds whether the manager returns the stored object or a copy of it.
     */
    private static void assertSameFields(ScheduleInfo expected, ScheduleInfo actual) throws Exception {
        for (Field f : ScheduleInfo.class.getFields()) {
            assertEquals(f.getName(), f.get(expected), f.get(actual));
        }
    }

    @Test
    public void bookingRemindersAreKeptBySchedule() throws Exception {
        // With no reminders yet the list reads as null, not as an empty list.
        assertNull(mManager.getBookingRemindList());
        assertEquals(0, mManager.addBookingRemindItem(booking(1, "News")));
        assertEquals(0, mManager.addBookingRemindItem(booking(2, "Film")));
        // Index 1 holds the second booking added, so the list keeps insertion order.
        assertSameFields(booking(2, "Film"), mManager.getBookingRemindList().get(1));
        // The replacement is matched by scheduleId 1 and brings the new title "Sport", which the
        // lookup by schedule id then returns.
        assertEquals(0, mManager.replaceBookingRemindItem(booking(1, "Sport")));
        assertSameFields(booking(1, "Sport"), mManager.getBookedItemBySchedule(1));
        // A null title still matches booking 2, but moving startTimeMinute by one does not. A
        // match therefore needs the start time to agree and does not need the title.
        assertTrue(mManager.isItemBookingReminded(booking(2, null)));
        ScheduleInfo later = booking(2, null);
        later.startTimeMinute++;
        assertFalse(mManager.isItemBookingReminded(later));
        // Deleting by schedule id succeeds once and fails for the id once it is gone, which leaves
        // only booking 2 in the list.
        assertTrue(mManager.deleteBookingRemindItem(1));
        assertFalse(mManager.deleteBookingRemindItem(1));
        assertEquals(1, mManager.getBookingRemindList().size());
        // The flag passed to bookingStart is what ends up under the "bookingStart" key.
        assertTrue(mManager.bookingStart(true));
        assertEquals(true, Device.get("bookingStart"));
        // The value is written straight into Device and the manager's getter returns it.
        Device.put("bookingAheadSecond", 60);
        assertEquals(60, mManager.getBookingAheadSecond());
    }

    @Test
    public void channelSettingsReadBackWhatWasSet() {
        assertTrue(mManager.setChannelListType(EnTCLChanelListType.EN_CHANNEL_RADIO, false));
        assertEquals(EnTCLChanelListType.EN_CHANNEL_RADIO, mManager.getChannelListType());
        assertTrue(mManager.setSystemCountry(EnTCLCountry.EN_TCL_UK));
        assertEquals(EnTCLCountry.EN_TCL_UK, mManager.getSystemCountry());
        assertTrue(mManager.setSystemCountryCode("GBR"));
        assertEquals("GBR", mManager.getSystemCountryCode());
        assertTrue(mManager.setPowerOnOhannelSelectMode(ENTCLChannelSelectMode.E_TCL_FIRST_CHANNEL));
        assertEquals(ENTCLChannelSelectMode.E_TCL_FIRST_CHANNEL, mManager.getPowerOnChannelSelectMode());
        assertTrue(mManager.setCIOPChannelListType(2));
        assertEquals(2, mManager.getCIOPChannelListType());
        Device.put("channelListVersion", 4);
        assertEquals(4, mManager.getChannelListVersion());
        // Tuner 2 is chosen and one row is added with channel id 31 and number 7. The power-on
        // channel reads 0 until setPowerOnChannel(7), after which the number reads 7 and the
        // channel reads 31.
        Tuner.getInstance().setTuner(2);
        ChannelTable.add(31, 7, 1, 2);
        assertEquals(0, mManager.getPowerOnChannel());
        assertTrue(mManager.setPowerOnChannel(7));
        assertEquals(7, mManager.getPowerOnChannelNumber());
        assertEquals(31, mManager.getPowerOnChannel());
        // Device code 2 reads back as EN_TCL_DTV_SS_AUDIO_ONLY.
        Device.put("dtvScreenSaverMode", 2);
        assertEquals(EnTCLDtvSSMode.EN_TCL_DTV_SS_AUDIO_ONLY, mManager.getDtvScreenSaverMode());
        // codes out of range
        Device.put("channelListType", 6);
        Device.put("systemCountry", EnTCLCountry.EN_TCL_COUNTRY_NUM.ordinal());
        Device.put("powerOnOhannelSelectMode", -1);
        // The stored 6, the ordinal of EN_TCL_COUNTRY_NUM and -1 each fall back to a default:
        // EN_CHANNEL_ALL, EN_TCL_ARAB and E_TCL_LAST_STATUS.
        assertEquals(EnTCLChanelListType.EN_CHANNEL_ALL, mManager.getChannelListType());
        assertEquals(EnTCLCountry.EN_TCL_ARAB, mManager.getSystemCountry());
        assertEquals(ENTCLChannelSelectMode.E_TCL_LAST_STATUS, mManager.getPowerOnChannelSelectMode());
    }

    @Test
    public void signalFiguresComeFromTheTunerTheMuxAndThePlayer() {
        // With no program selected, the ATV frequency comes from the "atvFrequency" key.
        Device.put("atvFrequency", 175250);
        assertEquals(175250, mManager.atvGetCurrentFrequency());
        // Row 41 (number 1) points at mux record 3, and that record's figures are put under the
        // key built from that id, "dvbMuxInfo:3".
        ChannelTable.add(41, 1, 1, 0).muxInfoId = 3;
        Device.put("dvbMuxInfo:3", Device.make(DvbMuxMouleInfo.class, "frequency", 474000, "networkName", "Net",
                "networkId", 12, "symRate", 6900, "bandWidth", 8));
        // Until a program is selected there is no current mux, so the DTV frequency reads 0 and
        // the mux info reads null.
        assertEquals(0, mManager.dtvGetCurrentFrequency());
        assertNull(mManager.getCurrentMuxInfo());
        mManager.selectProgram(1, null);
        assertEquals(474000, mManager.dtvGetCurrentFrequency());
        DvbMuxInfo mux = mManager.getCurrentMuxInfo();
        // Each mux figure is carried into DvbMuxInfo; the record's frequency becomes freq.
        assertEquals(Arrays.asList(474000, "Net", 12, 6900, 8),
                Arrays.asList(mux.freq, mux.networkName, mux.networkId, mux.symRate, mux.bandWidth));
        // After row 42 (number 2) is selected, its own frequency 471250 replaces the 175250 put
        // under "atvFrequency" earlier.
        ChannelTable.add(42, 2, 0, 0).frequency = 471250;
        mManager.selectProgram(2, null);
        assertEquals(471250, mManager.atvGetCurrentFrequency());
        DtvProgramSignalInfo signal = new DtvProgramSignalInfo();
        Device.put("currentSignalInfo", signal);
        // A signal object held by Device is returned as the same instance.
        assertSame(signal, mManager.getCurrentSignalInfo());
        Device.fail("currentSignalInfo");
        signal = mManager.getCurrentSignalInfo();
        // When the device call fails, a fresh object comes back with quality and strength 50 and
        // subtitle and teletext 0, rather than null.
        assertEquals(Arrays.asList(50, 50, 0, 0), Arrays.asList(signal.signalquality, signal.signalStrength,
                signal.is_subtitle_on, signal.is_teletext_on));
    }

    @Test
    public void networksAndBouquetsComeFromTheDevice() {
        // An empty network list reads as null, while empty bouquets read as an empty list.
        // Bouquets read as null only once setAnswer makes the call answer -1.
        assertNull(mManager.getNetworks(TEnTunerType.TUNER_DVBC, 0));
        Device.<TNetworkInterface>list("networks").add(new TNetworkInterface());
        assertEquals(1, mManager.getNetworks(TEnTunerType.TUNER_DVBC, 0).size());
        // The int-returning setters here return 0, and their values can be read back through the
        // getter or from Device.
        assertEquals(0, mManager.setFavoriteNetworkId(9));
        assertEquals(9, mManager.getFavoriteNetworkId());
        assertEquals(0, mManager.setEPGLinkageEnable(true));
        assertEquals(true, Device.get("epgLinkage"));
        assertTrue(mManager.getScanBouquets().isEmpty());
        Device.<TBouquet>list("bouquets").add(new TBouquet());
        assertEquals(1, mManager.getScanBouquets().size());
        Device.setAnswer("bouquets", -1);
        assertNull(mManager.getScanBouquets());
        assertEquals(0, mManager.setScanBouquetId(5));
        assertEquals(5, Device.i("scanBouquet"));
    }
}
