package device;

import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tvmanager.vo.PanelProperty;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the input source, picture and video natives of TvVideoApi, answered from Device.
 * Scaling the main window sets "videoWindowState": full (0) for the full screen (0,0,0,0), else
 * scaled (1). Both picture resets clear the one set of picture settings kept here.
 */
@Implements(TvVideoApi.class)
public class ShadowTvVideoApi {
    /** The picture settings that a picture reset clears. */
    private static final String[] PICTURE_SETTINGS = {"pictureMode", "aspectRatio", "pcHPos", "pcVPos", "pcClock",
        "pcPhase", "backlight", "brightness", "contrast", "saturation", "sharpness", "hue", "colorTemperature",
        "natureLight", "lightSensor", "dcc", "memc", "pictureView", "panelMode", "pictureType", "gamma",
        "graphicBacklight", "pictureNoiseReduction", "pictureMpegNR", "pictureRGBMode", "pictureFleshTone",
        "pictureFilmModeEnable", "pictureGameMode", "pictureWhiteBalanceR", "pictureWhiteBalanceG",
        "pictureWhiteBalanceB", "pictureWhiteBalanceOffsetR", "pictureWhiteBalanceOffsetG",
        "pictureWhiteBalanceOffsetB", "pictureBlackStretch", "pictureOverScanEnable", "pqSpecialEffect",
        "ledMotionClarity", "colorGammaEnable", "colorGammaInterval", "colorGammaParam", "colorSpaceMode",
        "colorSpaceType", "colorSpaceParam", "energySaving", "blurLevel", "judderLevel", "colorEnhance",
        "autoVideoFormat"};

    /** Answers a reset command; when the device accepts it, the picture settings read as before any set. */
    private static int reset(String key, Object args) {
        int answer = Device.set(key, args);
        if (answer == 0) {
            Device.forget(PICTURE_SETTINGS);
        }
        return answer;
    }

    @Implementation
    protected int requestInputSourceClient_native() {
        int id = Device.i("lastClientId") + 1;
        Device.put("lastClientId", id);
        Device.list("clientIds").add(id);
        return id;
    }

    @Implementation
    protected int setInputSource_native(int clientId, int source, boolean enable) {
        if (!Device.list("clientIds").contains(clientId)) {
            return 1310727;
        }
        Device.put("inputSourceEnabled", enable);
        return Device.set("currentInputSource", source);
    }

    @Implementation
    protected int getCurrentInputSource_native() {
        return Device.i("currentInputSource");
    }

    @Implementation
    protected int getLastestSavedSource_native() {
        return Device.i("lastestSavedSource");
    }

    @Implementation
    protected void setBootSource_native(int source) {
        Device.set("setBootSource", Arrays.asList(source));
    }

    @Implementation
    protected int getHdmiEdidVersionSupport_native(int source) {
        return Device.i("hdmiEdidVersionSupport" + ":" + source);
    }

    @Implementation
    protected int getHdmiEdidVer_native(int source) {
        return Device.i("hdmiEdidVer" + ":" + source);
    }

    @Implementation
    protected boolean setHdmiEdidVer_native(int source, int version) {
        return Device.setOk("hdmiEdidVer" + ":" + source, version);
    }

    @Implementation
    protected boolean isHdmiMode_native() {
        return Device.b("hdmiMode");
    }

    @Implementation
    protected boolean isCurrentSourceItv_native() {
        return Device.b("currentSourceItv");
    }

    @Implementation
    protected int getScreenModeStatus_native() {
        return Device.i("screenModeStatus");
    }

    @Implementation
    protected boolean isInserted_native(int source) {
        return Device.b("inserted" + ":" + source);
    }

    @Implementation
    protected void setInputSourceName_native(int source, int sourceName) {
        Device.set("inputSourceName" + ":" + source, sourceName);
    }

    @Implementation
    protected int getInputSourceName_native(int source) {
        return Device.i("inputSourceName" + ":" + source);
    }

    @Implementation
    protected void setAvVideoInput_native(int input) {
        Device.set("avVideoInput", input);
    }

    @Implementation
    protected int getAvVideoInput_native() {
        return Device.i("avVideoInput");
    }

    @Implementation
    protected boolean setSignalBridgeTiming_native(int timing) {
        return Device.setOk("setSignalBridgeTiming", Arrays.asList(timing));
    }

    @Implementation
    protected int getDtvScreenSaverMode_native() {
        return Device.i("dtvScreenSaverMode");
    }

    @Implementation
    protected void setPictureMode_native(int mode) {
        Device.set("pictureMode", mode);
    }

