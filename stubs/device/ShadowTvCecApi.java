/*
 * Answers TvCecApi's CEC calls from Device's keyed values. Commands such as pass-through, power-on
 * and standby store their argument as a one-element list under a key named after the call, so a
 * test can read back what was sent. Amplifier status is kept separately for each index, under
 * "cecAmplifierStatus:" plus the index.
 */
package device;

import com.ralsadex.tosapi.atv.TvCecApi;
import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;

import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the CEC natives of TvCecApi, answered from Device. The ARC amplifier's mute state
 * and volume are device data under "arcMute" and "arcVolume", the connected devices a list under
 * "cecDevices".
 */
@Implements(TvCecApi.class)
public class ShadowTvCecApi {
    @Implementation
    protected boolean isMute_native() {
        return Device.b("arcMute");
    }

    @Implementation
    protected int getVolume_native() {
        return Device.i("arcVolume");
    }

    @Implementation
    protected void setCecConfiguration_native(CecConfigInfo config) {
        Device.set("cecConfiguration", config);
    }

    @Implementation
    protected CecConfigInfo getCecConfiguration_native() {
        return Device.obj("cecConfiguration");
    }

    @Implementation
    protected void cecPassThrough_native(int key) {
        Device.set("cecPassThrough", Arrays.asList(key));
    }

    @Implementation
    protected int getCecDeviceTotalNum_native() {
        return Device.list("cecDevices").size();
    }

    @Implementation
    protected int getCecDeviceInfo_native(List<CecDeviceInfo> devices) {
        devices.addAll(Device.<CecDeviceInfo>list("cecDevices"));
        return 0;
    }

    @Implementation
    protected void cecPowerOnDeviceByNum_native(int index) {
        Device.set("cecPowerOnDeviceByNum", Arrays.asList(index));
    }

    @Implementation
    protected void cecStandbyDeviceByNum_native(int index) {
        Device.set("cecStandbyDeviceByNum", Arrays.asList(index));
    }

    @Implementation
    protected boolean getCecAmplifierStatus_native(int index) {
        return Device.b("cecAmplifierStatus" + ":" + index);
    }

    @Implementation
    protected void setCecAmplifierStatus_native(int index, boolean status) {
        Device.set("cecAmplifierStatus" + ":" + index, status);
    }

    @Implementation
    protected void switchPvrRecordingToCec_native(boolean enable) {
        Device.set("switchPvrRecordingToCec", Arrays.asList(enable));
    }

    @Implementation
    protected void setTLinkEnable_native(boolean enable) {
        Device.set("tLinkEnable", enable);
    }

    @Implementation
    protected boolean isTLinkEnable_native() {
        return Device.b("tLinkEnable");
    }
}
