/*
 * Holds scan settings between calls: the start methods send only what setAutoScanParameter and
 * setManulScanParameter stored, so those must come first. Getters copy each device model field by
 * field into new vo objects, and setters build new device models from vo fields, so no object is
 * shared with the device. getSateInfo and getAntennaInfo also return null when the device gives
 * none.
 */
package tvos.tv.channel;

import com.ralsadex.tosapi.dtv.DtvSatelliteApi;
import com.ralsadex.tosapi.model.SatelliteAntennaInfo;
import com.ralsadex.tosapi.model.SatelliteBandInfo;
import com.ralsadex.tosapi.model.SatelliteIdInfo;
import com.ralsadex.tosapi.model.SatelliteInfo;
import com.ralsadex.tosapi.model.SatelliteOperatorInfo;
import com.ralsadex.tosapi.model.ScanParams;
import com.ralsadex.tvmanager.vo.SatAntennaInfo;
import com.ralsadex.tvmanager.vo.SatBandInfo;
import com.ralsadex.tvmanager.vo.SatIdInfo;
import com.ralsadex.tvmanager.vo.SatInfo;
import com.ralsadex.tvmanager.vo.SatOperatorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The DVB-S scanner over DtvSatelliteApi. It keeps the parameters of the next auto or manual scan
 * and turns the satellite models of the device into vo objects; a list is null where
 * DtvSatelliteApi gives null.
 */
public class TDVBSScanner {
    /**
     * Taken once per scanner; every call goes through this handle.
     */
    private final DtvSatelliteApi mApi = DtvSatelliteApi.getInstance();
    /**
     * Auto scan settings, zero until setAutoScanParameter runs.
     */
    private int mAutoScanMode;
    private int mAutoScanRange;
    private int mAutoSatId;
    /**
     * Manual settings in the order satId, freq, antType, bt22k, fec; five zeros until
     * setManulScanParameter, so an earlier manual scan sends zeros.
     */
    private int[] mManualParams = new int[5];

    public List<SatOperatorInfo> getOperatorList() {
        List<SatelliteOperatorInfo> operators = mApi.getSatelliteOperatorList();
        if (operators == null) {
            return null;
        }
        // An empty device list gives an empty result, unlike a null one.
        List<SatOperatorInfo> result = new ArrayList<SatOperatorInfo>();
        for (SatelliteOperatorInfo operator : operators) {
            SatOperatorInfo info = new SatOperatorInfo();
            info.operatorId = operator.getOperatorId();
            info.name = operator.getName();
            result.add(info);
        }
        return result;
    }

    public List<SatInfo> getSateListByOperator(int operatorId) {
        List<SatelliteInfo> satellites = mApi.getSatelliteListByOperator(operatorId);
        if (satellites == null) {
            return null;
        }
        List<SatInfo> result = new ArrayList<SatInfo>();
        for (SatelliteInfo satellite : satellites) {
            result.add(toSatInfo(satellite));
        }
        return result;
    }

    /**
     * Only stores the values; the device sees them at startDtvAutoScan.
     */
    public void setAutoScanParameter(int scanMode, int scanRange, int satId) {
        mAutoScanMode = scanMode;
        mAutoScanRange = scanRange;
        mAutoSatId = satId;
    }

    public int startDtvAutoScan() {
        // satId goes first here, before mode and range, unlike the setter's argument order.
        return mApi.startSatelliteAutoScan(mAutoSatId, mAutoScanMode, mAutoScanRange);
    }

    public void setManulScanParameter(int satId, int freq, int antType, int bt22k, int fec) {
        // Replaces the array instead of writing into it, so an array already read by
        // startDtvManualScan stays whole.
        mManualParams = new int[] {satId, freq, antType, bt22k, fec};
    }

    /**
     * Starts the manual scan with the parameters set before; params is not used.
     */
    public int startDtvManualScan(ScanParams params) {
        // Reads the field once so all five values come from one array.
        int[] p = mManualParams;
        return mApi.startSatelliteManualScan(p[0], p[1], p[2], p[3], p[4]);
    }

