package device;

import com.ralsadex.tosapi.atv.TFactoryApi;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the factory natives of TFactoryApi, answered from Device. A setter keeps its value
 * under the key its getter reads; an attribute under "attribute:id", a curve point under
 * "curve:index:type", the HDCP status of a port under "hdcpStatus:port". The strings, UART status,
 * gamma offset, project ids, panel pixel and key presence are device data that a test puts. An
 * action records its arguments (Arrays.asList) under the native's name without "native_".
 */
@Implements(TFactoryApi.class)
public class ShadowTFactoryApi {
    @Implementation
    protected int native_doGetAttribute(int nAttribute) {
        return Device.i("attribute:" + nAttribute);
    }

    @Implementation
    protected boolean native_doSetAttribute(int nAttribute, int nValue) {
        return Device.setOk("attribute:" + nAttribute, nValue);
    }

    @Implementation
    protected boolean native_doResetUserSettings() {
        return Device.setOk("doResetUserSettings", Arrays.asList());
    }

    @Implementation
    protected boolean native_doCloneUSB2TV(int eAttr) {
        return Device.setOk("doCloneUSB2TV", Arrays.asList(eAttr));
    }

    @Implementation
    protected boolean native_doCloneTV2USB(int eAttr) {
        return Device.setOk("doCloneTV2USB", Arrays.asList(eAttr));
    }

    @Implementation
    protected boolean native_doSetPatternRGB(int u16Red, int u16Green, int u16Blue) {
        return Device.setOk("doSetPatternRGB", Arrays.asList(u16Red, u16Green, u16Blue));
    }

    @Implementation
    protected boolean native_doCleanChannelList() {
        return Device.setOk("doCleanChannelList", Arrays.asList());
    }

    @Implementation
    protected int native_doPalPreSetChannel(int u32MinFreq, String strName, int eBand, int u32VideoMode, int u32AudioMode) {
        return Device.set("doPalPreSetChannel", Arrays.asList(u32MinFreq, strName, eBand, u32VideoMode, u32AudioMode));
    }

    @Implementation
    protected void native_doOpenSerialPort() {
        Device.set("doOpenSerialPort", Arrays.asList());
    }

    @Implementation
    protected void native_doCloseSerialPort() {
        Device.set("doCloseSerialPort", Arrays.asList());
    }

    @Implementation
    protected void native_doOutSerialData(byte[] pu8Buf) {
        Device.set("doOutSerialData", Arrays.asList(pu8Buf));
    }

    @Implementation
    protected int native_doGetCurve(int nIndex, int nType) {
        return Device.i("curve:" + nIndex + ":" + nType);
    }

    @Implementation
    protected void native_doSetCurve(int nIndex, int nType, int nPoint) {
        Device.set("curve:" + nIndex + ":" + nType, nPoint);
    }

    @Implementation
    protected void native_doShellExecute(String strCmd) {
        Device.set("doShellExecute", Arrays.asList(strCmd));
    }

    @Implementation
    protected int[] native_doGetPanelPixel(int x, int y, int color) {
        Device.set("doGetPanelPixel", Arrays.asList(x, y, color));
        return Device.obj("panelPixel");
    }

    @Implementation
    protected String native_doGetBootCodeVersion() {
        return Device.s("bootCodeVersion");
    }

    @Implementation
    protected String native_doGetLocalDimmingVersion() {
        return Device.s("localDimmingVersion");
    }

    @Implementation
    protected boolean native_doSetAutoADCColor() {
        return Device.setOk("doSetAutoADCColor", Arrays.asList());
    }

    @Implementation
    protected String native_doGetMacAddress() {
        return Device.s("macAddress");
    }

    @Implementation
    protected String native_doGetUserID() {
        return Device.s("userID");
    }

    @Implementation
    protected String native_doGetRegisterCode() {
        return Device.s("registerCode");
    }

    @Implementation
    protected String native_doGetDeviceID() {
        return Device.s("deviceID");
    }

    @Implementation
    protected String native_doGetOperatorName() {
        return Device.s("operatorName");
    }

    @Implementation
    protected void native_doSetOperator(boolean flag) {
        Device.set("operator", flag);
    }

    @Implementation
    protected boolean native_doSetWatchDog(boolean bEnable) {
        return Device.setOk("watchDog", bEnable);
    }

    @Implementation
    protected boolean native_doGetWatchDog() {
        return Device.b("watchDog");
    }

    @Implementation
    protected boolean native_doUSBUpdate(int eType) {
        return Device.setOk("doUSBUpdate", Arrays.asList(eType));
    }

    @Implementation
    protected String native_doGetSnCode() {
        return Device.s("snCode");
    }

