package device;

import com.ralsadex.tosapi.dtv.DtvSatelliteApi;
import com.ralsadex.tosapi.model.SatelliteAntennaInfo;
import com.ralsadex.tosapi.model.SatelliteBandInfo;
import com.ralsadex.tosapi.model.SatelliteIdInfo;
import com.ralsadex.tosapi.model.SatelliteInfo;
import com.ralsadex.tosapi.model.SatelliteOperatorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the satellite natives of DtvSatelliteApi, answered from Device. A list native fills
 * the passed list with the models held under its key (Device.list) and answers 0, or -1 when a test
 * makes the device fail with Device.setAnswer(key, -1). The operator lists
 * ("satelliteListByOperator:" + operator id) are the device's one satellite table, which
 * getSatelliteInfo reads and setSatelliteInfo changes. A started scan runs until stopScan;
 * setting a band's frequency replaces that band in the satellite's band list.
 */
@Implements(DtvSatelliteApi.class)
public class ShadowDtvSatelliteApi {
    @Implementation
    protected int getSatelliteOperatorList_native(List<SatelliteOperatorInfo> satellites) {
        return fill("satelliteOperatorList", satellites);
    }

    @Implementation
    protected int getSatelliteListByOperator_native(int operator_id, List<SatelliteInfo> satellites) {
        return fill("satelliteListByOperator" + ":" + operator_id, satellites);
    }

    @Implementation
    protected int startSatelliteAutoScan_native(int satellite_id, int scan_mode, int scan_range) {
        Device.put("satelliteScanning", true);
        return Device.set("startSatelliteAutoScan", Arrays.asList(satellite_id, scan_mode, scan_range));
    }

    @Implementation
    protected int setSatelliteInfo_native(int satellite_id, SatelliteInfo satellite_info) {
        List<SatelliteInfo> stored = satellites(satellite_id);
        int answer = Device.answer("setSatelliteInfo", stored.isEmpty() ? -1 : 0);
        if (answer == 0) {
            for (SatelliteInfo satellite : stored) {
                satellite.setName(satellite_info.getName());
                satellite.setLongitude(satellite_info.getLongitude());
            }
        }
        return answer;
    }

    @Implementation
    protected SatelliteInfo getSatelliteInfo_native(int satelliteId) {
        List<SatelliteInfo> stored = satellites(satelliteId);
        return stored.isEmpty() ? null : stored.get(0);
    }

    /** The entries of this satellite in the operator lists. */
    @SuppressWarnings("unchecked")
    private static List<SatelliteInfo> satellites(int satelliteId) {
        List<SatelliteInfo> found = new ArrayList<SatelliteInfo>();
        for (Object list : Device.values("satelliteListByOperator")) {
            for (SatelliteInfo satellite : (List<SatelliteInfo>) list) {
                if (satellite.getSatId() == satelliteId) {
                    found.add(satellite);
                }
            }
        }
        return found;
    }

    @Implementation
    protected int setSearchSeclect_native(int satellite_id, boolean isSelected) {
        return Device.set("searchSelect" + ":" + satellite_id, isSelected);
    }

    @Implementation
    protected int stopScan_native() {
        return Device.set("satelliteScanning", false);
    }

    @Implementation
    protected boolean isScanning_native() {
        return Device.b("satelliteScanning");
    }

    @Implementation
    protected int lockSatelliteMainFreq_native(int init_freq) {
        return Device.set("lockSatelliteMainFreq", Arrays.asList(init_freq));
    }

    @Implementation
    protected int startSatelliteManualScan_native(int satelliteId, int frequency, int symbolRate, int polar, int fec) {
        Device.put("satelliteScanning", true);
        return Device.set("startSatelliteManualScan", Arrays.asList(satelliteId, frequency, symbolRate, polar, fec));
    }

    @Implementation
    protected SatelliteAntennaInfo getSatelliteAntennaInfo_native() {
        return Device.obj("satelliteAntennaInfo");
    }

    @Implementation
    protected int setSatelliteAntennaInfo_native(SatelliteAntennaInfo satellite_info) {
        return Device.set("satelliteAntennaInfo", satellite_info);
    }

    @Implementation
    protected int getSatelliteBandFreqList_native(int satellite_id, List<SatelliteBandInfo> datas) {
        return fill("satelliteBandFreqList" + ":" + satellite_id, datas);
    }

    @Implementation
    protected int setSatelliteBandFreq_native(int satellite_id, int uc16KFreq, int wBandFreq) {
        List<SatelliteBandInfo> bands = Device.list("satelliteBandFreqList" + ":" + satellite_id);
        bands.removeIf(band -> band.getBand16KFreq() == uc16KFreq);
        bands.add(Device.make(SatelliteBandInfo.class, "band16KFreq", uc16KFreq, "freq", wBandFreq));
        return Device.set("setSatelliteBandFreq", Arrays.asList(satellite_id, uc16KFreq, wBandFreq));
    }

    @Implementation
    protected int getSearchedSatelliteInfoList_native(List<SatelliteIdInfo> satellite_ids) {
        return fill("searchedSatelliteInfoList", satellite_ids);
    }

    @Implementation
    protected int setUserSelectedSatelliteId_native(int satellite_id) {
        return Device.set("userSelectedSatelliteId", satellite_id);
    }

    @Implementation
    protected int getUserSelectedSatelliteId_native() {
        return Device.i("userSelectedSatelliteId");
    }

    /**
     * Fills the list of a list native with what the device holds under key and answers 0, or the
     * answer a test gave (-1: the device fails).
     */
    private static <T> int fill(String key, List<T> list) {
        int answer = Device.answer(key, 0);
        list.addAll(Device.<T>list(key));
        return answer;
    }
}
