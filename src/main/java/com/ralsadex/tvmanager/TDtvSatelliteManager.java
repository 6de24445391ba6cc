/*
 * Wraps a single DVB-S scanner behind a process-wide singleton, and every method here delegates to
 * that scanner. The scanner is created once, in the constructor, from the channel manager of the
 * TManager bound to the first context passed in. The two kinds of scan start both set the
 * scanner's parameters before starting it. Neither one reports the scanner's result.
 */
package com.ralsadex.tvmanager;

import android.content.Context;

import com.ralsadex.tvmanager.vo.SatAntennaInfo;
import com.ralsadex.tvmanager.vo.SatBandInfo;
import com.ralsadex.tvmanager.vo.SatIdInfo;
import com.ralsadex.tvmanager.vo.SatInfo;
import com.ralsadex.tvmanager.vo.SatOperatorInfo;

import java.util.List;

import tvos.tv.TManager;
import tvos.tv.channel.TDVBSScanner;
import tvos.tv.channel.TEnScanStatus;
import tvos.tv.channel.TEnTunerType;

public class TDtvSatelliteManager {
    private static final String TAG = "TDtvSatelliteManager";
    private static volatile TDtvSatelliteManager sInstance = null;
    private Context mContext;
    /**
     * Shared by all methods and never replaced, so parameters set by one call stay on the scanner
     * the next call uses.
     */
    private TDVBSScanner mTSatelliteScanner;
    
    public static int SCAN_MODE_ALL = 0;
    public static int SCAN_MODE_NETWORK = 1;
    
    public static int SCAN_CHANNEL_ALL = 0;
    public static int SCAN_CHANNEL_FREE = 1;
    
    /**
     * The singleton keeps the first caller's context, and later contexts are ignored.
     */
    private TDtvSatelliteManager(Context context) {
        mContext = context;
        mTSatelliteScanner = TManager.getInstance(context).getChannelManager().createScanner(TEnTunerType.TUNER_DVBS);
    }

    /**
     * Double-checked locking on the volatile field makes concurrent first callers build only one
     * instance and one scanner.
     */
    public static TDtvSatelliteManager getInstance(Context context) {
        if(sInstance == null) {
            synchronized (TDtvSatelliteManager.class) {
                if(sInstance == null) {
                    sInstance = new TDtvSatelliteManager(context);
                }
            }
        }
        return sInstance;
    }

    public List<SatOperatorInfo> getOperatorList() {
		return mTSatelliteScanner.getOperatorList();
	}

	public List<SatInfo> getSateListByOperator(int operator_id) {
		return mTSatelliteScanner.getSateListByOperator(operator_id);
	}

	/**
	 * The parameters have to be stored before startDtvAutoScan reads them. Note the argument order
	 * changes: sat_id comes last here and also last in setAutoScanParameter. The return is always
	 * 0, whatever the scanner does.
	 */
	public int startAutoScan(int scan_mode, int scan_range, int sat_id) {
		mTSatelliteScanner.setAutoScanParameter(scan_mode, scan_range, sat_id);
		mTSatelliteScanner.startDtvAutoScan();
		return 0;
	}

	public int stopScan() {
		mTSatelliteScanner.stop();
		return 0;
	}

	/**
	 * Only STATUS_SCANNING counts, so a paused, completed, stopped or error status all give false.
	 */
	public boolean isScanning() {
		return mTSatelliteScanner.getStatus() == TEnScanStatus.STATUS_SCANNING;
	}

	public int setSateInfo(int id, SatInfo sat_info) {
		return mTSatelliteScanner.setSateInfo(id, sat_info);
	}

	public SatInfo getSateInfo(int id) {
		return mTSatelliteScanner.getSateInfo(id);
	}

	/**
	 * Passes the flag through to addSearchSatellite, which marks whether this satellite id is
	 * included in the search.
	 */
	public int setSearchSeclect(int id, boolean isSelect) {
		return mTSatelliteScanner.addSearchSatellite(id, isSelect);
	}

	public int lock(int freq_low) {
		return mTSatelliteScanner.lock(freq_low);
	}

	/**
	 * Same as the five-argument overload, with 0 passed as the fec value.
	 */
	public int startManualScan(int sat_id, int freq, int ant_type, int bt22k) {
		mTSatelliteScanner.setManulScanParameter(sat_id, freq, ant_type, bt22k, 0);
		mTSatelliteScanner.startDtvManualScan(null);
		return 0;
	}
	
	/**
	 * Stores the manual parameters and then starts the manual scan with a null argument. Like the
	 * auto scan, it returns 0 unconditionally.
	 */
	public int startManualScan(int sat_id, int freq, int ant_type, int bt22k, int fec) {
		mTSatelliteScanner.setManulScanParameter(sat_id, freq, ant_type, bt22k, fec);
		mTSatelliteScanner.startDtvManualScan(null);
		return 0;
	}

	public SatAntennaInfo getAntennaInfo() {
		return mTSatelliteScanner.getAntennaInfo();
	}

	public int setAntennaInfo(SatAntennaInfo sat_antenna_info) {
		return mTSatelliteScanner.setAntennaInfo(sat_antenna_info);
	}

	public List<SatBandInfo> getBandFreqList(int sat_id) {
		return mTSatelliteScanner.getBandFreqList(sat_id);
	}

	public int setBandFreq(int sat_id, int ucBand16KFreq, int freq) {
		return mTSatelliteScanner.setBandFreq(sat_id, ucBand16KFreq, freq);
	}

	public List<SatIdInfo> getSearchedList() {
		return mTSatelliteScanner.getSearchedList();
	}
	
	public int setSelectedChanenelSatId(int sat_id){
		return mTSatelliteScanner.setSelectedChanenelSatId(sat_id);
	}

	public int getSelectedChanenelSatId(){
		return mTSatelliteScanner.getSelectedChanenelSatId();
	}

}
