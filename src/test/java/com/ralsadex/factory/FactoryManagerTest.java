/*
 * Robolectric tests for FactoryManager that check its effects through Device's stored state. Each
 * test resets Device and takes FactoryManager.getInstance for the application context. Device.put
 * seeds values that FactoryManager reads, Device.get returns what was recorded under a key,
 * setAnswer forces a device return value, and fail makes a key's calls fail. The cases cover
 * attributes, information strings, switches, fallbacks on failure, action arguments, USB update
 * codes and the factory-commands instance.
 */
package com.ralsadex.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralsadex.factory.commands.FactoryCommandsImpl;

import device.Device;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvos.tv.TManager;

@RunWith(RobolectricTestRunner.class)
public class FactoryManagerTest {
    private FactoryManager f;

    @Before
    public void setUp() {
        // Clears Device so that values put or recorded by one test cannot leak into the next.
        Device.reset();
        f = FactoryManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void attributesKeepTheirOwnValuesAndTheSetAnswersWhatTheDeviceReports() {
        assertTrue(f.doSetAttribute(FactoryManager.FACTORY_ATTR_RED_GAIN, 120));
        assertTrue(f.doSetAttribute(FactoryManager.FACTORY_ATTR_BLUE_GAIN, 7));
        assertEquals(120, f.doGetAttribute(FactoryManager.FACTORY_ATTR_RED_GAIN));
        assertEquals(7, f.doGetAttribute(FactoryManager.FACTORY_ATTR_BLUE_GAIN));
        // A device answer of 0 under the attribute's key makes doSetAttribute report false.
        Device.setAnswer("attribute:" + FactoryManager.FACTORY_ATTR_RED_GAIN, 0);
        assertFalse(f.doSetAttribute(FactoryManager.FACTORY_ATTR_RED_GAIN, 1));
    }

    @Test
    public void informationComesFromTheDevice() {
        String[] keys = {"panelName", "bootCodeVersion", "localDimmingVersion", "stbcCodeVersion",
                "frcCodeVersion", "sitasCodeVersion", "buildCodeVersion", "macAddress", "userID",
                "deviceID", "registerCode", "operatorName", "snCode", "projectName", "drmKeyCode",
                "runningTimeString"};
        // The getters must be listed in the same order as keys, because index i pairs each getter
        // with its key.
        List<Supplier<String>> reads = Arrays.asList(f::doGetPanelName, f::doGetBootCodeVersion,
                f::doGetLocalDimmingVersion, f::doGetStbcCodeVersion, f::doGetFrcCodeVersion,
                f::doGetSitasCodeVersion, f::doGetBuildCodeVersion, f::doGetMacAddress, f::doGetUserID,
                f::doGetDeviceID, f::doGetRegisterCode, f::doGetOperatorName, f::doGetSnCode,
                f::doGetProjectName, f::doGetDrmKeyCode, f::doGetRunningTimeString);
        // Seeds every key first and reads afterwards, each with a distinct value such as
        // "panelName-0", so a getter wired to the wrong key fails.
        for (int i = 0; i < keys.length; i++) {
            Device.put(keys[i], keys[i] + "-" + i);
        }
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i] + "-" + i, reads.get(i).get());
        }
    }

    @Test
    public void switchesReadBackWhatWasSet() {
        assertTrue(f.doSetWatchDog(true) && f.doSetSupportChildMode(true) && f.doSetGetUserIDStatus(true)
                && f.doSetBGM(true) && f.doSetNMR(true) && f.doSetHbbTVMode(true) && f.doSetDVBT2Mode(2));
        assertTrue(f.doGetWatchDog() && f.doGetSupportChildMode() && f.doGetGetUserIDStatus()
                && f.doGetBGM() && f.doGetNMR() && f.doGetHbbTVMode());
        assertEquals(2, f.doGetDVBT2Mode());
        assertTrue(f.doSetRunningTime(3600) && f.doSetBluetooth3dWorkStatus(1) && f.doSetBluetooth3dSyncStatus(2));
        f.doSetOperator(true);
        // These setters are checked through the values Device stored under their keys rather than
        // through getters; doSetOperator returns nothing and is checked the same way.
        assertEquals(Arrays.asList(3600, 1, 2, true), Arrays.asList(Device.get("runningTime"),
                Device.get("bluetooth3dWorkStatus"), Device.get("bluetooth3dSyncStatus"), Device.get("operator")));
        Device.setAnswer("bgm", 0);
        assertFalse(f.doSetBGM(false));
    }

    @Test
    public void deviceValuesAndTheRulesWhenTheDeviceThrows() {
        Device.put("uartStatus", true);
        Device.put("hdcpStatus:2", true);
        Device.put("gammaOffset", -3);
        Device.put("projectIDArray", new int[] {4, 5});
        Device.put("ciKey", true);
        Device.put("wideVineKey", true);
        assertTrue(f.doGetUartStatus() && f.doGetHDCPStatus(2) && f.hasCIKey() && f.hasWideVineKey());
        // HDCP status is kept per index: only index 2 was seeded, so index 1 reads false.
        assertFalse(f.doGetHDCPStatus(1));
        assertEquals(-3, f.doGetGammaOffset());
        assertArrayEquals(new int[] {4, 5}, f.doGetProjectIDArray());
        for (String key : new String[] {"gammaOffset", "projectIDArray", "ciKey", "wideVineKey"}) {
            Device.fail(key);
        }
        // After fail, the getters fall back to 0, null and false instead of passing the failure
        // on.
        assertEquals(0, f.doGetGammaOffset());
        assertNull(f.doGetProjectIDArray());
        assertFalse(f.hasCIKey() || f.hasWideVineKey());
    }

    @Test
    public void actionsReachTheDeviceWithTheirArgumentsInOrder() {
        byte[] data = {1, 2};
        Device.put("panelPixel", new int[] {9, 8, 7});
        assertTrue(f.doResetUserSettings() && f.doCloneUSB2TV(1) && f.doCloneTV2USB(0)
                && f.doMacAddrUpgradeByUSB() && f.doCleanChannelList() && f.doSetPatternRGB(10, 20, 30)
                && f.doSetAutoADCColor() && f.doOpenHbbtvPortal("http://portal")
                && f.doStartRecordTS("/ts") && f.doStopRecordTS());
        assertEquals(0, f.doPalPreSetChannel(3, "CH3", 175250, 1, 2));
        f.doSetCurve(1, 4, 200);
        assertEquals(200, f.doGetCurve(1, 4));
        // Curves are keyed by both arguments in order, so (4, 1) is a different, unset entry and
        // reads 0.
        assertEquals(0, f.doGetCurve(4, 1));
        assertArrayEquals(new int[] {9, 8, 7}, f.doGetPanelPixel(5, 6, 2));
        f.doShellExecute("ls");
        f.doOpenSerialPort();
        f.doOutSerialData(data);
        f.doCloseSerialPort();
        // facCmdsConfirm is reached through TManager's factory manager, and its arguments must
        // still show up in Device.
        TManager.getInstance(null).getFactoryManager().facCmdsConfirm(7, 8, 9);
        List<?> none = Arrays.asList();
        // Each action name maps to the argument list Device recorded for its call, and an empty
        // list means it was called with no arguments. doMacAddrUpgradeByUSB is recorded under
        // doMacAddrUpgrade.
        Object[][] expected = {{"doResetUserSettings", none}, {"doCloneUSB2TV", Arrays.asList(1)},
                {"doCloneTV2USB", Arrays.asList(0)}, {"doMacAddrUpgrade", none}, {"doCleanChannelList", none},
                {"doSetPatternRGB", Arrays.asList(10, 20, 30)}, {"doSetAutoADCColor", none},
                {"doOpenHbbtvPortal", Arrays.asList("http://portal")}, {"doStartRecordTS", Arrays.asList("/ts")},
                {"doStopRecordTS", none}, {"doPalPreSetChannel", Arrays.asList(3, "CH3", 175250, 1, 2)},
                {"doGetPanelPixel", Arrays.asList(5, 6, 2)}, {"doShellExecute", Arrays.asList("ls")},
                {"doOpenSerialPort", none}, {"doCloseSerialPort", none}, {"facCmdsConfirm", Arrays.asList(7, 8, 9)}};
        for (Object[] e : expected) {
            assertEquals((String) e[0], e[1], Device.get((String) e[0]));
        }
        // assertSame requires the byte array to reach the device as the very same object, not a
        // copy.
        assertSame(data, Device.<List<?>>obj("doOutSerialData").get(0));
        // With these answers, a boolean action reports false for 0, while doPalPreSetChannel
        // returns the answer as is.
        Device.setAnswer("doCloneUSB2TV", 0);
        Device.setAnswer("doPalPreSetChannel", 5);
        assertFalse(f.doCloneUSB2TV(1));
        assertEquals(5, f.doPalPreSetChannel(3, "CH3", 175250, 1, 2));
    }

    @Test
    public void usbUpdateSendsTheCodeOfEachConstant() {
        int code = 0;
        // Each constant must be sent as its declaration position, counting up from 0; the final
        // count pins the enum at 13 constants.
        for (EnTCLUSBUpdate type : EnTCLUSBUpdate.values()) {
            assertTrue(f.doUSBUpdate(type));
            assertEquals(type.name(), Arrays.asList(code++), Device.get("doUSBUpdate"));
        }
        assertEquals(13, code);
        // When the device fails, doUSBUpdate returns false instead of throwing.
        Device.fail("doUSBUpdate");
        assertFalse(f.doUSBUpdate(EnTCLUSBUpdate.EN_TCL_USB_MAIN_UPDATE));
    }

    @Test
    public void factoryCommandsAndVersion() {
        // getFactoryCommands must return the very object that FactoryCommandsImpl.getInstance
        // gives.
        assertSame(FactoryCommandsImpl.getInstance(null), f.getFactoryCommands());
        assertEquals(TManager.TVSDK_VERSION, TManager.getInstance(null).getFactoryManager().getTvsdkVersion());
    }
}
