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
 * Stand-in of the scan natives of TvScanApi, answered from Device. A scan command that the device
 * accepts moves "dtvScanStatus" or "atvScanStatus" to scanning (1), paused (2) or none (0, which
 * reads as stopped); a completed scan (3) is device data that a test puts in. The target regions
 * are the list under "targetRegionList".
 */
@Implements(TvScanApi.class)
public class ShadowTvScanApi {
    private static final int NONE = 0;
    private static final int SCANNING = 1;
    private static final int PAUSED = 2;

    /** Keeps a scan command's arguments; when the device answers ok, the scan goes to status. */
    private static int command(String key, Object args, int ok, String statusKey, int status) {
        int answer = Device.set(key, args, ok);
        if (answer == ok) {
            Device.put(statusKey, status);
        }
        return answer;
    }

    @Implementation
    protected int sendCommandToDtvScan_native(int command, ScanParams data) {
        // the DTV scan starts with a positive answer; stop, pause and resume answer 0
        int[] status = {SCANNING, NONE, PAUSED, SCANNING};
        return command("sendCommandToDtvScan", Arrays.asList(command, data), command == ScanCommon.SCAN_START ? 1 : 0,
                "dtvScanStatus", status[command]);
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
        return command("startAtvManualScan", Arrays.asList(wStartFreq, wEndFreq), 0, "atvScanStatus", SCANNING);
    }

    @Implementation
    protected int native_startAtvUpdateScan() {
        return command("startAtvUpdateScan", true, 0, "atvScanStatus", SCANNING);
    }

    @Implementation
    protected int native_startAtvAutoScan() {
        return command("startAtvAutoScan", true, 0, "atvScanStatus", SCANNING);
    }

    @Implementation
    protected int native_stopAtvScan() {
        return command("stopAtvScan", true, 1, "atvScanStatus", NONE);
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
