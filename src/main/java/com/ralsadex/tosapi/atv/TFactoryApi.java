/*
 * Java front end to a native factory and service library, used by factory menus and service tools.
 * Nearly every public method passes its arguments unchanged to a private native counterpart and
 * returns that result as is. The class keeps no state of its own beyond the shared instance and
 * some constants, so every setting read or written lives on the native side. doUSBUpdate is the
 * one method that does more than forward: it turns an update-type enum into one of the int codes
 * declared below, logs the request and only then calls native code. A few methods catch exceptions
 * and return a fallback value instead of propagating them.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.factory.EnTCLUSBUpdate;

import tvos.tv.TUtils;

public class TFactoryApi {

    /**
     * Used only as the log tag in doUSBUpdate.
     */
    private static final String TAG = "TFactoryApi";

    /**
     * Int codes that doUSBUpdate sends to native_doUSBUpdate, running from 0 to 12 with no gaps.
     * The switch pairs each code with exactly one enum constant, so changing a number here changes
     * what the native side receives for that update type.
     */
    static final int USB_MAIN_UPDATE = 0;
    static final int USB_MEMC_UPDATE = 1;
    static final int USB_HDCP_UPDATE = 2;
    static final int USB_MBOOT_UPDATE = 3;
    static final int USB_CI_PLUS_KEY_UPDATE = 4;
    static final int USB_NVM_UPDATE = 5;
    static final int USB_NVM_BACKUP = 6;
    static final int USB_CH_LIST_UPDATE = 7;
    static final int USB_CH_LIST_BACKUP = 8;
    static final int USB_FRC_IMAGE_UPDATE = 9;
    static final int USB_LOCAL_DIMMING_UPDATE = 10;
    static final int USB_HDCP2_UPDATE = 11;
    static final int USB_WIDEVINE_KEY_UPDATE = 12;

    /**
     * volatile makes the double-checked locking in getInstance correct: without it, another thread
     * could see a non-null reference to an object that has not finished construction.
     */
    private static volatile TFactoryApi sInstance = null;

    /**
     * Private, so getInstance is the only way to get an object and the process holds a single
     * TFactoryApi.
     */
    private TFactoryApi() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static TFactoryApi getInstance() {
        if (sInstance == null) {
            synchronized (TFactoryApi.class) {
                if (sInstance == null) {
                    sInstance = new TFactoryApi();
                }
            }
        }
        return sInstance;
    }
    
    public int doGetAttribute(int nAttribute){
        return native_doGetAttribute(nAttribute);
    }
    
    public boolean doSetAttribute(int nAttribute, int nValue){
        return native_doSetAttribute(nAttribute,nValue);
    }

    public String doGetPanelName(){
        return native_doGetPanelName();
    }

    public boolean doResetUserSettings(){
        return native_doResetUserSettings();
    }

    public boolean doCloneUSB2TV(int eAttr){
        return native_doCloneUSB2TV(eAttr);
    }

    public boolean doCloneTV2USB(int eAttr){
        return native_doCloneTV2USB(eAttr);
    }

    public boolean doSetPatternRGB(int u16Red, int u16Green, int u16Blue){
        return native_doSetPatternRGB(u16Red,u16Green,u16Blue);
    }

    public boolean doCleanChannelList(){
        return native_doCleanChannelList();
    }

    /**
     * Returns the native int unchanged; what that number means is defined entirely by the native
     * implementation.
     */
    public int doPalPreSetChannel(int u32MinFreq, String strName, int eBand,
            int u32VideoMode, int u32AudioMode){
        return native_doPalPreSetChannel(u32MinFreq,strName,eBand,u32VideoMode,u32AudioMode);
    }

    public void doOpenSerialPort(){
        native_doOpenSerialPort();
    }

    public void doCloseSerialPort(){
        native_doCloseSerialPort();
    }

    /**
     * The array is passed to native code as is, with no length check or copy here.
     */
    public void doOutSerialData(byte[] pu8Buf){
        native_doOutSerialData(pu8Buf);
    }

    public int doGetCurve(int index, int type){
        return native_doGetCurve(index,type);
    }

    public void doSetCurve(int index, int type, int point){
        native_doSetCurve(index,type,point);
    }

    /**
     * The command string reaches the native layer without any check or change in this class.
     */
    public void doShellExecute(String strCmd){
        native_doShellExecute(strCmd);
    }

    /**
     * The returned array comes straight from native code; its length and layout are set there.
     */
    public int[] doGetPanelPixel(int x , int y, int color){
        return native_doGetPanelPixel(x,y,color);
    }

    public String doGetBootCodeVersion(){
        return native_doGetBootCodeVersion();
    }

    public boolean doSetAutoADCColor(){
        return native_doSetAutoADCColor();
    }

    public String doGetLocalDimmingVersion(){
        return native_doGetLocalDimmingVersion();
    }

    public String doGetMacAddress(){
        return native_doGetMacAddress();
    }

    public String doGetUserID(){
        return native_doGetUserID();
    }

    public String doGetRegisterCode(){
        return native_doGetRegisterCode();
    }

    public String doGetDeviceID(){
        return native_doGetDeviceID();
    }

    public String doGetOperatorName(){
        return native_doGetOperatorName();
    }

    public void doSetOperator(boolean flag){
        native_doSetOperator(flag);
    }

    public boolean doSetWatchDog(boolean bEnable){
        return native_doSetWatchDog(bEnable);
    }

    public boolean doGetWatchDog(){
        return native_doGetWatchDog();
    }

    public boolean doGetHDCPStatus(int nPort){
        return native_doGetHDCPStatus(nPort);
    }

    /**
     * Example: EN_TCL_USB_NVM_BACKUP sets eType to USB_NVM_BACKUP, so native_doUSBUpdate receives
     * 6.
     */
    public boolean doUSBUpdate(EnTCLUSBUpdate type) {
        // An enum constant with no case below leaves eType at USB_MAIN_UPDATE.
        // A null type throws NullPointerException from the switch, which is outside the try.
        int eType = USB_MAIN_UPDATE;
        switch(type){
            case EN_TCL_USB_MAIN_UPDATE:
                eType = USB_MAIN_UPDATE;
                break;
            case EN_TCL_USB_MEMC_UPDATE:
                eType = USB_MEMC_UPDATE;
                break;
            case EN_TCL_USB_HDCP_UPDATE:
                eType = USB_HDCP_UPDATE;
                break;
            case EN_TCL_USB_MBOOT_UPDATE:
                eType = USB_MBOOT_UPDATE;
                break;
            case EN_TCL_USB_CI_PLUS_KEY_UPDATE:
                eType = USB_CI_PLUS_KEY_UPDATE;
                break;
            case EN_TCL_USB_NVM_UPDATE:
                eType = USB_NVM_UPDATE;
                break;

            case EN_TCL_USB_NVM_BACKUP:
                eType = USB_NVM_BACKUP;
                break;
            case EN_TCL_CH_LIST_UPDATE:
                eType = USB_CH_LIST_UPDATE;
                break;
            case EN_TCL_CH_LIST_BACKUP:
                eType = USB_CH_LIST_BACKUP;
                break;

            case EN_TCL_USB_FRC_IMAGE_UPDATE:
                eType = USB_FRC_IMAGE_UPDATE;
                break;
            case EN_TCL_LOCAL_DIMMING_UPDATE:
                eType = USB_LOCAL_DIMMING_UPDATE;
                break;

            case EN_TCL_USB_HDCP2_UPDATE:
                eType = USB_HDCP2_UPDATE;
                break;

            case EN_TCL_USB_WIDEVINE_KEY_UPDATE:
                eType = USB_WIDEVINE_KEY_UPDATE;
                break;
            default:
                break;
        }
        // Starts as false so that any Exception thrown by the logging call or by the native call
        // returns false rather than propagating.
        boolean ret = false;
        
        // The log call sits inside the try, so a failure while logging also produces false instead
        // of an exception.
        try {
            TUtils.logd(TAG, "doUSBUpdate " + type);
            ret = native_doUSBUpdate(eType);
        } catch (Exception e) {
        }
        return ret;
    }

    public String doGetSnCode(){
        return native_doGetSnCode();
    }

    public boolean doSetBluetooth3dWorkStatus(int eBT3DStatus){
        return native_doSetBluetooth3dWorkStatus(eBT3DStatus);
    }

    public boolean doSetBluetooth3dSyncStatus(int eBT3DStatus){
        return native_doSetBluetooth3dSyncStatus(eBT3DStatus);
    }

    public String doGetProjectName(){
        return native_doGetProjectName();
    }

    public String doGetStbcCodeVersion(){
        return native_doGetStbcCodeVersion();
    }

    public String doGetFrcCodeVersion(){
        return native_doGetFrcCodeVersion();
    }

    public String  doGetSitasCodeVersion(){
        return native_doGetSitasCodeVersion();
    }

    public String doGetBuildCodeVersion(){
        return native_doGetBuildCodeVersion();
    }

    public boolean doSetSupportChildMode(boolean isSupport){
        return native_doSetSupportChildMode(isSupport);
    }

    public boolean doGetSupportChildMode(){
        return native_doGetSupportChildMode();
    }

    public boolean doMacAddrUpgrade(){
        return native_doMacAddrUpgrade();
    }

    public boolean doGetUartStatus(){
        return native_doGetUartStatus();
    }

    /**
     * Returns 0 if the native call throws an Exception, so a caller cannot tell a failure apart
     * from a real offset of 0.
     */
    public int doGetGammaOffset(){
        int nVal = 0;
        try{
            nVal = native_doGetGammaOffset();
        }catch (Exception e){ }
        return nVal;
    }

    /**
     * Stays null if the native call throws an Exception, so callers must check for null before
     * reading the array.
     */
    public int[] doGetProjectIDArray(){
        int[] ids = null;
        try{
            ids = native_doGetProjectIDArray();
        }catch (Exception e){ }
        return ids;
    }

    /**
     * native_facCmdsConfirm returns a boolean, but this wrapper drops it, so the caller gets no
     * sign of whether the command succeeded.
     */
    public void facCmdsConfirm(int nDrandRid, int nOSDLanguage, int nMarketid){
        native_facCmdsConfirm(nDrandRid, nOSDLanguage, nMarketid);
    }

    /**
     * false covers two cases: the native side reports that no key exists, or the native call threw
     * an Exception.
     */
    public boolean hasCIKey(){
        boolean bExist = false;
        try{
            bExist = native_hasCIKey();
        }catch (Exception e){ }
        return  bExist;
    }

    /**
     * Same pattern as hasCIKey: false means either no key or a failed native call.
     */
    public boolean hasWideVineKey(){
        boolean bExist = false;
        try{
            bExist = native_hasWideVineKey();
        }catch (Exception e){ }
        return  bExist;
    }

    public String doGetDrmKeyCode(){
        return native_doGetDrmKeyCode();
    }

    public boolean doGetGetUserIDStatus(){
        return native_doGetGetUserIDStatus();
    }

    public boolean doSetGetUserIDStatus(boolean isOpen){
        return native_doSetGetUserIDStatus(isOpen);
    }

    public boolean doGetBGM(){
        return native_doGetBGM();
    }

    public boolean doSetBGM(boolean bEnable){
        return native_doSetBGM(bEnable);
    }

    public boolean doGetNMR(){
        return native_doGetNMR();
    }

    public boolean doSetNMR(boolean bEnable){
        return native_doSetNMR(bEnable);
    }

    public int doGetDVBT2Mode(){
        return native_doGetDVBT2Mode();
    }

    public boolean doSetDVBT2Mode(int type) {
        return native_doSetDVBT2Mode(type);
    }

    public boolean doGetHbbTVMode() {
        return native_doGetHbbTVMode();
    }

    public boolean doSetHbbTVMode(boolean on) {
        return native_doSetHbbTVMode(on);
    }

    public String doGetRunningTimeString(){
        return native_doGetRunningTimeString();
    }

    public boolean doSetRunningTime(int nTime){
        return native_doSetRunningTime(nTime);
    }

    public boolean doOpenHbbtvPortal(String url){
        return native_doOpenHbbtvPortal(url);
    }

    public boolean doStartRecordTS(String path) {
        return native_doStartRecordTS(path);
    }

    public boolean doStopRecordTS() {
        return native_doStopRecordTS();
    }

    /**
     * Instance natives backing the public wrappers. This class never calls System.loadLibrary, so
     * the library must already be loaded before the first call. If a binding is missing, an
     * UnsatisfiedLinkError is thrown, and it is an Error, so the catch (Exception) blocks above do
     * not catch it.
     */
    private native int native_doGetAttribute(int nAttribute);

    private native boolean native_doSetAttribute(int nAttribute, int nValue);

    private native boolean native_doResetUserSettings();

    private native boolean native_doCloneUSB2TV(int eAttr);

    private native boolean native_doCloneTV2USB(int eAttr);

    private native boolean native_doWriteData(int nType, int nShift,
            int u32Value);

    private native int native_doReadData(int nType, int nShift);

    private native boolean native_doWriteData(String strSection, String strKey,
            String strValue);

    private native String native_doReadData(String strSection, String strKey);

    private native int native_doWriteData(int nType, int nOffset, byte[] buff,
            int nLen);

    private native int native_doReadData(int nType, int nOffset, byte[] buff,
            int nLen);

    private native boolean native_doSetPatternRGB(int u16Red, int u16Green,
            int u16Blue);

    private native boolean native_doCleanChannelList();

    private native int native_doPalPreSetChannel(int u32MinFreq, String strName,
            int eBand, int u32VideoMode, int u32AudioMode);

    private native void native_doOpenSerialPort();

    private native void native_doCloseSerialPort();

    private native void native_doOutSerialData(byte[] pu8Buf);

    private native int native_doGetCurve(int nIndex,int nType);

    private native void native_doSetCurve(int nIndex,int nType, int nPoint);

    private native void native_doShellExecute(String strCmd);

    private native int[] native_doGetPanelPixel(int x , int y, int color);

    private native String native_doGetBootCodeVersion();

    private native String native_doGetLocalDimmingVersion();

    private native boolean native_doSetAutoADCColor();

    private native String native_doGetMacAddress();

    private native String native_doGetUserID();

    private native String native_doGetRegisterCode();

    private native String native_doGetDeviceID();

    private native String native_doGetOperatorName();

    private native void native_doSetOperator(boolean flag);

    private native boolean native_doSetWatchDog(boolean bEnable);

    private native boolean native_doGetWatchDog();

    /**
     * Takes one of the USB_* int codes that doUSBUpdate derives from the enum.
     */
    private native boolean native_doUSBUpdate(int eType);

    private native String native_doGetSnCode();

    private native boolean native_doSetBluetooth3dWorkStatus(int eBT3DStatus);

    private native boolean native_doSetBluetooth3dSyncStatus(int eBT3DStatus);

    private native String native_doGetProjectName();

    private native String native_doGetStbcCodeVersion();

    private native String native_doGetFrcCodeVersion();

    private native String native_doGetSitasCodeVersion();

    private native String native_doGetBuildCodeVersion();

    private native boolean native_doSetSupportChildMode(boolean isSupport);

    private native boolean native_doGetSupportChildMode();

    private native boolean native_doMacAddrUpgrade();

    private native boolean native_doGetUartStatus();

    private native int native_doGetGammaOffset();

    private native int[] native_doGetProjectIDArray();

    private native boolean native_addCallBack(int msgID);

    private native boolean native_removeCallBack(int msgID);

    /**
     * Declared to return boolean; facCmdsConfirm calls it and discards the result.
     */
    private native boolean native_facCmdsConfirm(int nDrandRid, int nOSDLanguage, int nMarketid);

    private native boolean native_doGetHDCPStatus(int nPort);

    private native String native_doGetPanelName();

    private native boolean native_hasCIKey();

    private native boolean native_hasWideVineKey();

    private native String native_doGetDrmKeyCode();

    private native boolean native_doGetGetUserIDStatus();

    private native boolean native_doSetGetUserIDStatus(boolean isOpen);

    private native boolean native_doGetBGM();

    private native boolean native_doSetBGM(boolean bEnable);

    private native boolean native_doGetNMR();

    private native boolean native_doSetNMR(boolean bEnable);

    private native int native_doGetDVBT2Mode();

    private native boolean native_doSetDVBT2Mode(int type);

    private native boolean native_doGetHbbTVMode();

    private native boolean native_doSetHbbTVMode(boolean on);

    private native String native_doGetRunningTimeString();

    private native boolean native_doSetRunningTime(int nTime);

    private native boolean native_doOpenHbbtvPortal(String url);

    private native boolean native_doStartRecordTS(String path);

    private native boolean native_doStopRecordTS();
}
