package device;

import com.ralsadex.tosapi.dtv.DtvSatelliteApi;
import com.ralsadex.tosapi.model.SatelliteAntennaInfo;
import com.ralsadex.tosapi.model.SatelliteBandInfo;
import com.ralsadex.tosapi.model.SatelliteIdInfo;
import com.ralsadex.tosapi.model.SatelliteInfo;
import com.ralsadex.tosapi.model.SatelliteOperatorInfo;

import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the satellite natives of DtvSatelliteApi, answered from Device.
 */
@Implements(DtvSatelliteApi.class)
public class ShadowDtvSatelliteApi {
    @Implementation
    protected int getSatelliteOperatorList_native(List<SatelliteOperatorInfo> satellites) {
        return Device.i("satelliteOperatorList" + ":" + satellites);
    }

    @Implementation
    protected int getSatelliteListByOperator_native(int operator_id, List<SatelliteInfo> satellites) {
        return Device.i("satelliteListByOperator" + ":" + operator_id + ":" + satellites);
    }

    @Implementation
    protected int startSatelliteAutoScan_native(int satellite_id, int stSatelliteInfo, int channel_type) {
        return Device.set("startSatelliteAutoScan", Arrays.asList(satellite_id, stSatelliteInfo, channel_type));
    }

    @Implementation
    protected int setSatelliteInfo_native(int satellite_id, SatelliteInfo satellite_info) {
        return Device.set("satelliteInfo" + ":" + satellite_id, satellite_info);
    }

    @Implementation
    protected int lockSatelliteMainFreq_native(int satellite_id) {
        return Device.set("lockSatelliteMainFreq", Arrays.asList(satellite_id));
    }

    @Implementation
    protected int startSatelliteManualScan_native(int satelliteId, int frequency, int symbolRate, int channelType, int searchSpeed) {
        return Device.set("startSatelliteManualScan", Arrays.asList(satelliteId, frequency, symbolRate, channelType, searchSpeed));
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
        return Device.i("satelliteBandFreqList" + ":" + satellite_id + ":" + datas);
    }

    @Implementation
    protected int setSatelliteBandFreq_native(int satellite_id, int uc16KFreq, int wBandFreq) {
        return Device.set("setSatelliteBandFreq", Arrays.asList(satellite_id, uc16KFreq, wBandFreq));
    }

    @Implementation
    protected int getSearchedSatelliteInfoList_native(List<SatelliteIdInfo> satellite_ids) {
        return Device.i("searchedSatelliteInfoList" + ":" + satellite_ids);
    }

    @Implementation
    protected int setUserSelectedSatelliteId_native(int satellite_id) {
        return Device.set("userSelectedSatelliteId", satellite_id);
    }

    @Implementation
    protected int getUserSelectedSatelliteId_native() {
        return Device.i("userSelectedSatelliteId");
    }
}
