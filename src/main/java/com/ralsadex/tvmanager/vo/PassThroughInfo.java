/*
 * Mutable holder of three platform descriptors for one input; each getter returns exactly what its
 * setter last stored, and null before any set. Nothing ties the three references together or
 * checks them, so a caller sets whichever ones apply and must expect the rest to be null.
 */
package com.ralsadex.tvmanager.vo;

import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.tv.TvInputHardwareInfo;
import android.media.tv.TvInputInfo;

/**
 * One pass-through input: the TV input with either its HDMI device or its input hardware.
 */
public class PassThroughInfo {
    private HdmiDeviceInfo mHdmiDeviceInfo;
    private TvInputHardwareInfo mHardwareInfo;
    private TvInputInfo mTvInputInfo;

    public HdmiDeviceInfo getmHdmiDeviceInfo() {
        return mHdmiDeviceInfo;
    }

    public void setmHdmiDeviceInfo(HdmiDeviceInfo hdmiDeviceInfo) {
        mHdmiDeviceInfo = hdmiDeviceInfo;
    }

    public TvInputHardwareInfo getmHardwareInfo() {
        return mHardwareInfo;
    }

    public void setmHardwareInfo(TvInputHardwareInfo hardwareInfo) {
        mHardwareInfo = hardwareInfo;
    }

    public TvInputInfo getmTvInputInfo() {
        return mTvInputInfo;
    }

    public void setmTvInputInfo(TvInputInfo tvInputInfo) {
        mTvInputInfo = tvInputInfo;
    }
}
