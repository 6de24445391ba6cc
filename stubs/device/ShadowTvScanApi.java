package device;

import com.ralsadex.tosapi.atv.TvScanApi;
import com.ralsadex.tosapi.common.ScanCommon;
import com.ralsadex.tosapi.model.ScanParams;

import tvos.tv.channel.TTargetRegion;

import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the scan natives of TvScanApi, answered from Device. The scan status codes are device
 * data ("dtvScanStatus", "atvScanStatus"); the target regions are the list under "targetRegionList".
 */
@Implements(TvScanApi.class)
public class ShadowTvScanApi {
    @Implementation
    protected int sendCommandToDtvScan_native(int command, ScanParams data) {
        // the DTV scan starts with a positive answer; stop, pause and resume answer 0
        return Device.set("sendCommandToDtvScan", Arrays.asList(command, data), command == ScanCommon.SCAN_START ? 1 : 0);
    }

    @Implementation
    protected int fineTune_native(int freq, int finetune_dir) {
        return Device.set("fineTune", Arrays.asList(freq, finetune_dir));
    }

    @Implementation
    protected int setAtvManualScanSave_native(boolean isSave) {
        return Device.set("setAtvManualScanSave", Arrays.asList(isSave));
    }

    @Implementation
    protected int atvAutoUpdateSan_native() {
        return Device.set("atvAutoUpdateSan", true);
    }

    @Implementation
    protected int setAtvManualScanReplace_native() {
        return Device.set("setAtvManualScanReplace", true);
    }

    @Implementation
    protected int CancelSaveAtvScanedChannel_native() {
        return Device.set("cancelSaveAtvScanedChannel", true);
    }

    @Implementation
    protected int native_startAtvManualScan(int wStartFreq, int wEndFreq) {
        return Device.set("startAtvManualScan", Arrays.asList(wStartFreq, wEndFreq));
    }

    @Implementation
    protected int native_startAtvUpdateScan() {
        return Device.set("startAtvUpdateScan", true);
    }

    @Implementation
    protected int native_startAtvAutoScan() {
        return Device.set("startAtvAutoScan", true);
    }

    @Implementation
    protected int native_stopAtvScan() {
        return Device.set("stopAtvScan", true, 1);
    }

    @Implementation
    protected int native_getDtvScanStatus() {
        return Device.i("dtvScanStatus");
    }

    @Implementation
    protected int native_getAtvScanStatus() {
        return Device.i("atvScanStatus");
    }

    @Implementation
    protected int native_lockDVBCTransponder(int frequency, int symbolRate, int qamType) {
        return Device.set("lockDVBCTransponder", Arrays.asList(frequency, symbolRate, qamType));
    }

    @Implementation
    protected int native_lockDVBTTransponder(int type, int frequency, int bandwidth) {
        return Device.set("lockDVBTTransponder", Arrays.asList(type, frequency, bandwidth));
    }

    @Implementation
    protected int native_getTartgetRegionList(List<TTargetRegion> regionlist) {
        regionlist.addAll(Device.<TTargetRegion>list("targetRegionList"));
        return Device.answer("targetRegionList", 0);
    }

    @Implementation
    protected int native_setPreferredRegion(int lowerbound1, int lowerbound2, int lowerbound3, int region) {
        return Device.set("setPreferredRegion", Arrays.asList(lowerbound1, lowerbound2, lowerbound3, region));
    }
}
