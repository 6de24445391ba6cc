package com.ralsadex.tosapi.atv;

import com.ralsadex.tosapi.common.ScanCommon;
import com.ralsadex.tosapi.model.ScanParams;
import com.ralsadex.tvmanager.vo.EnTCLCountry;

import java.util.ArrayList;
import java.util.List;

import tvos.tv.TUtils;
import tvos.tv.channel.TDVBCTransponder;
import tvos.tv.channel.TEnScanStatus;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TTargetRegion;

/**
 * Singleton front for the native ATV/DTV scan calls. Native return codes pass through unchanged,
 * or are turned into booleans with a different rule per method, so check each method before
 * comparing results.
 */
public class TvScanApi {
    private static final String TAG = "TvScanApi";
    private static volatile TvScanApi sInstance = null;
    
    /**Scan status values reported by native code */
    private static final int E_SCAN_STATUS_NONE=0;
    private static final int E_SCAN_STATUS_PROGRESS=1;
    private static final int E_SCAN_STATUS_PAUSED=2;
    private static final int E_SCAN_STATUS_COMPLETED=3;
    private static final int E_SCAN_STATUS_ERROR=4;
    private static final int E_SCAN_STATUS_NUM=5;
    
    private TvScanApi() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static TvScanApi getInstance() {
        if (sInstance == null) {
            synchronized (TvScanApi.class) {
                if (sInstance == null) {
                    sInstance = new TvScanApi();
                }
            }
        }
        return sInstance;
    }
    
    /**
     Start Manual scan.

    @param [in]  wStartFreq: the start analog RF channel frequency.
    @param [in]  wEndFreq: the end analog RF channel frequency.
     @return int result of the native call.
    */
    public int startAtvManualScan(int wStartFreq, int wEndFreq)
    {
        return native_startAtvManualScan(wStartFreq,wEndFreq);
    }
    
    /**
     Start Auto scan

    @return int result of the native call.
    */
    public int startAtvAutoScan()
    {
        return native_startAtvAutoScan();
    }
    
    /**
     Start update scan
     @return int result of the native call.
    */
    public int startAtvUpdateScan()
    {
        return native_startAtvUpdateScan();
    }
    
    /**
     Stop ATV scan
    @return true if the native call returned a positive value
    */
    public boolean stopAtvScan()
    {
        // Here only a positive native result counts as success, so 0 gives false. The save,
        // replace and cancel calls below use the opposite rule.
        return native_stopAtvScan() > 0;
    }

    /**
     Save the program found by ATV manual scan.
    @return true on success.
    */
    public boolean  atvSaveProgram() 
    {
        // Only a native result of exactly 0 gives true. Any other value, positive or negative,
        // gives false.
        TUtils.logd(TAG, "Enter atvSaveProgram");
        // The save flag is always true here, so this wrapper never asks native code not to save.
        return 0 == setAtvManualScanSave_native(true);
    }

    /**
    Set ATV replace program of scan/store.
    @return true on success.
   */
    public boolean atvReplaceProgram()
    {
        TUtils.logd(TAG, "Enter atvReplaceProgram");
        return 0 == setAtvManualScanReplace_native();
    }
    
    /**
    Set ATV cancel save program.
   @return true on success.
    */
    public boolean atvCancelSaveProgram()
    {
        TUtils.logd(TAG, "Enter atvCancelSaveProgram");
        return 0 == CancelSaveAtvScanedChannel_native();
    }
    
    /**
     Run ATV auto update scan.
     @return true on success.
    */
    public boolean atvAutoUpdateSan()
    {
        TUtils.logd(TAG, "Enter atvAutoUpdateSan");
        return 0 == atvAutoUpdateSan_native();
    }
    
    /**
     Manual fine tune freq.

    @param [in]  freq: current tune freq.
    @param [in]  finetune_dir: fine tune direction.
    */
    public void startAtvFineTune(int freq, int finetune_dir)
    {
        // The native return value is dropped, so a caller cannot tell whether the fine tune
        // failed.
        fineTune_native(freq, finetune_dir);
    }
    
    /**
     Start DTV scan.

    @param [in]  dtvScanParams: scan parameters.
    @return boolean 
    */
    
    public boolean startDtvScan(ScanParams dtvScanParams)
    {
        TUtils.logd(TAG, "in startDtvScan(),"+"dtvScanParams="+dtvScanParams);
        // Start counts any positive result as success. Stop counts only 0, and pause and resume
        // return the raw code.
        return sendCommandToDtvScan_native(ScanCommon.SCAN_START,dtvScanParams)>0;
    }
    
    /**
     Get DTV scan status.

    @return TEnScanStatus: DTV Scan status such as scanning,completed,paused,stopped or error.
    */   
    
    public TEnScanStatus getDtvScanStatus()
    {
        // Starts as STOPPED, so NONE, NUM and any unknown code all report STOPPED. For example,
        // native 3 maps to STATUS_COMPLEMTED and 7 to STATUS_STOPPED.
        TEnScanStatus  status= TEnScanStatus.STATUS_STOPPED ;
        int dtvScanStatus = native_getDtvScanStatus();
        if(dtvScanStatus == E_SCAN_STATUS_PROGRESS)
            status = TEnScanStatus.STATUS_SCANNING ;
        else if(dtvScanStatus == E_SCAN_STATUS_COMPLETED)
            status = TEnScanStatus.STATUS_COMPLEMTED ;
        else if(dtvScanStatus == E_SCAN_STATUS_PAUSED)
            status = TEnScanStatus.STATUS_PAUSED ;
        else if(dtvScanStatus == E_SCAN_STATUS_ERROR)
            status = TEnScanStatus.STATUS_ERROR ;
        return status;
    }
    
