/*
 * Exercises the shared TV scan API against the scripted Device double, which records each call's
 * arguments, returns canned answers and stores values the API reads back. Each call should reach
 * the device with the expected arguments, and the device's return code should become the API's
 * boolean or int result and a scan status. Device.reset in setUp clears recordings, answers and
 * stored values, so every test starts from the default answers.
 */
package com.ralsadex.tosapi.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tosapi.common.ScanCommon;
import com.ralsadex.tosapi.model.ScanParams;
import com.ralsadex.tvmanager.vo.EnTCLCountry;

import device.Device;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tvos.tv.channel.TDVBCTransponder;
import tvos.tv.channel.TEnScanStatus;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TTargetRegion;

@RunWith(RobolectricTestRunner.class)
public class TvScanApiTest {
    /**
     * One instance serves every test in the class; setUp resets only the device side, not this
     * object.
     */
    private final TvScanApi api = TvScanApi.getInstance();

    @Before
    public void setUp() {
        Device.reset();
    }

    @Test
    public void atvScansAndTheirResultRules() {
        // The start and end frequencies pass straight through in that order, and a started scan
        // must report STATUS_SCANNING when read back.
        assertEquals(0, api.startAtvManualScan(48250, 863250));
        assertEquals(Arrays.asList(48250, 863250), Device.get("startAtvManualScan"));
        assertEquals(TEnScanStatus.STATUS_SCANNING, api.getAtvScanStatus());
        assertEquals(0, api.startAtvAutoScan());
        assertEquals(0, api.startAtvUpdateScan());
        assertTrue(api.stopAtvScan());
        assertEquals(TEnScanStatus.STATUS_STOPPED, api.getAtvScanStatus());
        assertTrue(api.atvSaveProgram());
        assertEquals(Arrays.asList(true), Device.get("setAtvManualScanSave"));
        assertTrue(api.atvReplaceProgram());
        assertTrue(api.atvCancelSaveProgram());
        assertTrue(api.atvAutoUpdateSan());
        api.startAtvFineTune(175250, 1);
        assertEquals(Arrays.asList(175250, 1), Device.get("fineTune"));
        // stop wants a positive result, save/replace/cancel exactly 0
        for (String key : new String[] {"stopAtvScan", "setAtvManualScanSave", "setAtvManualScanReplace", "cancelSaveAtvScanedChannel"}) {
            // The ternary gives stopAtvScan the answer 0 and the three save keys the answer 1, so
            // each call lands just outside its own success rule.
            Device.setAnswer(key, key.equals("stopAtvScan") ? 0 : 1);
        }
        // A fresh auto scan sets the status back to scanning, so the failed stop below can be seen
        // leaving it unchanged.
        api.startAtvAutoScan();
        assertFalse(api.stopAtvScan());
        assertEquals(TEnScanStatus.STATUS_SCANNING, api.getAtvScanStatus());
        assertFalse(api.atvSaveProgram());
        assertFalse(api.atvReplaceProgram());
        assertFalse(api.atvCancelSaveProgram());
    }

    @Test
    public void dtvScanCommands() {
        ScanParams params = new ScanParams();
        // Start sends SCAN_START with the params object itself, while pause and resume below send
        // their command with a null second argument.
        assertTrue(api.startDtvScan(params));
        assertEquals(Arrays.asList(ScanCommon.SCAN_START, params), Device.get("sendCommandToDtvScan"));
        assertEquals(TEnScanStatus.STATUS_SCANNING, api.getDtvScanStatus());
        assertEquals(0, api.pauseDtvScan());
        assertEquals(Arrays.asList(ScanCommon.SCAN_PAUSE, null), Device.get("sendCommandToDtvScan"));
        assertEquals(TEnScanStatus.STATUS_PAUSED, api.getDtvScanStatus());
        assertEquals(0, api.resumeDtvScan());
        assertEquals(Arrays.asList(ScanCommon.SCAN_RESUME, null), Device.get("sendCommandToDtvScan"));
        assertEquals(TEnScanStatus.STATUS_SCANNING, api.getDtvScanStatus());
        assertTrue(api.stopDtvScan());
        assertEquals(TEnScanStatus.STATUS_STOPPED, api.getDtvScanStatus());
        // An answer of 0 makes start fail and keeps the status stopped, while an answer of 1 makes
        // stop fail, so the two commands judge the same device result differently.
        Device.setAnswer("sendCommandToDtvScan", 0);
        assertFalse(api.startDtvScan(params));
        assertEquals(TEnScanStatus.STATUS_STOPPED, api.getDtvScanStatus());
        Device.setAnswer("sendCommandToDtvScan", 1);
        assertFalse(api.stopDtvScan());
    }

    @Test
    public void scanStatusCodesMapToStatuses() {
        // Codes 0 to 4 map in order to stopped, scanning, paused, completed and error; the last
        // two slots check that unknown codes fall back to STATUS_STOPPED.
        TEnScanStatus[] expected = {TEnScanStatus.STATUS_STOPPED, TEnScanStatus.STATUS_SCANNING, TEnScanStatus.STATUS_PAUSED,
            TEnScanStatus.STATUS_COMPLEMTED, TEnScanStatus.STATUS_ERROR, TEnScanStatus.STATUS_STOPPED, TEnScanStatus.STATUS_STOPPED};
        for (int code = 0; code < expected.length; code++) {
            // For index 5 both codes are 5; for index 6 the DTV code is 7 and the ATV code is -1,
            // covering values above and below the known range.
            Device.put("dtvScanStatus", code == 6 ? 7 : code);
            Device.put("atvScanStatus", code == 6 ? -1 : code);
            assertEquals(expected[code], api.getDtvScanStatus());
            assertEquals(expected[code], api.getAtvScanStatus());
        }
    }

    @Test
    public void locksAndRegions() {
        // The tuner type goes down as an int, TUNER_DVBT arriving as 0, followed by frequency and
        // bandwidth.
        assertEquals(0, api.lockDVBT(TEnTunerType.TUNER_DVBT, 474000, 8));
        assertEquals(Arrays.asList(0, 474000, 8), Device.get("lockDVBTTransponder"));
        // The transponder object is unpacked into frequency, symbol rate and a QAM int; QAM_256
        // arrives as 1.
        assertEquals(0, api.lockDVBC(new TDVBCTransponder(306000, 6875, TDVBCTransponder.QAMType.QAM_256, TEnTunerType.TUNER_DVBC)));
        assertEquals(Arrays.asList(306000, 6875, 1), Device.get("lockDVBCTransponder"));
        // The country is passed as an int after the three region values; EN_TCL_FRANCE arrives as
        // 2.
        assertEquals(0, api.setPreferredRegion(1, 2, 3, EnTCLCountry.EN_TCL_FRANCE));
        assertEquals(Arrays.asList(1, 2, 3, 2), Device.get("setPreferredRegion"));
        Device.list("targetRegionList").add(new TTargetRegion());
        assertEquals(1, api.getTartgetRegionList().size());
        // With the answer 1 set on the list key, the getter gives null even though a region is
        // still seeded.
        Device.setAnswer("targetRegionList", 1);
        assertNull(api.getTartgetRegionList());
    }
}
