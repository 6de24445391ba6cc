/*
 * Checks that TDtvTypeManager keeps the DTV type as the tuner's ordinal and gives null for
 * ordinals outside the valid values, and that factory selection goes through the device and
 * changes both the type and the current channel.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tvmanager.vo.EnTCLDtvType;

import device.Device;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TDtvTypeManagerTest {
    private TDtvTypeManager manager;

    @Before
    public void setUp() {
        Device.reset();
        manager = TDtvTypeManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void dtvTypeIsKeptByTheTunerAndOutOfRangeGivesNull() {
        manager.setDtvType(EnTCLDtvType.EN_TCL_DVBS);
        assertEquals(EnTCLDtvType.EN_TCL_DVBS, manager.getDtvType());
        // The ordinal of EN_TCL_MAX and -1 both count as out of range.
        Device.put("tuner", EnTCLDtvType.EN_TCL_MAX.ordinal());
        assertNull(manager.getDtvType());
        Device.put("tuner", -1);
        assertNull(manager.getDtvType());
    }

    @Test
    public void dtmbAndFactorySelectionGoThroughThePlayerProxy() {
        Device.put("dTMBSupport", true);
        assertTrue(manager.isDTMBSupport());
        // Two channels share number 12 and differ only in delivery type; DVBC goes down as 1 and
        // channel 32 becomes current, so the number is matched together with the chosen type.
        ChannelTable.add(31, 12, 1, 0);
        ChannelTable.add(32, 12, 1, 1);
        assertTrue(manager.facSetDtvTypeAndSelectProgram(EnTCLDtvType.EN_TCL_DVBC, 12));
        assertEquals(Arrays.asList(1, 12), Device.get("facSetDtvTypeAndSelectProgram"));
        assertEquals(EnTCLDtvType.EN_TCL_DVBC, manager.getDtvType());
        assertEquals(32, TTvChannelManager.getInstance(RuntimeEnvironment.getApplication()).getCurrentProgramInfo().channelId);
        // With the answer 0 the call fails and the stored type stays DVBC.
        Device.setAnswer("facSetDtvTypeAndSelectProgram", 0);
        assertFalse(manager.facSetDtvTypeAndSelectProgram(EnTCLDtvType.EN_TCL_DVBT, 12));
        assertEquals(EnTCLDtvType.EN_TCL_DVBC, manager.getDtvType());
    }
}
