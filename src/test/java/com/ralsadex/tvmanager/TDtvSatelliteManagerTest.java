/*
 * Checks that TDtvSatelliteManager turns the device's tosapi model objects into its own vo
 * objects, reads a -1 answer as "no list", and keeps satellite, antenna and selection settings on
 * the device side. Device.make builds model instances from name and value pairs, and list keys
 * carry their argument after a colon, as in "satelliteListByOperator:3". The scan test follows the
 * manager's scanning flag across start and stop calls.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tosapi.model.SatelliteIdInfo;
import com.ralsadex.tosapi.model.SatelliteInfo;
import com.ralsadex.tosapi.model.SatelliteOperatorInfo;
import com.ralsadex.tvmanager.vo.SatAntennaInfo;
import com.ralsadex.tvmanager.vo.SatBandInfo;
import com.ralsadex.tvmanager.vo.SatInfo;
import com.ralsadex.tvmanager.vo.SatOperatorInfo;

import device.Device;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TDtvSatelliteManagerTest {
    private TDtvSatelliteManager manager;

    @Before
    public void setUp() {
        Device.reset();
        manager = TDtvSatelliteManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsComeFromTheDeviceAsVoObjects() {
        // Fields are set by name from the pairs that follow the class.
        Device.list("satelliteOperatorList").add(Device.make(SatelliteOperatorInfo.class, "operatorId", 3, "name", "Sky"));
        Device.list("satelliteListByOperator:3").add(Device.make(SatelliteInfo.class, "satId", 7, "name", "Astra", "longitude", 192));
        Device.list("searchedSatelliteInfoList").add(Device.make(SatelliteIdInfo.class, "satId", 7));
        SatOperatorInfo operator = manager.getOperatorList().get(0);
        assertEquals(3, operator.operatorId);
        assertEquals("Sky", operator.name);
        SatInfo sat = manager.getSateListByOperator(3).get(0);
        assertEquals(Arrays.asList(7, "Astra", 192), Arrays.asList(sat.satId, sat.name, sat.longitude));
        assertEquals(7, manager.getSearchedList().get(0).satId);
        // The band and frequency written here come back from getBandFreqList(7) as band16KFreq and
        // freq.
        assertEquals(0, manager.setBandFreq(7, 1, 10600));
        SatBandInfo band = manager.getBandFreqList(7).get(0);
        assertEquals(Arrays.asList(1, 10600), Arrays.asList(band.band16KFreq, band.freq));
    }

    @Test
    public void listsAreNullOnlyWhenTheDeviceAnswersMinusOne() {
        for (String key : new String[] {"satelliteOperatorList", "satelliteListByOperator:3", "satelliteBandFreqList:7", "searchedSatelliteInfoList"}) {
            // Every list key gets the answer -1; each getter must then give null.
            Device.setAnswer(key, -1);
        }
        assertNull(manager.getOperatorList());
        assertNull(manager.getSateListByOperator(3));
        assertNull(manager.getBandFreqList(7));
        assertNull(manager.getSearchedList());
        // Any other answer, here 2, still gives a list, which is empty because nothing was seeded.
        Device.setAnswer("satelliteOperatorList", 2);
        assertEquals(0, manager.getOperatorList().size());
    }

    @Test
    public void satelliteSettingsAreKeptByTheDevice() {
        Device.list("satelliteListByOperator:3").add(Device.make(SatelliteInfo.class, "satId", 7, "name", "Astra", "longitude", 192));
        // The satellite is seeded only under operator 3, yet getSateInfo finds it by id alone.
        assertEquals("Astra", manager.getSateInfo(7).name);
        SatInfo sat = new SatInfo();
        sat.satId = 7;
        sat.name = "Hotbird";
        sat.longitude = 130;
        assertEquals(0, manager.setSateInfo(7, sat));
        SatInfo read = manager.getSateInfo(7);
        assertEquals(Arrays.asList(7, "Hotbird", 130), Arrays.asList(read.satId, read.name, read.longitude));
        // The update changes the same stored entry, so the operator list shows it as well.
        read = manager.getSateListByOperator(3).get(0);
        assertEquals(Arrays.asList("Hotbird", 130), Arrays.asList(read.name, read.longitude));
        // An unknown id gives -1 and creates no satellite.
        assertEquals(-1, manager.setSateInfo(8, sat));
        assertNull(manager.getSateInfo(8));
        SatAntennaInfo antenna = new SatAntennaInfo();
        antenna.antennaType = 2;
        antenna.lnbFreq = 9750;
        assertEquals(0, manager.setAntennaInfo(antenna));
        assertEquals(9750, manager.getAntennaInfo().lnbFreq);
        assertEquals(2, manager.getAntennaInfo().antennaType);
        assertEquals(0, manager.setSearchSeclect(7, true));
        // The selection is stored per satellite id.
        assertTrue(Device.b("searchSelect:7"));
        assertEquals(0, manager.lock(11700));
        assertEquals(Arrays.asList(11700), Device.get("lockSatelliteMainFreq"));
        assertEquals(0, manager.setSelectedChanenelSatId(7));
        assertEquals(7, manager.getSelectedChanenelSatId());
    }

    @Test
    public void scansRunUntilStopped() {
        assertFalse(manager.isScanning());
        // The satellite id goes first, then the scan mode and channel type, both arriving as 1.
        manager.startAutoScan(TDtvSatelliteManager.SCAN_MODE_NETWORK, TDtvSatelliteManager.SCAN_CHANNEL_FREE, 7);
        assertEquals(Arrays.asList(7, 1, 1), Device.get("startSatelliteAutoScan"));
        assertTrue(manager.isScanning());
        manager.stopScan();
        assertFalse(manager.isScanning());
        // The four-argument form sends 0 as the fifth value; the five-argument form passes its
        // own.
        manager.startManualScan(7, 11700, 27500, 1);
        assertEquals(Arrays.asList(7, 11700, 27500, 1, 0), Device.get("startSatelliteManualScan"));
        manager.startManualScan(7, 11700, 27500, 1, 3);
        assertEquals(Arrays.asList(7, 11700, 27500, 1, 3), Device.get("startSatelliteManualScan"));
        assertTrue(manager.isScanning());
    }
}
