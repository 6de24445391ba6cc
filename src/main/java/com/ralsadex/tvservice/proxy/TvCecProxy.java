/*
 * Lazily created singleton that forwards every CEC call unchanged to the TvCecApi handle taken at
 * construction and returns its value as is. It adds no checks or caching, so the meaning of device
 * indexes and key codes, and any failure, belong to TvCecApi.
 */
package com.ralsadex.tvservice.proxy;

import android.content.Context;

import com.ralsadex.tosapi.atv.TvCecApi;
import com.ralsadex.tvmanager.vo.CecConfigInfo;
import com.ralsadex.tvmanager.vo.CecDeviceInfo;

import java.util.List;

/**
 * The TV service's CEC control, over TvCecApi.
 */
public class TvCecProxy {
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built object.
     */
    private static volatile TvCecProxy sInstance = null;
    private TvCecApi mTvCecApi;

    private TvCecProxy(Context context) {
        mTvCecApi = TvCecApi.getInstance();
    }

    /**
     * Once the instance exists, later calls ignore their context argument and return the same
     * object.
     */
    public static TvCecProxy getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TvCecProxy.class) {
                // The second check inside the lock stops two racing threads from each building an
                // instance.
                if (sInstance == null) {
                    sInstance = new TvCecProxy(context);
                }
            }
        }
        return sInstance;
    }

    public void setCecConfiguration(CecConfigInfo config) {
        mTvCecApi.setCecConfiguration(config);
    }

    public CecConfigInfo getCecConfiguration() {
        return mTvCecApi.getCecConfiguration();
    }

    public void cecPassThrough(int key) {
        mTvCecApi.cecPassThrough(key);
    }

    public int getCecDeviceTotalNum() {
        return mTvCecApi.getCecDeviceTotalNum();
    }

    public List<CecDeviceInfo> getCecDeviceInfo() {
        return mTvCecApi.getCecDeviceInfo();
    }

    /**
     * index is passed through as given; no range check is done here.
     */
    public void cecPowerOnDeviceByNum(int index) {
        mTvCecApi.cecPowerOnDeviceByNum(index);
    }

    public void cecStandbyDeviceByNum(int index) {
        mTvCecApi.cecStandbyDeviceByNum(index);
    }

    public boolean getCecAmplifierStatus(int index) {
        return mTvCecApi.getCecAmplifierStatus(index);
    }

    public void setCecAmplifierStatus(int index, boolean status) {
        mTvCecApi.setCecAmplifierStatus(index, status);
    }

    public void switchPvrRecordingToCec(boolean enable) {
        mTvCecApi.switchPvrRecordingToCec(enable);
    }

    public void setTLinkEnable(boolean enable) {
        mTvCecApi.setTLinkEnable(enable);
    }

    public boolean isTLinkEnable() {
        return mTvCecApi.isTLinkEnable();
    }
}
