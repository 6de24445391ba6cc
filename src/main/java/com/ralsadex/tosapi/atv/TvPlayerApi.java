/*
 * Forwards signal, playback and DTV program calls to private natives. Window and service-type
 * enums go down as ordinals, and the int results that stand for enums come back through
 * TUtils.toEnum with a default. Info objects and the SurfaceHolder pass through as they are. The
 * shared instance is the only state held here.
 */
package com.ralsadex.tosapi.atv;

import android.view.SurfaceHolder;

import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.VideoInfo;

import tvos.tv.TUtils;

/**
 * Java face of the signal and playback functions of the TV chip, in the same form as TvVideoApi.
 */
public class TvPlayerApi {
    private static volatile TvPlayerApi sInstance = null;

    /**
     * Double-checked lazy creation; the volatile field makes publication visible across threads.
     */
    public static TvPlayerApi getInstance() {
        if (sInstance == null) {
            synchronized (TvPlayerApi.class) {
                if (sInstance == null) {
                    sInstance = new TvPlayerApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * The signal status of the main window.
     */
    public EnTCLSignalStatus getSignalStatus() {
        // Delegating to the overload keeps the conversion, and the EN_TCL_NO_SIGNAL default, in
        // one place.
        return getSignalStatus(EnTCLWindow.EN_TCL_MAIN);
    }

    public EnTCLSignalStatus getSignalStatus(EnTCLWindow window) {
        return TUtils.toEnum(EnTCLSignalStatus.class, getSignalStatus_native(window.ordinal()), EnTCLSignalStatus.EN_TCL_NO_SIGNAL);
    }

    /**
     * Unlike getSignalStatus, this has no main-window shortcut, so the caller must always name a
     * window.
     */
    public boolean isSignalStable(EnTCLWindow window) {
        return isSignalStable_native(window.ordinal());
    }

    public VideoInfo getVideoInfo() {
        return getVideoInfo_native();
    }

    /**
     * The last service type round-trips by ordinal, with EN_TCL_ATV as the default when reading
     * back.
     */
    public EnTCLMemberServiceType getLastServiceType() {
        return TUtils.toEnum(EnTCLMemberServiceType.class, getLastServiceType_native(), EnTCLMemberServiceType.EN_TCL_ATV);
    }

    public void setLastServiceType(EnTCLMemberServiceType type) {
        setLastServiceType_native(type.ordinal());
    }

    /**
     * The holder goes to native code as it is; Java never dereferences it, so a null reaches the
     * native side.
     */
    public boolean setDisplay(SurfaceHolder holder) {
        return setDisplay_native(holder);
    }

    public boolean isDTMBSupport() {
        return isDTMBSupport_native();
    }

    /**
     * dtvType is sent as an ordinal and displayNumber as a raw int, in one native call.
     */
    public boolean facSetDtvTypeAndSelectProgram(EnTCLDtvType dtvType, int displayNumber) {
        return facSetDtvTypeAndSelectProgram_native(dtvType.ordinal(), displayNumber);
    }

    public DtvProgramSignalInfo getCurrentSignalInfo() {
        return getCurrentSignalInfo_native();
    }

    private native int getSignalStatus_native(int window);
    private native boolean isSignalStable_native(int window);
    private native VideoInfo getVideoInfo_native();
    private native int getLastServiceType_native();
    private native void setLastServiceType_native(int type);
    private native boolean setDisplay_native(SurfaceHolder holder);
    private native boolean isDTMBSupport_native();
    private native boolean facSetDtvTypeAndSelectProgram_native(int dtvType, int displayNumber);
    private native DtvProgramSignalInfo getCurrentSignalInfo_native();
}