    @Implementation
    protected void setPictureMode_native(int sourceType, int videoMode, int pictureMode, int actCtrl) {
        Device.set("pictureMode", pictureMode);
    }

    @Implementation
    protected int getPictureMode_native() {
        return Device.i("pictureMode");
    }

    @Implementation
    protected void setAspectRatio_native(int value) {
        Device.set("aspectRatio", value);
    }

    @Implementation
    protected int getAspectRatio_native() {
        return Device.i("aspectRatio");
    }

    @Implementation
    protected void setPcHPos_native(int value) {
        Device.set("pcHPos", value);
    }

    @Implementation
    protected int getPcHPos_native() {
        return Device.i("pcHPos");
    }

    @Implementation
    protected void setPcVPos_native(int value) {
        Device.set("pcVPos", value);
    }

    @Implementation
    protected int getPcVPos_native() {
        return Device.i("pcVPos");
    }

    @Implementation
    protected int setPcClock_native(int value) {
        return Device.set("pcClock", value, 1);
    }

    @Implementation
    protected int getPcClock_native() {
        return Device.i("pcClock");
    }

    @Implementation
    protected int setPcPhase_native(int value) {
        return Device.set("pcPhase", value, 1);
    }

    @Implementation
    protected int getPcPhase_native() {
        return Device.i("pcPhase");
    }

    @Implementation
    protected int autoPc_native() {
        return Device.set("autoPc", true);
    }

    @Implementation
    protected void scaleVideoWindow_native(int window, int x, int y, int width, int height) {
        Device.set("scaleVideoWindow", Arrays.asList(window, x, y, width, height));
        if (window == 0) {
            Device.put("videoWindowState", x == 0 && y == 0 && width == 0 && height == 0 ? 0 : 1);
        }
    }

    @Implementation
    protected int getVideoWindowState_native() {
        return Device.i("videoWindowState");
    }

    @Implementation
    protected void setBacklight_native(int value) {
        Device.set("backlight", value);
    }

    @Implementation
    protected int getBacklight_native() {
        return Device.i("backlight");
    }

    @Implementation
    protected int setBacklightEnable_native(boolean enabled) {
        return Device.set("setBacklightEnable", Arrays.asList(enabled));
    }

    @Implementation
    protected void setBrightness_native(int value) {
        Device.set("brightness", value);
    }

    @Implementation
    protected int getBrightness_native() {
        return Device.i("brightness");
    }

    @Implementation
    protected void setContrast_native(int value) {
        Device.set("contrast", value);
    }

    @Implementation
    protected int getContrast_native() {
        return Device.i("contrast");
    }

    @Implementation
    protected void setSaturation_native(int value) {
        Device.set("saturation", value);
    }

    @Implementation
    protected int getSaturation_native() {
        return Device.i("saturation");
    }

    @Implementation
    protected void setSharpness_native(int value) {
        Device.set("sharpness", value);
    }

    @Implementation
    protected int getSharpness_native() {
        return Device.i("sharpness");
    }

    @Implementation
    protected void setHue_native(int value) {
        Device.set("hue", value);
    }

    @Implementation
    protected int getHue_native() {
        return Device.i("hue");
    }

    @Implementation
    protected void setColorTemperature_native(int temperature) {
        Device.set("colorTemperature", temperature);
    }

    @Implementation
    protected int getColorTemperature_native() {
        return Device.i("colorTemperature");
    }

    @Implementation
    protected void setNatureLight_native(int value) {
        Device.set("natureLight", value);
    }

    @Implementation
    protected int getNatureLight_native() {
        return Device.i("natureLight");
    }

    @Implementation
    protected void setLightSensor_native(int value) {
        Device.set("lightSensor", value);
    }

    @Implementation
    protected int getLightSensor_native() {
        return Device.i("lightSensor");
    }

    @Implementation
    protected void setDcc_native(int value) {
        Device.set("dcc", value);
    }

    @Implementation
    protected int getDcc_native() {
        return Device.i("dcc");
    }

    @Implementation
    protected int isMemcSupport_native() {
        return Device.i("memcSupport");
    }

    @Implementation
    protected int setMemc_native(int mode) {
        return Device.set("memc", mode);
    }

    @Implementation
    protected int getMemc_native() {
        return Device.i("memc");
    }

    @Implementation
    protected PanelProperty getPanelWidthHeight_native() {
        return Device.obj("panelWidthHeight");
    }

    @Implementation
    protected int setPictureView_native(int value) {
        return Device.set("pictureView", value);
    }

    @Implementation
    protected int getPictureView_native() {
        return Device.i("pictureView");
    }

    @Implementation
    protected int setPanelMode_native(int value) {
        return Device.set("panelMode", value);
    }

