package device;

import com.ralsadex.tosapi.atv.TFactoryApi;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the factory natives of TFactoryApi, answered from Device.
 */
@Implements(TFactoryApi.class)
public class ShadowTFactoryApi {
    @Implementation
    protected int native_doGetAttribute(int nVideoId) {
        return Device.set("doGetAttribute", Arrays.asList(nVideoId));
    }

    @Implementation
    protected boolean native_doSetAttribute(int nAttribute, int nVideoId) {
        return Device.setOk("doSetAttribute", Arrays.asList(nAttribute, nVideoId));
    }

    @Implementation
    protected boolean native_doResetUserSettings() {
        return Device.setOk("doResetUserSettings", true);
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
        return Device.setOk("doCleanChannelList", true);
    }

    @Implementation
    protected int native_doPalPreSetChannel(int u32MinFreq, String strName, int eBand, int u32VideoMode, int u32AudioMode) {
        return Device.set("doPalPreSetChannel", Arrays.asList(u32MinFreq, strName, eBand, u32VideoMode, u32AudioMode));
    }

    @Implementation
    protected void native_doOpenSerialPort() {
        Device.set("doOpenSerialPort", true);
    }

    @Implementation
    protected void native_doCloseSerialPort() {
        Device.set("doCloseSerialPort", true);
    }

    @Implementation
    protected void native_doOutSerialData(byte[] pu8Buf) {
        Device.set("doOutSerialData", Arrays.asList(pu8Buf));
    }

    @Implementation
    protected int native_doGetCurve(int nIndex, int nType) {
        return Device.set("doGetCurve", Arrays.asList(nIndex, nType));
    }

    @Implementation
    protected void native_doSetCurve(int nIndex, int nType, int nPoint) {
        Device.set("doSetCurve", Arrays.asList(nIndex, nType, nPoint));
    }

    @Implementation
    protected void native_doShellExecute(String strCmd) {
        Device.set("doShellExecute", Arrays.asList(strCmd));
    }

    @Implementation
    protected int[] native_doGetPanelPixel(int x, int y, int color) {
        Device.set("doGetPanelPixel", Arrays.asList(x, y, color));
        return Device.obj("doGetPanelPixelResult");
    }

    @Implementation
    protected String native_doGetBootCodeVersion() {
        Device.set("doGetBootCodeVersion", true);
        return Device.obj("doGetBootCodeVersionResult");
    }

    @Implementation
    protected String native_doGetLocalDimmingVersion() {
        Device.set("doGetLocalDimmingVersion", true);
        return Device.obj("doGetLocalDimmingVersionResult");
    }

    @Implementation
    protected boolean native_doSetAutoADCColor() {
        return Device.setOk("doSetAutoADCColor", true);
    }

    @Implementation
    protected String native_doGetMacAddress() {
        Device.set("doGetMacAddress", true);
        return Device.obj("doGetMacAddressResult");
    }

    @Implementation
    protected String native_doGetUserID() {
        Device.set("doGetUserID", true);
        return Device.obj("doGetUserIDResult");
    }

    @Implementation
    protected String native_doGetRegisterCode() {
        Device.set("doGetRegisterCode", true);
        return Device.obj("doGetRegisterCodeResult");
    }

    @Implementation
    protected String native_doGetDeviceID() {
        Device.set("doGetDeviceID", true);
        return Device.obj("doGetDeviceIDResult");
    }

    @Implementation
    protected String native_doGetOperatorName() {
        Device.set("doGetOperatorName", true);
        return Device.obj("doGetOperatorNameResult");
    }

    @Implementation
    protected void native_doSetOperator(boolean flag) {
        Device.set("doSetOperator", Arrays.asList(flag));
    }

    @Implementation
    protected boolean native_doSetWatchDog(boolean bEnable) {
        return Device.setOk("doSetWatchDog", Arrays.asList(bEnable));
    }

    @Implementation
    protected boolean native_doGetWatchDog() {
        return Device.setOk("doGetWatchDog", true);
    }

    @Implementation
    protected boolean native_doUSBUpdate(int eType) {
        return Device.setOk("doUSBUpdate", Arrays.asList(eType));
    }

    @Implementation
    protected String native_doGetSnCode() {
        Device.set("doGetSnCode", true);
        return Device.obj("doGetSnCodeResult");
    }

    @Implementation
    protected boolean native_doSetBluetooth3dWorkStatus(int eBT3DStatus) {
        return Device.setOk("doSetBluetooth3dWorkStatus", Arrays.asList(eBT3DStatus));
    }

    @Implementation
    protected boolean native_doSetBluetooth3dSyncStatus(int eBT3DStatus) {
        return Device.setOk("doSetBluetooth3dSyncStatus", Arrays.asList(eBT3DStatus));
    }