    /**
     Get ATV scan status.

    @return TEnScanStatus: ATV Scan status such as scanning,completed,paused,stopped or error.
    */   
    public TEnScanStatus getAtvScanStatus()
    {
        // Same code-to-status mapping as the DTV version, but fed by the ATV status call.
        TEnScanStatus  status= TEnScanStatus.STATUS_STOPPED ;
        int atvScanStatus = native_getAtvScanStatus();
        if(atvScanStatus == E_SCAN_STATUS_PROGRESS)
            status = TEnScanStatus.STATUS_SCANNING ;
        else if(atvScanStatus == E_SCAN_STATUS_COMPLETED)
            status = TEnScanStatus.STATUS_COMPLEMTED ;
        else if(atvScanStatus == E_SCAN_STATUS_PAUSED)
            status = TEnScanStatus.STATUS_PAUSED ;
        else if(atvScanStatus == E_SCAN_STATUS_ERROR)
            status = TEnScanStatus.STATUS_ERROR ;
        return status;
    }
 
    /**
     Stop DTV scan.

    @return true if the native call returned 0
    */
    public boolean stopDtvScan()
    {
        return sendCommandToDtvScan_native(ScanCommon.SCAN_STOP,null)==0;
    }
    
    /**
     Pause DTV scan.

    @return result of the native call.
    */
    public int pauseDtvScan()
    {
        return sendCommandToDtvScan_native(ScanCommon.SCAN_PAUSE,null);
    }
    
    /**
     Resume DTV scan.

    @return result of the native call.
    */
    public int resumeDtvScan()
    {
        return sendCommandToDtvScan_native(ScanCommon.SCAN_RESUME,null);
    } 
    
    /**
     Lock DVBT Transponder.

    @param [in]  type
    @param [in]  frequency	
    @param [in]  bandwidth	
    @return result of the native call.
    */
    public int lockDVBT(TEnTunerType type, int frequency, int bandwidth)
    {
        // The tuner type crosses to native code as its ordinal, so reordering TEnTunerType
        // constants changes the value sent. A null type throws NullPointerException.
        return native_lockDVBTTransponder(type.ordinal(),frequency,bandwidth);
    }
    
    /**
     Lock DVBC Transponder.
     
       @param [in]  TDVBCTransponder transponder
       @return result of the native call.
    */
    public int lockDVBC(TDVBCTransponder transponder)
    {
        // The QAM type is sent as its ordinal. A null transponder or QAM type throws
        // NullPointerException.
        return native_lockDVBCTransponder(transponder.getFrquency(),transponder.getSymbolRate(),transponder.getQAMType().ordinal());
    }
    
    /**
     Get available target region list.

    @return the region list, or null on failure.
    */
    public List<TTargetRegion> getTartgetRegionList()
    {
        // Native code fills this list. Any nonzero return discards whatever was filled and yields
        // null, while an empty list on success is still returned.
        List<TTargetRegion> regionlist = new ArrayList<TTargetRegion>();
        int ret = native_getTartgetRegionList(regionlist);
        if (ret != 0) {
            regionlist = null;
            TUtils.logd(TAG, " TargetRegionlist null");
        }
        return regionlist;
    }
    
    /**
     Set preferred region.
     
       @param [in]  region : country
       @return result of the native call.
    */
    public int setPreferredRegion(int lowerbound1, int lowerbound2, int lowerbound3, EnTCLCountry region)
    {
        // The country is sent as its ordinal, so the order of EnTCLCountry constants must match
        // the native side. The three bounds pass through unchanged.
        return native_setPreferredRegion(lowerbound1, lowerbound2,lowerbound3,region.ordinal());
    }

    /**
     Send command to DTV scan.
    */
    private native int sendCommandToDtvScan_native(int command,ScanParams data);
    /**
     * Native methods are bound by name and signature, so renaming these or changing their
     * parameters breaks the link to the native library at call time.
     */
    private native int fineTune_native(int freq, int finetune_dir);
    private native int setAtvManualScanSave_native(boolean isSave);
    private native int atvAutoUpdateSan_native();
    private native int setAtvManualScanReplace_native();
    private native int CancelSaveAtvScanedChannel_native();
    private native int native_startAtvManualScan(int wStartFreq,int wEndFreq);
    private native int native_startAtvUpdateScan();
    private native int native_startAtvAutoScan();
    private native int native_stopAtvScan();
    private native int native_getDtvScanStatus();
    private native int native_getAtvScanStatus();
    private native int native_lockDVBCTransponder(int frequency,int symbolRate,int qamType);
    private native int native_lockDVBTTransponder(int type,int frequency,int bandwidth);
    private native int native_getTartgetRegionList(List<TTargetRegion> regionlist);
    private native int native_setPreferredRegion(int lowerbound1, int lowerbound2, int lowerbound3,int region);
}
