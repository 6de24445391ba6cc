/*
 * Gives Java code one shared entry point to the chip's input source, HDMI, picture and video
 * settings. The only field is the lazily created instance, so every setting lives on the native
 * side, and a getter always asks native code rather than a cache. Most setters mirror a getter,
 * but several take raw ints where the matching getter returns an enum or an object. Int results
 * from setters come back unchecked.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.tvmanager.vo.EnTCLAvVideoInput;
import com.ralsadex.tvmanager.vo.EnTCLBridgeTiming;
import com.ralsadex.tvmanager.vo.EnTCLColorType;
import com.ralsadex.tvmanager.vo.EnTCLDtvSSMode;
import com.ralsadex.tvmanager.vo.EnTCLEdidVersion;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMotionClarityMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureReset;
import com.ralsadex.tvmanager.vo.EnTCLPqSpecialEffect;
import com.ralsadex.tvmanager.vo.EnTCLScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLSourceName;
import com.ralsadex.tvmanager.vo.EnTCLVideoMuteLevel;
import com.ralsadex.tvmanager.vo.EnTosSourceBootInput;
import com.ralsadex.tvmanager.vo.PanelProperty;

import tvos.tv.TUtils;

/**
 * Java face of the input source, picture and video functions of the TV chip. Each public method
 * calls the private native of the same name with a "_native" suffix. Enum arguments go down as
 * their ordinals, and enum results come up as ordinals that turn into the enum, or into a default
 * when out of range.
 */
public class TvVideoApi {
    /**
     * volatile ensures that a thread seeing a non-null value also sees the writes made by the
     * finished constructor.
     */
    private static volatile TvVideoApi sInstance = null;