    @Implementation
    protected String native_doGetProjectName() {
        Device.set("doGetProjectName", true);
        return Device.obj("doGetProjectNameResult");
    }

    @Implementation
    protected String native_doGetStbcCodeVersion() {
        Device.set("doGetStbcCodeVersion", true);
        return Device.obj("doGetStbcCodeVersionResult");
    }

    @Implementation
    protected String native_doGetFrcCodeVersion() {
        Device.set("doGetFrcCodeVersion", true);
        return Device.obj("doGetFrcCodeVersionResult");
    }

    @Implementation
    protected String native_doGetSitasCodeVersion() {
        Device.set("doGetSitasCodeVersion", true);
        return Device.obj("doGetSitasCodeVersionResult");
    }

    @Implementation
    protected String native_doGetBuildCodeVersion() {
        Device.set("doGetBuildCodeVersion", true);
        return Device.obj("doGetBuildCodeVersionResult");
    }

    @Implementation
    protected boolean native_doSetSupportChildMode(boolean isSupport) {
        return Device.setOk("doSetSupportChildMode", Arrays.asList(isSupport));
    }

    @Implementation
    protected boolean native_doGetSupportChildMode() {
        return Device.setOk("doGetSupportChildMode", true);
    }

    @Implementation
    protected boolean native_doMacAddrUpgrade() {
        return Device.setOk("doMacAddrUpgrade", true);
    }

    @Implementation
    protected boolean native_doGetUartStatus() {
        return Device.setOk("doGetUartStatus", true);
    }

    @Implementation
    protected int native_doGetGammaOffset() {
        return Device.set("doGetGammaOffset", true);
    }

    @Implementation
    protected int[] native_doGetProjectIDArray() {
        Device.set("doGetProjectIDArray", true);
        return Device.obj("doGetProjectIDArrayResult");
    }

    @Implementation
    protected boolean native_facCmdsConfirm(int nDrandRid, int nOSDLanguage, int nMarketid) {
        return Device.setOk("facCmdsConfirm", Arrays.asList(nDrandRid, nOSDLanguage, nMarketid));
    }

    @Implementation
    protected boolean native_doGetHDCPStatus(int nPort) {
        return Device.setOk("doGetHDCPStatus", Arrays.asList(nPort));
    }

    @Implementation
    protected String native_doGetPanelName() {
        Device.set("doGetPanelName", true);
        return Device.obj("doGetPanelNameResult");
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
        Device.set("doGetDrmKeyCode", true);
        return Device.obj("doGetDrmKeyCodeResult");
    }

    @Implementation
    protected boolean native_doGetGetUserIDStatus() {
        return Device.setOk("doGetGetUserIDStatus", true);
    }

    @Implementation
    protected boolean native_doSetGetUserIDStatus(boolean isOpen) {
        return Device.setOk("doSetGetUserIDStatus", Arrays.asList(isOpen));
    }

    @Implementation
    protected boolean native_doGetBGM() {
        return Device.setOk("doGetBGM", true);
    }

    @Implementation
    protected boolean native_doSetBGM(boolean bEnable) {
        return Device.setOk("doSetBGM", Arrays.asList(bEnable));
    }

    @Implementation
    protected boolean native_doGetNMR() {
        return Device.setOk("doGetNMR", true);
    }

    @Implementation
    protected boolean native_doSetNMR(boolean bEnable) {
        return Device.setOk("doSetNMR", Arrays.asList(bEnable));
    }

    @Implementation
    protected int native_doGetDVBT2Mode() {
        return Device.set("doGetDVBT2Mode", true);
    }

    @Implementation
    protected boolean native_doSetDVBT2Mode(int type) {
        return Device.setOk("doSetDVBT2Mode", Arrays.asList(type));
    }

    @Implementation
    protected boolean native_doGetHbbTVMode() {
        return Device.setOk("doGetHbbTVMode", true);
    }

    @Implementation
    protected boolean native_doSetHbbTVMode(boolean on) {
        return Device.setOk("doSetHbbTVMode", Arrays.asList(on));
    }

    @Implementation
    protected String native_doGetRunningTimeString() {
        Device.set("doGetRunningTimeString", true);
        return Device.obj("doGetRunningTimeStringResult");
    }

    @Implementation
    protected boolean native_doSetRunningTime(int nTime) {
        return Device.setOk("doSetRunningTime", Arrays.asList(nTime));
    }

    @Implementation
    protected boolean native_doOpenHbbtvPortal(String url) {
        return Device.setOk("doOpenHbbtvPortal", Arrays.asList(url));
    }

    @Implementation
    protected boolean native_doStartRecordTS(String url) {
        return Device.setOk("doStartRecordTS", Arrays.asList(url));
    }

    @Implementation
    protected boolean native_doStopRecordTS() {
        return Device.setOk("doStopRecordTS", true);
    }
}
