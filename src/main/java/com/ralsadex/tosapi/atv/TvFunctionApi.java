/*
 * Wraps power, project type, children mode and location calls in the same forwarding pattern as
 * the other chip classes. Enum arguments go down as ordinals, and the enum-valued getters rebuild
 * enums through TUtils.toEnum with a default. No state is kept apart from the shared instance.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.tvmanager.vo.EnTCLLocation;
import com.ralsadex.tvmanager.vo.EnTCLPowerOffType;
import com.ralsadex.tvmanager.vo.EnTCLProjectType;

import tvos.tv.TUtils;

/**
 * Java face of the general functions of the TV chip: power, project type, children mode and
 * location, in the same form as TvVideoApi.
 */
public class TvFunctionApi {
    private static volatile TvFunctionApi sInstance = null;

    /**
     * Double-checked locking; volatile on sInstance lets other threads see the finished object.
     */
    public static TvFunctionApi getInstance() {
        if (sInstance == null) {
            synchronized (TvFunctionApi.class) {
                if (sInstance == null) {
                    sInstance = new TvFunctionApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * The power-off type goes down as its ordinal, and the native int result is returned
     * unchecked.
     */
    public int powerOff(EnTCLPowerOffType type) {
        return powerOff_native(type.ordinal());
    }

    /**
     * A read-only value; EN_TCL_PROJECT_NORMAL is the default for the conversion.
     */
    public EnTCLProjectType getProjectType() {
        return TUtils.toEnum(EnTCLProjectType.class, getProjectType_native(), EnTCLProjectType.EN_TCL_PROJECT_NORMAL);
    }

    public void setChildrenMode(boolean enable) {
        setChildrenMode_native(enable);
    }

    public boolean getChildrenMode() {
        return getChildrenMode_native();
    }

    /**
     * Reports support separately from the current setting; setChildrenMode itself does not consult
     * it.
     */
    public boolean getSupportChildrenMode() {
        return getSupportChildrenMode_native();
    }

    public void enableSignalForChildrenMode(boolean enable) {
        enableSignalForChildrenMode_native(enable);
    }

    /**
     * Round trip by ordinal, with EN_TCL_HOME as the default when reading back.
     */
    public EnTCLLocation getLocation() {
        return TUtils.toEnum(EnTCLLocation.class, getLocation_native(), EnTCLLocation.EN_TCL_HOME);
    }

    public void setLocation(EnTCLLocation location) {
        setLocation_native(location.ordinal());
    }

    private native int powerOff_native(int type);
    private native int getProjectType_native();
    private native void setChildrenMode_native(boolean enable);
    private native boolean getChildrenMode_native();
    private native boolean getSupportChildrenMode_native();
    private native void enableSignalForChildrenMode_native(boolean enable);
    private native int getLocation_native();
    private native void setLocation_native(int location);
}