    /**
     * Stops any scan through the device; the int is the device's result.
     */
    public int stop() {
        return mApi.stopScan_native();
    }

    public TEnScanStatus getStatus() {
        // Only two states come out: STATUS_PAUSED, STATUS_COMPLEMTED and STATUS_ERROR are never
        // returned here.
        return mApi.isScanning_native() ? TEnScanStatus.STATUS_SCANNING : TEnScanStatus.STATUS_STOPPED;
    }

    /**
     * satId chooses the satellite to change and satInfo.satId is copied into the model as well;
     * the two are not compared. A null satInfo throws NullPointerException.
     */
    public int setSateInfo(int satId, SatInfo satInfo) {
        SatelliteInfo satellite = new SatelliteInfo();
        satellite.setSatId(satInfo.satId);
        satellite.setName(satInfo.name);
        satellite.setLongitude(satInfo.longitude);
        return mApi.setSatelliteInfo(satId, satellite);
    }

    public SatInfo getSateInfo(int satId) {
        SatelliteInfo satellite = mApi.getSatelliteInfo_native(satId);
        return satellite == null ? null : toSatInfo(satellite);
    }

    /**
     * The selection flag and the device's int result pass through unchanged.
     */
    public int addSearchSatellite(int satId, boolean isSelect) {
        return mApi.setSearchSeclect_native(satId, isSelect);
    }

    /**
     * freqLow goes to lockSatellite unchanged; the int is the device's result.
     */
    public int lock(int freqLow) {
        return mApi.lockSatellite(freqLow);
    }

    public SatAntennaInfo getAntennaInfo() {
        SatelliteAntennaInfo antenna = mApi.getSatelliteAntennaInfo();
        if (antenna == null) {
            return null;
        }
        SatAntennaInfo info = new SatAntennaInfo();
        info.antennaType = antenna.getAntennaType();
        info.lnbFreq = antenna.getLnbFreq();
        return info;
    }

    public int setAntennaInfo(SatAntennaInfo antennaInfo) {
        // Copies the two fields into a new model, so the caller's object is not kept.
        SatelliteAntennaInfo antenna = new SatelliteAntennaInfo();
        antenna.setAntennaType(antennaInfo.antennaType);
        antenna.setLnbFreq(antennaInfo.lnbFreq);
        return mApi.setSatelliteAntennaInfo(antenna);
    }

    public List<SatBandInfo> getBandFreqList(int satId) {
        List<SatelliteBandInfo> bands = mApi.getSatelliteBandFreqList(satId);
        if (bands == null) {
            return null;
        }
        List<SatBandInfo> result = new ArrayList<SatBandInfo>();
        for (SatelliteBandInfo band : bands) {
            SatBandInfo info = new SatBandInfo();
            info.band16KFreq = band.getBand16KFreq();
            info.freq = band.getFreq();
            result.add(info);
        }
        return result;
    }

    public int setBandFreq(int satId, int band16KFreq, int freq) {
        return mApi.setSatelliteBandFreq(satId, band16KFreq, freq);
    }

    public List<SatIdInfo> getSearchedList() {
        List<SatelliteIdInfo> ids = mApi.getSearchedSatelliteInfoList();
        if (ids == null) {
            return null;
        }
        List<SatIdInfo> result = new ArrayList<SatIdInfo>();
        for (SatelliteIdInfo id : ids) {
            SatIdInfo info = new SatIdInfo();
            info.satId = id.getSatId();
            result.add(info);
        }
        return result;
    }

    public int setSelectedChanenelSatId(int satId) {
        return mApi.setUserSelectedSatelliteId(satId);
    }

    public int getSelectedChanenelSatId() {
        return mApi.getUserSelectedSatelliteId();
    }

    /**
     * Used by both getSateListByOperator and getSateInfo so they copy the same three fields.
     */
    private static SatInfo toSatInfo(SatelliteInfo satellite) {
        SatInfo info = new SatInfo();
        info.satId = satellite.getSatId();
        info.name = satellite.getName();
        info.longitude = satellite.getLongitude();
        return info;
    }
}
