/*
 * Forwards CEC queries and commands to private natives and returns their results unchanged.
 * Configuration travels as a CecConfigInfo object in both directions. Device details come back in
 * a Java list that native code fills in place. Devices are addressed by raw int indexes with no
 * Java-side checks, and the shared instance is the only state held here.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Java face of the CEC functions of the TV chip, in the same form as TvVideoApi.
 */
public class TvCecApi {
    private static volatile TvCecApi sInstance = null;

    /**
     * Double-checked creation: the unlocked test is the fast path, and the locked re-test keeps
     * creation to a single instance when threads race.
     */
    public static TvCecApi getInstance() {
        if (sInstance == null) {
            synchronized (TvCecApi.class) {
                if (sInstance == null) {
                    sInstance = new TvCecApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Mute and volume can only be read through this class; nothing here sets them.
     */
    public boolean isMute() {
        return isMute_native();
    }

    public int getVolume() {
        return getVolume_native();
    }

    /**
     * The config object is passed to native code by reference; the Java side does not copy it
     * first.
     */
    public void setCecConfiguration(CecConfigInfo config) {
        setCecConfiguration_native(config);
    }

    public CecConfigInfo getCecConfiguration() {
        return getCecConfiguration_native();
    }

    /**
     * key is an int code passed through unchanged.
     */
    public void cecPassThrough(int key) {
        cecPassThrough_native(key);
    }

    public int getCecDeviceTotalNum() {
        return getCecDeviceTotalNum_native();
    }

    /**
     * The connected CEC devices, as native code fills the list.
     */
    public List<CecDeviceInfo> getCecDeviceInfo() {
        // Each call makes a new list, which the caller then owns. Native code adds entries to it
        // in place, and its int result is discarded. The result is never null; it is empty when
        // native code adds nothing.
        List<CecDeviceInfo> devices = new ArrayList<CecDeviceInfo>();
        getCecDeviceInfo_native(devices);
        return devices;
    }

    /**
     * index is a raw int with no bounds check against getCecDeviceTotalNum or the list size.
     */
    public void cecPowerOnDeviceByNum(int index) {
        cecPowerOnDeviceByNum_native(index);
    }

    public void cecStandbyDeviceByNum(int index) {
        cecStandbyDeviceByNum_native(index);
    }

    public boolean getCecAmplifierStatus(int index) {
        return getCecAmplifierStatus_native(index);
    }

    /**
     * The amplifier status is read and written per index, with the boolean passed through as is.
     */
    public void setCecAmplifierStatus(int index, boolean status) {
        setCecAmplifierStatus_native(index, status);
    }

    public void switchPvrRecordingToCec(boolean enable) {
        switchPvrRecordingToCec_native(enable);
    }

    public void setTLinkEnable(boolean enable) {
        setTLinkEnable_native(enable);
    }

    public boolean isTLinkEnable() {
        return isTLinkEnable_native();
    }

    private native boolean isMute_native();
    private native int getVolume_native();
    private native void setCecConfiguration_native(CecConfigInfo config);
    private native CecConfigInfo getCecConfiguration_native();
    private native void cecPassThrough_native(int key);
    private native int getCecDeviceTotalNum_native();
    private native int getCecDeviceInfo_native(List<CecDeviceInfo> devices);
    private native void cecPowerOnDeviceByNum_native(int index);
    private native void cecStandbyDeviceByNum_native(int index);
    private native boolean getCecAmplifierStatus_native(int index);
    private native void setCecAmplifierStatus_native(int index, boolean status);
    private native void switchPvrRecordingToCec_native(boolean enable);
    private native void setTLinkEnable_native(boolean enable);
    private native boolean isTLinkEnable_native();
}