    @Implementation
    protected int getPanelMode_native() {
        return Device.i("panelMode");
    }

    @Implementation
    protected int setPictureType_native(int type) {
        return Device.set("pictureType", type);
    }

    @Implementation
    protected int getPictureType_native() {
        return Device.i("pictureType");
    }

    @Implementation
    protected int setGamma_native(int gamma) {
        return Device.set("gamma", gamma);
    }

    @Implementation
    protected int getGamma_native() {
        return Device.i("gamma");
    }

    @Implementation
    protected int setGraphicBacklight_native(int value) {
        return Device.set("graphicBacklight", value);
    }

    @Implementation
    protected int getGraphicBacklight_native() {
        return Device.i("graphicBacklight");
    }

    @Implementation
    protected boolean sendMsgToDBC_native(int msg) {
        return Device.setOk("sendMsgToDBC", Arrays.asList(msg));
    }

    @Implementation
    protected int setPictureNoiseReduction_native(int value) {
        return Device.set("pictureNoiseReduction", value);
    }

    @Implementation
    protected int getPictureNoiseReduction_native() {
        return Device.i("pictureNoiseReduction");
    }

    @Implementation
    protected int setPictureMpegNR_native(int value) {
        return Device.set("pictureMpegNR", value);
    }

    @Implementation
    protected int getPictureMpegNR_native() {
        return Device.i("pictureMpegNR");
    }

    @Implementation
    protected int setPictureRGBMode_native(int value) {
        return Device.set("pictureRGBMode", value);
    }

    @Implementation
    protected int getPictureRGBMode_native() {
        return Device.i("pictureRGBMode");
    }

    @Implementation
    protected int setPictureFleshTone_native(boolean enabled) {
        return Device.set("pictureFleshTone", enabled);
    }

    @Implementation
    protected boolean getPictureFleshTone_native() {
        return Device.b("pictureFleshTone");
    }

    @Implementation
    protected int setPictureFilmModeEnable_native(boolean enabled) {
        return Device.set("pictureFilmModeEnable", enabled);
    }

    @Implementation
    protected boolean getPictureFilmModeEnable_native() {
        return Device.b("pictureFilmModeEnable");
    }

    @Implementation
    protected int setPictureGameMode_native(boolean enabled) {
        return Device.set("pictureGameMode", enabled);
    }

    @Implementation
    protected boolean getPictureGameMode_native() {
        return Device.b("pictureGameMode");
    }

