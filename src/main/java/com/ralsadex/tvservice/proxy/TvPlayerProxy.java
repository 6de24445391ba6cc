/*
 * Lazily created singleton that forwards each player call unchanged to the TvPlayerApi handle
 * taken at construction; every result is TvPlayerApi's own.
 */
package com.ralsadex.tvservice.proxy;

import android.content.Context;

import com.ralsadex.tosapi.atv.TvPlayerApi;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvmanager.vo.VideoInfo;

/**
 * The TV service's player, over TvPlayerApi.
 */
public class TvPlayerProxy {
    /**
     * volatile so the double-checked locking in getInstance publishes a complete object.
     */
    private static volatile TvPlayerProxy sInstance = null;
    private TvPlayerApi mTvPlayerApi;

    private TvPlayerProxy(Context context) {
        mTvPlayerApi = TvPlayerApi.getInstance();
    }

    public static TvPlayerProxy getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TvPlayerProxy.class) {
                // Checked again under the lock so only one instance is ever built.
                if (sInstance == null) {
                    sInstance = new TvPlayerProxy(context);
                }
            }
        }
        return sInstance;
    }

    public boolean isDTMBSupport() {
        return mTvPlayerApi.isDTMBSupport();
    }

    /**
     * Sets the DTV type and selects the program by display number in one device call; the boolean
     * is TvPlayerApi's.
     */
    public boolean facSetDtvTypeAndSelectProgram(EnTCLDtvType dtvType, int displayNumber) {
        return mTvPlayerApi.facSetDtvTypeAndSelectProgram(dtvType, displayNumber);
    }

    public DtvProgramSignalInfo getCurrentSignalInfo() {
        return mTvPlayerApi.getCurrentSignalInfo();
    }

    public VideoInfo getVideoInfo() {
        return mTvPlayerApi.getVideoInfo();
    }
}
