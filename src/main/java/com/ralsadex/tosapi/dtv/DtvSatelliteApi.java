package com.ralsadex.tosapi.dtv;

import com.ralsadex.tosapi.model.SatelliteAntennaInfo;
import com.ralsadex.tosapi.model.SatelliteBandInfo;
import com.ralsadex.tosapi.model.SatelliteIdInfo;
import com.ralsadex.tosapi.model.SatelliteInfo;
import com.ralsadex.tosapi.model.SatelliteOperatorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton wrapper over the native satellite calls. Every list getter treats only -1 as failure.
 */
public class DtvSatelliteApi {
    private static final String TAG = "DtvSatelliteApi";
    private static volatile DtvSatelliteApi sInstance = null;
    private int selected_satellite_id = 0;

	public static DtvSatelliteApi getInstance() {
		if (sInstance == null) {
			synchronized (DtvSatelliteApi.class) {
				if (sInstance == null) {
					sInstance = new DtvSatelliteApi();
				}
			}
		}
		return sInstance;
	}
	
	
	/**
     * Get operator list of satellite equipment .
     * @return List<com.ralsadex.tosapi.model.SatelliteOperatorInfo>, or null on failure.
     */
	public List<SatelliteOperatorInfo> getSatelliteOperatorList() {
	    List<SatelliteOperatorInfo> satellites = new ArrayList<SatelliteOperatorInfo>();
        int result = getSatelliteOperatorList_native(satellites);
        // Only -1 turns into null. Any other nonzero result still returns the list, which may be
        // partly filled by native code.
        if (result == -1) {
            satellites = null;
        }
        return satellites;
	}
	
	/**
	 * Get sattelite list of special operator 

	 * @param operator_id
	 * @return List<com.ralsadex.tosapi.model.SatelliteInfo>, or null on failure.
	 */
    public List<SatelliteInfo> getSatelliteListByOperator(int operator_id) {
        List<SatelliteInfo> satellites = new ArrayList<SatelliteInfo>();
        int result = getSatelliteListByOperator_native(operator_id, satellites);
        // As with the operator list, only -1 gives null, and any other code returns the list as
        // filled.
        if (result == -1) {
            satellites = null;
        }
        return satellites;
    }
	
    /**
     * Start satellite auto scan.
     * @param satellite_id
     * @param scan_mode
     * @param scan_range
     * @return result of the native call.
     */
    public int startSatelliteAutoScan(int satellite_id, int scan_mode, int scan_range) {
        return startSatelliteAutoScan_native(satellite_id, scan_mode, scan_range);
    }
    
    public int setSatelliteInfo(int satellite_id,SatelliteInfo satellite_info) {
        return setSatelliteInfo_native(satellite_id, satellite_info);
    }
    
    /**
     * These natives are public, so callers can reach them directly without any wrapper in this
     * class.
     */
    public native SatelliteInfo getSatelliteInfo_native(int satelliteId);
    public native int setSearchSeclect_native(int satellite_id, boolean isSelected);
    public native int stopScan_native();
    public native boolean isScanning_native();
    
	  /**
     * Lock satellite of input frequency , 
     * @param init_freq:not 0, lock this frequency; 0, lock default frequency.
     * @return result of the native call.
     */
    public int lockSatellite(int init_freq ) {
        // Per the doc above, 0 selects the default frequency.
        return lockSatelliteMainFreq_native(init_freq);
    }
	
    
    /**
     * Start satellite manual scan.
     * @param satellite_id :the id of the satellite equipment
     * @param scan_freq   :manual scan frequency
     * @param symbolRate  :manual scan symbol rate
     * @param polar :the polarization of the satellite
     * @param fec: the fec of the satellite
     * @return result of the native call.
     */
    public int startSatelliteManualScan(int satellite_id, int scan_freq,
            int symbolRate, int polar, int fec) {
        return startSatelliteManualScan_native(satellite_id, scan_freq,
                symbolRate, polar, fec);
    }

    /**
     * get antenna information.
     * 
     * @return the antenna information, or null on failure.
     */
    public SatelliteAntennaInfo getSatelliteAntennaInfo() {
        // A null from native code reaches the caller as is.
        return getSatelliteAntennaInfo_native();
    }

    /**
     * set antenna information.
     * 
     * @param satAntennaInfo: the antenna information
     * @return result of the native call.
     */
    public int setSatelliteAntennaInfo(SatelliteAntennaInfo satAntennaInfo) {
        return setSatelliteAntennaInfo_native(satAntennaInfo);
    }
    
	 /**
     * get Satellite Band Frequency List.
     * 
     * @param satellite_id
     *            :the id of the satellite equipment
     * @return the band list, or null on failure.
     */
	public List<SatelliteBandInfo> getSatelliteBandFreqList(int satellite_id) {
		List<SatelliteBandInfo> datas = new ArrayList<SatelliteBandInfo>();
		int result = getSatelliteBandFreqList_native(satellite_id, datas);
		// Only -1 yields null. Other nonzero codes return the list as native code left it.
		if(result == -1){
		    datas = null;
		}
		return datas;
	}
	
    /**
     * 	Set satellite band frequency.
     * 
     * @param satellite_id :the id of the satellite equipment
     * @param uc16KFreq
     * @param wBandFreq : init freq
     * @return result of the native call.
     */
	public int setSatelliteBandFreq(int satellite_id, int uc16KFreq,int wBandFreq) {
		return setSatelliteBandFreq_native(satellite_id,uc16KFreq, wBandFreq);
	}
	
	public List<SatelliteIdInfo> getSearchedSatelliteInfoList() {
		List<SatelliteIdInfo> satellite_infos = new ArrayList<SatelliteIdInfo>();
		int result = getSearchedSatelliteInfoList_native(satellite_infos);
		// Same -1-only failure rule as the other list getters.
		if(result == -1){
		    satellite_infos = null;
		}
		return satellite_infos;
	}
    
	public int setUserSelectedSatelliteId(int satellite_id){
		return setUserSelectedSatelliteId_native(satellite_id);
	}
	
	/**
	 * Reads the value from native code, not from the selected_satellite_id field.
	 */
	public int getUserSelectedSatelliteId(){
		return getUserSelectedSatelliteId_native();
	}
	
	private native int getSatelliteOperatorList_native(List<SatelliteOperatorInfo> satellites);
    private native int getSatelliteListByOperator_native(int operator_id, List<SatelliteInfo> satellites);
    private native int startSatelliteAutoScan_native(int satellite_id, int scan_mode, int scan_range);
    private native int setSatelliteInfo_native(int satellite_id, SatelliteInfo satellite_info);
    private native int lockSatelliteMainFreq_native(int init_freq);
    private native int startSatelliteManualScan_native(int satelliteId, int frequency, int symbolRate, int polar, int fec);
    private native SatelliteAntennaInfo getSatelliteAntennaInfo_native();
    private native int setSatelliteAntennaInfo_native(SatelliteAntennaInfo satellite_info);
    private native int getSatelliteBandFreqList_native(int satellite_id, List<SatelliteBandInfo> datas);
    private native int setSatelliteBandFreq_native(int satellite_id,int uc16KFreq,int wBandFreq);
    private native int getSearchedSatelliteInfoList_native(List<SatelliteIdInfo> satellite_ids);
    private native int setUserSelectedSatelliteId_native(int satellite_id);
    private native int getUserSelectedSatelliteId_native();
    
    
}