    @Implementation
    protected int setPictureWhiteBalanceR_native(int value) {
        return Device.set("pictureWhiteBalanceR", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceR_native() {
        return Device.i("pictureWhiteBalanceR");
    }

    @Implementation
    protected int setPictureWhiteBalanceG_native(int value) {
        return Device.set("pictureWhiteBalanceG", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceG_native() {
        return Device.i("pictureWhiteBalanceG");
    }

    @Implementation
    protected int setPictureWhiteBalanceB_native(int value) {
        return Device.set("pictureWhiteBalanceB", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceB_native() {
        return Device.i("pictureWhiteBalanceB");
    }

    @Implementation
    protected int setPictureWhiteBalanceOffsetR_native(int value) {
        return Device.set("pictureWhiteBalanceOffsetR", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceOffsetR_native() {
        return Device.i("pictureWhiteBalanceOffsetR");
    }

    @Implementation
    protected int setPictureWhiteBalanceOffsetG_native(int value) {
        return Device.set("pictureWhiteBalanceOffsetG", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceOffsetG_native() {
        return Device.i("pictureWhiteBalanceOffsetG");
    }

    @Implementation
    protected int setPictureWhiteBalanceOffsetB_native(int value) {
        return Device.set("pictureWhiteBalanceOffsetB", value);
    }

    @Implementation
    protected int getPictureWhiteBalanceOffsetB_native() {
        return Device.i("pictureWhiteBalanceOffsetB");
    }

    @Implementation
    protected int setPictureBlackStretch_native(int value) {
        return Device.set("pictureBlackStretch", value);
    }

    @Implementation
    protected int getPictureBlackStretch_native() {
        return Device.i("pictureBlackStretch");
    }

    @Implementation
    protected int setPictureOverScanEnable_native(boolean enabled) {
        return Device.set("pictureOverScanEnable", enabled);
    }

    @Implementation
    protected boolean getPictureOverScanEnable_native() {
        return Device.b("pictureOverScanEnable");
    }

    @Implementation
    protected int setPictureFreeze_native(boolean enabled) {
        return Device.set("pictureFreezeState", enabled);
    }

    @Implementation
    protected boolean getPictureFreezeState_native() {
        return Device.b("pictureFreezeState");
    }

    @Implementation
    protected int setPictureReset_native() {
        return reset("setPictureReset", true);
    }

    @Implementation
    protected int setPictureResetEx_native(int reset) {
        return reset("setPictureResetEx", Arrays.asList(reset));
    }

    @Implementation
    protected boolean setPqSpecialEffect_native(int effect, int srcType, int timingType) {
        return Device.setOk("pqSpecialEffect" + ":" + effect, timingType);
    }

    @Implementation
    protected int getPqSpecialEffect_native(int effect) {
        return Device.i("pqSpecialEffect" + ":" + effect);
    }

    @Implementation
    protected boolean setLedMotionClarity_native(int status, int level) {
        return Device.setOk("ledMotionClarity", level);
    }

    @Implementation
    protected int getLedMotionClarity_native() {
        return Device.i("ledMotionClarity");
    }

    @Implementation
    protected boolean getMotionModeIsUse_native(int type) {
        return Device.b("motionModeIsUse" + ":" + type);
    }

    @Implementation
    protected boolean setPictureMemcBypassOsd_native(int win, int xstart, int xend, int ystart, int yend) {
        return Device.setOk("setPictureMemcBypassOsd", Arrays.asList(win, xstart, xend, ystart, yend));
    }

    @Implementation
    protected boolean setPictureVideoMute_native(int muteLevel, boolean enable) {
        return Device.setOk("setPictureVideoMute", Arrays.asList(muteLevel, enable));
    }

    @Implementation
    protected boolean setColorGammaEnable_native(int srcType, int enable) {
        return Device.setOk("colorGammaEnable", enable);
    }

    @Implementation
    protected int getColorGammaEnable_native() {
        return Device.i("colorGammaEnable");
    }

    @Implementation
    protected boolean setColorGammaInterval_native(int srcType, int timeType) {
        return Device.setOk("colorGammaInterval", timeType);
    }

    @Implementation
    protected int getColorGammaInterval_native() {
        return Device.i("colorGammaInterval");
    }

    @Implementation
    protected boolean setColorGammaParam_native(int colorType, int index, int value) {
        return Device.setOk("colorGammaParam" + ":" + colorType, value);
    }

    @Implementation
    protected int getColorGammaParam_native(int colorType) {
        return Device.i("colorGammaParam" + ":" + colorType);
    }

    @Implementation
    protected boolean setColorSpaceMode_native(int srcType, int gammaMode) {
        return Device.setOk("colorSpaceMode", gammaMode);
    }

    @Implementation
    protected int getColorSpaceMode_native() {
        return Device.i("colorSpaceMode");
    }

    @Implementation
    protected boolean setColorSpaceType_native(int srcType, int srcFmt) {
        return Device.setOk("colorSpaceType", srcFmt);
    }

    @Implementation
    protected int getColorSpaceType_native() {
        return Device.i("colorSpaceType");
    }

    @Implementation
    protected boolean setColorSpaceParam_native(int colorType, int index, int value) {
        return Device.setOk("colorSpaceParam" + ":" + colorType, value);
    }

    @Implementation
    protected int getColorSpaceParam_native(int colorType) {
        return Device.i("colorSpaceParam" + ":" + colorType);
    }

    @Implementation
    protected int setEnergySaving_native(int value) {
        return Device.set("energySaving", value);
    }

    @Implementation
    protected int getEnergySaving_native() {
        return Device.i("energySaving");
    }

    @Implementation
    protected int setBlurLevel_native(int value) {
        return Device.set("blurLevel", value);
    }

    @Implementation
    protected int getBlurLevel_native() {
        return Device.i("blurLevel");
    }

    @Implementation
    protected int setJudderLevel_native(int value) {
        return Device.set("judderLevel", value);
    }

    @Implementation
    protected int getJudderLevel_native() {
        return Device.i("judderLevel");
    }

    @Implementation
    protected int setColorEnhance_native(boolean on) {
        return Device.set("colorEnhance", on);
    }

    @Implementation
    protected boolean getColorEnhance_native() {
        return Device.b("colorEnhance");
    }

    @Implementation
    protected int setAutoVideoFormat_native(boolean on) {
        return Device.set("autoVideoFormat", on);
    }

    @Implementation
    protected boolean getAutoVideoFormat_native() {
        return Device.b("autoVideoFormat");
    }

    @Implementation
    protected int setAndUpdatePictureSetting_native(int setting, int value, boolean isUI) {
        return Device.set("setAndUpdatePictureSetting", Arrays.asList(setting, value, isUI));
    }
}