    /**
     * The unlocked test is the fast path; the locked re-test keeps creation to one instance when
     * threads race.
     */
    public static TvVideoApi getInstance() {
        if (sInstance == null) {
            synchronized (TvVideoApi.class) {
                if (sInstance == null) {
                    sInstance = new TvVideoApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Java keeps no client state, so the caller must hold the returned int and pass it as clientId
     * to setInputSource.
     */
    public int requestInputSourceClient() {
        return requestInputSourceClient_native();
    }

    /**
     * source is a raw int, not an EnTCLInputSource, so no ordinal conversion happens on the way
     * down. The int result is returned unchecked.
     */
    public int setInputSource(int clientId, int source, boolean enable) {
        return setInputSource_native(clientId, source, enable);
    }

    /**
     * The current source and the last saved source both read back through TUtils.toEnum, with
     * EN_TCL_NONE as the default.
     */
    public EnTCLInputSource getCurrentInputSource() {
        return TUtils.toEnum(EnTCLInputSource.class, getCurrentInputSource_native(), EnTCLInputSource.EN_TCL_NONE);
    }

    public EnTCLInputSource getLastestSavedSource() {
        return TUtils.toEnum(EnTCLInputSource.class, getLastestSavedSource_native(), EnTCLInputSource.EN_TCL_NONE);
    }

    /**
     * EnTosSourceBootInput goes down by ordinal; this class has no matching getter.
     */
    public void setBootSource(EnTosSourceBootInput source) {
        setBootSource_native(source.ordinal());
    }

    /**
     * Both EDID getters return raw ints, while setHdmiEdidVer takes an EnTCLEdidVersion, so the
     * read value is not converted to that enum here.
     */
    public int getHdmiEdidVersionSupport(EnTCLInputSource source) {
        return getHdmiEdidVersionSupport_native(source.ordinal());
    }

    public int getHdmiEdidVer(EnTCLInputSource source) {
        return getHdmiEdidVer_native(source.ordinal());
    }

    /**
     * Two ordinals go down, one for the source and one for the version, and the boolean result is
     * passed back unchanged.
     */
    public boolean setHdmiEdidVer(EnTCLInputSource source, EnTCLEdidVersion version) {
        return setHdmiEdidVer_native(source.ordinal(), version.ordinal());
    }

    public boolean isHdmiMode() {
        return isHdmiMode_native();
    }

    public boolean isCurrentSourceItv() {
        return isCurrentSourceItv_native();
    }

    /**
     * A read-only value; EN_TCL_SCREEN_NORMAL is the default for the conversion.
     */
    public EnTCLScreenMode getScreenModeStatus() {
        return TUtils.toEnum(EnTCLScreenMode.class, getScreenModeStatus_native(), EnTCLScreenMode.EN_TCL_SCREEN_NORMAL);
    }

    public boolean isInserted(EnTCLInputSource source) {
        return isInserted_native(source.ordinal());
    }

    /**
     * Stores a name per source, with both enums sent as ordinals. getInputSourceName reads it back
     * by the same source ordinal and uses EN_TCL_NAME_DEFAULT as the default.
     */
    public void setInputSourceName(EnTCLInputSource source, EnTCLSourceName sourceName) {
        setInputSourceName_native(source.ordinal(), sourceName.ordinal());
    }

    public EnTCLSourceName getInputSourceName(EnTCLInputSource source) {
        return TUtils.toEnum(EnTCLSourceName.class, getInputSourceName_native(source.ordinal()), EnTCLSourceName.EN_TCL_NAME_DEFAULT);
    }

    /**
     * Round trip by ordinal; getAvVideoInput defaults to EN_TCL_AV_CVBS.
     */
    public void setAvVideoInput(EnTCLAvVideoInput input) {
        setAvVideoInput_native(input.ordinal());
    }

    public EnTCLAvVideoInput getAvVideoInput() {
        return TUtils.toEnum(EnTCLAvVideoInput.class, getAvVideoInput_native(), EnTCLAvVideoInput.EN_TCL_AV_CVBS);
    }

    /**
     * The Java side cannot read the timing back; the boolean result is the only feedback.
     */
    public boolean setSignalBridgeTiming(EnTCLBridgeTiming timing) {
        return setSignalBridgeTiming_native(timing.ordinal());
    }

    /**
     * A read-only value; EN_TCL_DTV_SS_OFF is the default for the conversion.
     */
    public EnTCLDtvSSMode getDtvScreenSaverMode() {
        return TUtils.toEnum(EnTCLDtvSSMode.class, getDtvScreenSaverMode_native(), EnTCLDtvSSMode.EN_TCL_DTV_SS_OFF);
    }

    /**
     * Two overloads share one native name and are told apart by their JNI signatures. The
     * four-argument form sends every selector, actCtrl included, as a raw int.
     */
    public void setPictureMode(int mode) {
        setPictureMode_native(mode);
    }

    public void setPictureMode(int sourceType, int videoMode, int pictureMode, int actCtrl) {
        setPictureMode_native(sourceType, videoMode, pictureMode, actCtrl);
    }

    /**
     * Returns a single int even though the four-argument setter takes a source type and a video
     * mode, so the getter cannot select by them.
     */
    public int getPictureMode() {
        return getPictureMode_native();
    }

    /**
     * The aspect ratio is a plain int in both directions, with no enum mapping.
     */
    public void setAspectRatio(int value) {
        setAspectRatio_native(value);
    }

    public int getAspectRatio() {
        return getAspectRatio_native();
    }

    /**
     * The PC position setters return nothing, while the clock and phase setters return an int, so
     * only the latter give a result back.
     */
    public void setPcHPos(int value) {
        setPcHPos_native(value);
    }

    public int getPcHPos() {
        return getPcHPos_native();
    }

    public void setPcVPos(int value) {
        setPcVPos_native(value);
    }

    public int getPcVPos() {
        return getPcVPos_native();
    }

    public int setPcClock(int value) {
        return setPcClock_native(value);
    }

    public int getPcClock() {
        return getPcClock_native();
    }

    public int setPcPhase(int value) {
        return setPcPhase_native(value);
    }

    public int getPcPhase() {
        return getPcPhase_native();
    }

    /**
     * Takes no input and returns the native int unchanged.
     */
    public int autoPc() {
        return autoPc_native();
    }

    /**
     * The window and the rectangle are raw ints sent as they are; nothing here checks that width
     * or height is positive.
     */
    public void scaleVideoWindow(int window, int x, int y, int width, int height) {
        scaleVideoWindow_native(window, x, y, width, height);
    }

    /**
     * Returns one int; this class does not keep the rectangle passed to scaleVideoWindow.
     */
    public int getVideoWindowState() {
        return getVideoWindowState_native();
    }

    /**
     * setBacklight stores a level and setBacklightEnable switches the backlight on or off; they
     * are separate native calls.
     */
    public void setBacklight(int value) {
        setBacklight_native(value);
    }

    public int getBacklight() {
        return getBacklight_native();
    }

    public int setBacklightEnable(boolean enabled) {
        return setBacklightEnable_native(enabled);
    }

    /**
     * Brightness, contrast, saturation, sharpness and hue share one pattern: a void setter and an
     * int getter with no Java range check, so an out-of-range value reaches native code untouched.
     */
    public void setBrightness(int value) {
        setBrightness_native(value);
    }

    public int getBrightness() {
        return getBrightness_native();
    }

    public void setContrast(int value) {
        setContrast_native(value);
    }

    public int getContrast() {
        return getContrast_native();
    }

    public void setSaturation(int value) {
        setSaturation_native(value);
    }

    public int getSaturation() {
        return getSaturation_native();
    }

    public void setSharpness(int value) {
        setSharpness_native(value);
    }

    public int getSharpness() {
        return getSharpness_native();
    }

    public void setHue(int value) {
        setHue_native(value);
    }

    public int getHue() {
        return getHue_native();
    }

    /**
     * The colour temperature is a plain int here, not an enum.
     */
    public void setColorTemperature(int temperature) {
        setColorTemperature_native(temperature);
    }

    public int getColorTemperature() {
        return getColorTemperature_native();
    }

    /**
     * The nature light, light sensor and DCC values follow the same void-setter, int-getter
     * pattern with no conversion.
     */
    public void setNatureLight(int value) {
        setNatureLight_native(value);
    }

    public int getNatureLight() {
        return getNatureLight_native();
    }

    public void setLightSensor(int value) {
        setLightSensor_native(value);
    }

    public int getLightSensor() {
        return getLightSensor_native();
    }

    public void setDcc(int value) {
        setDcc_native(value);
    }

    public int getDcc() {
        return getDcc_native();
    }

    /**
     * Returns an int, not a boolean, and passes it back without interpretation.
     */
    public int isMemcSupport() {
        return isMemcSupport_native();
    }

    /**
     * The mode is a raw int, and the int result is returned as is; getMemc reads the stored mode
     * from native code.
     */
    public int setMemc(int mode) {
        return setMemc_native(mode);
    }

    public int getMemc() {
        return getMemc_native();
    }

    /**
     * Returns the PanelProperty object built natively; this class has no setter for it.
     */
    public PanelProperty getPanelWidthHeight() {
        return getPanelWidthHeight_native();
    }

    /**
     * The picture view, panel mode, picture type and gamma setters each take an int and return an
     * int, both passed through unchanged.
     */
    public int setPictureView(int value) {
        return setPictureView_native(value);
    }

    public int getPictureView() {
        return getPictureView_native();
    }

    public int setPanelMode(int value) {
        return setPanelMode_native(value);
    }

    public int getPanelMode() {
        return getPanelMode_native();
    }

    public int setPictureType(int type) {
        return setPictureType_native(type);
    }

    public int getPictureType() {
        return getPictureType_native();
    }

    public int setGamma(int gamma) {
        return setGamma_native(gamma);
    }

    public int getGamma() {
        return getGamma_native();
    }

    /**
     * The graphic backlight is a native value separate from setBacklight.
     */
    public int setGraphicBacklight(int value) {
        return setGraphicBacklight_native(value);
    }

    public int getGraphicBacklight() {
        return getGraphicBacklight_native();
    }

    /**
     * msg is an int passed through unchanged, and the boolean result is returned as it is.
     */
    public boolean sendMsgToDBC(int msg) {
        return sendMsgToDBC_native(msg);
    }

    /**
     * The noise reduction and MPEG NR settings are separate native values, each with its own
     * setter and getter.
     */
    public int setPictureNoiseReduction(int value) {
        return setPictureNoiseReduction_native(value);
    }

    public int getPictureNoiseReduction() {
        return getPictureNoiseReduction_native();
    }

    public int setPictureMpegNR(int value) {
        return setPictureMpegNR_native(value);
    }

    public int getPictureMpegNR() {
        return getPictureMpegNR_native();
    }

    public int setPictureRGBMode(int value) {
        return setPictureRGBMode_native(value);
    }

    public int getPictureRGBMode() {
        return getPictureRGBMode_native();
    }

    /**
     * The boolean setters here return an int while their getters return a boolean, so a setter's
     * result is not the value the getter will report.
     */
    public int setPictureFleshTone(boolean enabled) {
        return setPictureFleshTone_native(enabled);
    }

    public boolean getPictureFleshTone() {
        return getPictureFleshTone_native();
    }

    public int setPictureFilmModeEnable(boolean enabled) {
        return setPictureFilmModeEnable_native(enabled);
    }

    public boolean getPictureFilmModeEnable() {
        return getPictureFilmModeEnable_native();
    }

    public int setPictureGameMode(boolean enabled) {
        return setPictureGameMode_native(enabled);
    }

    public boolean getPictureGameMode() {
        return getPictureGameMode_native();
    }

    /**
     * R, G and B each have a value and an offset, and every one has its own native setter and
     * getter; there is no combined call.
     */
    public int setPictureWhiteBalanceR(int value) {
        return setPictureWhiteBalanceR_native(value);
    }

    public int getPictureWhiteBalanceR() {
        return getPictureWhiteBalanceR_native();
    }

    public int setPictureWhiteBalanceG(int value) {
        return setPictureWhiteBalanceG_native(value);
    }

    public int getPictureWhiteBalanceG() {
        return getPictureWhiteBalanceG_native();
    }

    public int setPictureWhiteBalanceB(int value) {
        return setPictureWhiteBalanceB_native(value);
    }

    public int getPictureWhiteBalanceB() {
        return getPictureWhiteBalanceB_native();
    }

    public int setPictureWhiteBalanceOffsetR(int value) {
        return setPictureWhiteBalanceOffsetR_native(value);
    }

    public int getPictureWhiteBalanceOffsetR() {
        return getPictureWhiteBalanceOffsetR_native();
    }

    public int setPictureWhiteBalanceOffsetG(int value) {
        return setPictureWhiteBalanceOffsetG_native(value);
    }

    public int getPictureWhiteBalanceOffsetG() {
        return getPictureWhiteBalanceOffsetG_native();
    }

    public int setPictureWhiteBalanceOffsetB(int value) {
        return setPictureWhiteBalanceOffsetB_native(value);
    }

    public int getPictureWhiteBalanceOffsetB() {
        return getPictureWhiteBalanceOffsetB_native();
    }

    public int setPictureBlackStretch(int value) {
        return setPictureBlackStretch_native(value);
    }

    public int getPictureBlackStretch() {
        return getPictureBlackStretch_native();
    }

    public int setPictureOverScanEnable(boolean enabled) {
        return setPictureOverScanEnable_native(enabled);
    }

    public boolean getPictureOverScanEnable() {
        return getPictureOverScanEnable_native();
    }

    /**
     * The freeze flag goes down here, and getPictureFreezeState reads the current state back.
     */
    public int setPictureFreeze(boolean enabled) {
        return setPictureFreeze_native(enabled);
    }

    public boolean getPictureFreezeState() {
        return getPictureFreezeState_native();
    }

    /**
     * setPictureReset takes no argument; setPictureResetEx adds an EnTCLPictureReset sent as its
     * ordinal.
     */
    public int setPictureReset() {
        return setPictureReset_native();
    }

    public int setPictureResetEx(EnTCLPictureReset reset) {
        return setPictureResetEx_native(reset.ordinal());
    }

    /**
     * Only the effect is an enum; srcType and timingType are raw ints. getPqSpecialEffect takes
     * the effect alone, so reading does not select by source or timing.
     */
    public boolean setPqSpecialEffect(EnTCLPqSpecialEffect effect, int srcType, int timingType) {
        return setPqSpecialEffect_native(effect.ordinal(), srcType, timingType);
    }

    public int getPqSpecialEffect(EnTCLPqSpecialEffect effect) {
        return getPqSpecialEffect_native(effect.ordinal());
    }

    /**
     * status and level go down together, but getLedMotionClarity returns a single int.
     */
    public boolean setLedMotionClarity(int status, int level) {
        return setLedMotionClarity_native(status, level);
    }

    public int getLedMotionClarity() {
        return getLedMotionClarity_native();
    }

    /**
     * A query by mode ordinal; this class has no setter for it.
     */
    public boolean getMotionModeIsUse(EnTCLMotionClarityMode type) {
        return getMotionModeIsUse_native(type.ordinal());
    }

    /**
     * The coordinates come in start-end order, x first and then y, unlike the x, y, width, height
     * order of scaleVideoWindow.
     */
    public boolean setPictureMemcBypassOsd(int win, int xstart, int xend, int ystart, int yend) {
        return setPictureMemcBypassOsd_native(win, xstart, xend, ystart, yend);
    }

    /**
     * muteLevel goes down as an ordinal and enable as a boolean.
     */
    public boolean setPictureVideoMute(EnTCLVideoMuteLevel muteLevel, boolean enable) {
        return setPictureVideoMute_native(muteLevel.ordinal(), enable);
    }

    /**
     * enable is an int here, not a boolean, and is passed through as is.
     */
    public boolean setColorGammaEnable(int srcType, int enable) {
        return setColorGammaEnable_native(srcType, enable);
    }

    public int getColorGammaEnable() {
        return getColorGammaEnable_native();
    }

    public boolean setColorGammaInterval(int srcType, int timeType) {
        return setColorGammaInterval_native(srcType, timeType);
    }

    public int getColorGammaInterval() {
        return getColorGammaInterval_native();
    }

    /**
     * The colour gamma and colour space parameters share a shape: colorType as an ordinal plus a
     * raw index and value. Each getter takes only the colorType, so the index cannot be chosen
     * when reading.
     */
    public boolean setColorGammaParam(EnTCLColorType colorType, int index, int value) {
        return setColorGammaParam_native(colorType.ordinal(), index, value);
    }

    public int getColorGammaParam(EnTCLColorType colorType) {
        return getColorGammaParam_native(colorType.ordinal());
    }

    /**
     * srcType is sent to the setters but not to getColorSpaceMode or getColorSpaceType.
     */
    public boolean setColorSpaceMode(int srcType, int gammaMode) {
        return setColorSpaceMode_native(srcType, gammaMode);
    }

    public int getColorSpaceMode() {
        return getColorSpaceMode_native();
    }

    public boolean setColorSpaceType(int srcType, int srcFmt) {
        return setColorSpaceType_native(srcType, srcFmt);
    }

    public int getColorSpaceType() {
        return getColorSpaceType_native();
    }

    public boolean setColorSpaceParam(EnTCLColorType colorType, int index, int value) {
        return setColorSpaceParam_native(colorType.ordinal(), index, value);
    }

    public int getColorSpaceParam(EnTCLColorType colorType) {
        return getColorSpaceParam_native(colorType.ordinal());
    }

    /**
     * The energy saving, blur and judder levels are plain ints in both directions, and the
     * setters' int results come back unchecked.
     */
    public int setEnergySaving(int value) {
        return setEnergySaving_native(value);
    }

    public int getEnergySaving() {
        return getEnergySaving_native();
    }

    public int setBlurLevel(int value) {
        return setBlurLevel_native(value);
    }

    public int getBlurLevel() {
        return getBlurLevel_native();
    }

    public int setJudderLevel(int value) {
        return setJudderLevel_native(value);
    }

    public int getJudderLevel() {
        return getJudderLevel_native();
    }

    /**
     * As with the other boolean setters, the result is an int while getColorEnhance returns a
     * boolean.
     */
    public int setColorEnhance(boolean on) {
        return setColorEnhance_native(on);
    }

    public boolean getColorEnhance() {
        return getColorEnhance_native();
    }

    public int setAutoVideoFormat(boolean on) {
        return setAutoVideoFormat_native(on);
    }

    public boolean getAutoVideoFormat() {
        return getAutoVideoFormat_native();
    }

    /**
     * setting and value are raw ints. isUI is passed through with them, and this is the only
     * picture setter here that takes such a flag.
     */
    public int setAndUpdatePictureSetting(int setting, int value, boolean isUI) {
        return setAndUpdatePictureSetting_native(setting, value, isUI);
    }

    /**
     * These natives are reached only through the wrappers above. The two setPictureMode_native
     * overloads must keep distinct signatures, and renaming any native changes the name native
     * code must match.
     */
    private native int requestInputSourceClient_native();
    private native int setInputSource_native(int clientId, int source, boolean enable);
    private native int getCurrentInputSource_native();
    private native int getLastestSavedSource_native();
    private native void setBootSource_native(int source);
    private native int getHdmiEdidVersionSupport_native(int source);
    private native int getHdmiEdidVer_native(int source);
    private native boolean setHdmiEdidVer_native(int source, int version);
    private native boolean isHdmiMode_native();
    private native boolean isCurrentSourceItv_native();
    private native int getScreenModeStatus_native();
    private native boolean isInserted_native(int source);
    private native void setInputSourceName_native(int source, int sourceName);
    private native int getInputSourceName_native(int source);
    private native void setAvVideoInput_native(int input);
    private native int getAvVideoInput_native();
    private native boolean setSignalBridgeTiming_native(int timing);
    private native int getDtvScreenSaverMode_native();
    private native void setPictureMode_native(int mode);
    private native void setPictureMode_native(int sourceType, int videoMode, int pictureMode, int actCtrl);
    private native int getPictureMode_native();
    private native void setAspectRatio_native(int value);
    private native int getAspectRatio_native();
    private native void setPcHPos_native(int value);
    private native int getPcHPos_native();
    private native void setPcVPos_native(int value);
    private native int getPcVPos_native();
    private native int setPcClock_native(int value);
    private native int getPcClock_native();
    private native int setPcPhase_native(int value);
    private native int getPcPhase_native();
    private native int autoPc_native();
    private native void scaleVideoWindow_native(int window, int x, int y, int width, int height);
    private native int getVideoWindowState_native();
    private native void setBacklight_native(int value);
    private native int getBacklight_native();
    private native int setBacklightEnable_native(boolean enabled);
    private native void setBrightness_native(int value);
    private native int getBrightness_native();
    private native void setContrast_native(int value);
    private native int getContrast_native();
    private native void setSaturation_native(int value);
    private native int getSaturation_native();
    private native void setSharpness_native(int value);
    private native int getSharpness_native();
    private native void setHue_native(int value);
    private native int getHue_native();
    private native void setColorTemperature_native(int temperature);
    private native int getColorTemperature_native();
    private native void setNatureLight_native(int value);
    private native int getNatureLight_native();
    private native void setLightSensor_native(int value);
    private native int getLightSensor_native();
    private native void setDcc_native(int value);
    private native int getDcc_native();
    private native int isMemcSupport_native();
    private native int setMemc_native(int mode);
    private native int getMemc_native();
    private native PanelProperty getPanelWidthHeight_native();
    private native int setPictureView_native(int value);
    private native int getPictureView_native();
    private native int setPanelMode_native(int value);
    private native int getPanelMode_native();
    private native int setPictureType_native(int type);
    private native int getPictureType_native();
    private native int setGamma_native(int gamma);
    private native int getGamma_native();
    private native int setGraphicBacklight_native(int value);
    private native int getGraphicBacklight_native();
    private native boolean sendMsgToDBC_native(int msg);
    private native int setPictureNoiseReduction_native(int value);
    private native int getPictureNoiseReduction_native();
    private native int setPictureMpegNR_native(int value);
    private native int getPictureMpegNR_native();
    private native int setPictureRGBMode_native(int value);
    private native int getPictureRGBMode_native();
    private native int setPictureFleshTone_native(boolean enabled);
    private native boolean getPictureFleshTone_native();
    private native int setPictureFilmModeEnable_native(boolean enabled);
    private native boolean getPictureFilmModeEnable_native();
    private native int setPictureGameMode_native(boolean enabled);
    private native boolean getPictureGameMode_native();
    private native int setPictureWhiteBalanceR_native(int value);
    private native int getPictureWhiteBalanceR_native();
    private native int setPictureWhiteBalanceG_native(int value);
    private native int getPictureWhiteBalanceG_native();
    private native int setPictureWhiteBalanceB_native(int value);
    private native int getPictureWhiteBalanceB_native();
    private native int setPictureWhiteBalanceOffsetR_native(int value);
    private native int getPictureWhiteBalanceOffsetR_native();
    private native int setPictureWhiteBalanceOffsetG_native(int value);
    private native int getPictureWhiteBalanceOffsetG_native();
    private native int setPictureWhiteBalanceOffsetB_native(int value);
    private native int getPictureWhiteBalanceOffsetB_native();
    private native int setPictureBlackStretch_native(int value);
    private native int getPictureBlackStretch_native();
    private native int setPictureOverScanEnable_native(boolean enabled);
    private native boolean getPictureOverScanEnable_native();
    private native int setPictureFreeze_native(boolean enabled);
    private native boolean getPictureFreezeState_native();
    private native int setPictureReset_native();
    private native int setPictureResetEx_native(int reset);
    private native boolean setPqSpecialEffect_native(int effect, int srcType, int timingType);
    private native int getPqSpecialEffect_native(int effect);
    private native boolean setLedMotionClarity_native(int status, int level);
    private native int getLedMotionClarity_native();
    private native boolean getMotionModeIsUse_native(int type);
    private native boolean setPictureMemcBypassOsd_native(int win, int xstart, int xend, int ystart, int yend);
    private native boolean setPictureVideoMute_native(int muteLevel, boolean enable);
    private native boolean setColorGammaEnable_native(int srcType, int enable);
    private native int getColorGammaEnable_native();
    private native boolean setColorGammaInterval_native(int srcType, int timeType);
    private native int getColorGammaInterval_native();
    private native boolean setColorGammaParam_native(int colorType, int index, int value);
    private native int getColorGammaParam_native(int colorType);
    private native boolean setColorSpaceMode_native(int srcType, int gammaMode);
    private native int getColorSpaceMode_native();
    private native boolean setColorSpaceType_native(int srcType, int srcFmt);
    private native int getColorSpaceType_native();
    private native boolean setColorSpaceParam_native(int colorType, int index, int value);
    private native int getColorSpaceParam_native(int colorType);
    private native int setEnergySaving_native(int value);
    private native int getEnergySaving_native();
    private native int setBlurLevel_native(int value);
    private native int getBlurLevel_native();
    private native int setJudderLevel_native(int value);
    private native int getJudderLevel_native();
    private native int setColorEnhance_native(boolean on);
    private native boolean getColorEnhance_native();
    private native int setAutoVideoFormat_native(boolean on);
    private native boolean getAutoVideoFormat_native();
    private native int setAndUpdatePictureSetting_native(int setting, int value, boolean isUI);
}