    @Implementation
    protected boolean native_doSetBluetooth3dWorkStatus(int eBT3DStatus) {
        return Device.setOk("bluetooth3dWorkStatus", eBT3DStatus);
    }

    @Implementation
    protected boolean native_doSetBluetooth3dSyncStatus(int eBT3DStatus) {
        return Device.setOk("bluetooth3dSyncStatus", eBT3DStatus);
    }

    @Implementation
    protected String native_doGetProjectName() {
        return Device.s("projectName");
    }

    @Implementation
    protected String native_doGetStbcCodeVersion() {
        return Device.s("stbcCodeVersion");
    }

    @Implementation
    protected String native_doGetFrcCodeVersion() {
        return Device.s("frcCodeVersion");
    }

    @Implementation
    protected String native_doGetSitasCodeVersion() {
        return Device.s("sitasCodeVersion");
    }

    @Implementation
    protected String native_doGetBuildCodeVersion() {
        return Device.s("buildCodeVersion");
    }

    @Implementation
    protected boolean native_doSetSupportChildMode(boolean isSupport) {
        return Device.setOk("supportChildMode", isSupport);
    }

    @Implementation
    protected boolean native_doGetSupportChildMode() {
        return Device.b("supportChildMode");
    }

    @Implementation
    protected boolean native_doMacAddrUpgrade() {
        return Device.setOk("doMacAddrUpgrade", Arrays.asList());
    }

    @Implementation
    protected boolean native_doGetUartStatus() {
        return Device.b("uartStatus");
    }

    @Implementation
    protected int native_doGetGammaOffset() {
        return Device.i("gammaOffset");
    }

    @Implementation
    protected int[] native_doGetProjectIDArray() {
        return Device.obj("projectIDArray");
    }

    @Implementation
    protected boolean native_facCmdsConfirm(int nDrandRid, int nOSDLanguage, int nMarketid) {
        return Device.setOk("facCmdsConfirm", Arrays.asList(nDrandRid, nOSDLanguage, nMarketid));
    }

    @Implementation
    protected boolean native_doGetHDCPStatus(int nPort) {
        return Device.b("hdcpStatus:" + nPort);
    }

    @Implementation
    protected String native_doGetPanelName() {
        return Device.s("panelName");
    }

    @Implementation
    protected boolean native_hasCIKey() {
        return Device.b("ciKey");
    }

    @Implementation
    protected boolean native_hasWideVineKey() {
        return Device.b("wideVineKey");
    }

    @Implementation
    protected String native_doGetDrmKeyCode() {
        return Device.s("drmKeyCode");
    }

    @Implementation
    protected boolean native_doGetGetUserIDStatus() {
        return Device.b("getUserIDStatus");
    }

    @Implementation
    protected boolean native_doSetGetUserIDStatus(boolean isOpen) {
        return Device.setOk("getUserIDStatus", isOpen);
    }

    @Implementation
    protected boolean native_doGetBGM() {
        return Device.b("bgm");
    }

    @Implementation
    protected boolean native_doSetBGM(boolean bEnable) {
        return Device.setOk("bgm", bEnable);
    }

    @Implementation
    protected boolean native_doGetNMR() {
        return Device.b("nmr");
    }

    @Implementation
    protected boolean native_doSetNMR(boolean bEnable) {
        return Device.setOk("nmr", bEnable);
    }

    @Implementation
    protected int native_doGetDVBT2Mode() {
        return Device.i("dvbt2Mode");
    }

    @Implementation
    protected boolean native_doSetDVBT2Mode(int type) {
        return Device.setOk("dvbt2Mode", type);
    }

    @Implementation
    protected boolean native_doGetHbbTVMode() {
        return Device.b("hbbTVMode");
    }

    @Implementation
    protected boolean native_doSetHbbTVMode(boolean on) {
        return Device.setOk("hbbTVMode", on);
    }

    @Implementation
    protected String native_doGetRunningTimeString() {
        return Device.s("runningTimeString");
    }

    @Implementation
    protected boolean native_doSetRunningTime(int nTime) {
        return Device.setOk("runningTime", nTime);
    }

    @Implementation
    protected boolean native_doOpenHbbtvPortal(String url) {
        return Device.setOk("doOpenHbbtvPortal", Arrays.asList(url));
    }

    @Implementation
    protected boolean native_doStartRecordTS(String path) {
        return Device.setOk("doStartRecordTS", Arrays.asList(path));
    }

    @Implementation
    protected boolean native_doStopRecordTS() {
        return Device.setOk("doStopRecordTS", Arrays.asList());
    }
}
