/*
 * Stateless facade over four device APIs: every method forwards its arguments unchanged to one API
 * and returns that API's value, adding no checks, conversion or caching, so errors and nulls are
 * the APIs' own. Setters act on the device at once; there is no separate save step. The only state
 * is the four handles taken in the constructor.
 */
package tvos.tv;

import android.view.SurfaceHolder;

import com.ralsadex.tosapi.atv.TvAudioApi;
import com.ralsadex.tosapi.atv.TvFunctionApi;
import com.ralsadex.tosapi.atv.TvPlayerApi;
import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioChannel;
import com.ralsadex.tvmanager.vo.EnTCLAvVideoInput;
import com.ralsadex.tvmanager.vo.EnTCLBridgeTiming;
import com.ralsadex.tvmanager.vo.EnTCLDolbyAudioInfo;
import com.ralsadex.tvmanager.vo.EnTCLEdidVersion;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLocation;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProjectType;
import com.ralsadex.tvmanager.vo.EnTCLScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLSourceName;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.EnTosSourceBootInput;
import com.ralsadex.tvmanager.vo.VideoInfo;

/**
 * The platform manager of input sources, signal, display and common settings. Each call goes to
 * the device through the tosapi face that carries its kind: input source and video on TvVideoApi,
 * signal and playback on TvPlayerApi, sound on TvAudioApi, the rest on TvFunctionApi.
 */
public class TCommonManager {
    /**
     * Handles fetched once in the constructor and never reassigned afterwards.
     */
    private TvVideoApi mTvVideoApi;
    private TvPlayerApi mTvPlayerApi;
    private TvAudioApi mTvAudioApi;
    private TvFunctionApi mTvFunctionApi;

    /**
     * Looks up all four handles eagerly, so each later call reuses them without another
     * getInstance.
     */
    public TCommonManager() {
        mTvVideoApi = TvVideoApi.getInstance();
        mTvPlayerApi = TvPlayerApi.getInstance();
        mTvAudioApi = TvAudioApi.getInstance();
        mTvFunctionApi = TvFunctionApi.getInstance();
    }

    public EnTCLInputSource getCurrentInputSource() {
        return mTvVideoApi.getCurrentInputSource();
    }

    /**
     * Asks for the saved source rather than the one getCurrentInputSource reports.
     */
    public EnTCLInputSource getLastestSavedSource() {
        return mTvVideoApi.getLastestSavedSource();
    }

    public void setBootSource(EnTosSourceBootInput source) {
        mTvVideoApi.setBootSource(source);
    }

    /**
     * Returns a plain int, unlike setHdmiEdidVer which takes EnTCLEdidVersion, so callers map
     * between the two forms themselves.
     */
    public int getHdmiEdidVersionSupport(EnTCLInputSource source) {
        return mTvVideoApi.getHdmiEdidVersionSupport(source);
    }

    public int getHdmiEdidVer(EnTCLInputSource source) {
        return mTvVideoApi.getHdmiEdidVer(source);
    }

    /**
     * The boolean result comes straight from TvVideoApi for the given source.
     */
    public boolean setHdmiEdidVer(EnTCLInputSource source, EnTCLEdidVersion value) {
        return mTvVideoApi.setHdmiEdidVer(source, value);
    }

    public boolean isHdmiMode() {
        return mTvVideoApi.isHdmiMode();
    }

    public boolean isCurrentSourceItv() {
        return mTvVideoApi.isCurrentSourceItv();
    }

    public EnTCLScreenMode getScreenModeStatus() {
        return mTvVideoApi.getScreenModeStatus();
    }

    /**
     * Asked per source; the answer comes from TvVideoApi, not from any state kept here.
     */
    public boolean isInserted(EnTCLInputSource source) {
        return mTvVideoApi.isInserted(source);
    }

    /**
     * The matching getter is getInputSourceName, which also goes to TvVideoApi.
     */
    public void setInputSourceName(EnTCLInputSource inputsource, EnTCLSourceName sourceName) {
        mTvVideoApi.setInputSourceName(inputsource, sourceName);
    }

    public EnTCLSourceName getInputSourceName(EnTCLInputSource inputsource) {
        return mTvVideoApi.getInputSourceName(inputsource);
    }

    public void setAvVideoInput(EnTCLAvVideoInput input) {
        mTvVideoApi.setAvVideoInput(input);
    }

    public EnTCLAvVideoInput getAvVideoInput() {
        return mTvVideoApi.getAvVideoInput();
    }

    /**
     * The bridge timing goes through unchanged; the boolean is TvVideoApi's result.
     */
    public boolean setSignalBridgeTiming(EnTCLBridgeTiming enBridgeTiming) {
        return mTvVideoApi.setSignalBridgeTiming(enBridgeTiming);
    }

    /**
     * enWin chooses the main or sub window, so stability is per window; getSignalStatus gives one
     * of four states instead of a boolean.
     */
    public boolean isSignalStable(EnTCLWindow enWin) {
        return mTvPlayerApi.isSignalStable(enWin);
    }

    public EnTCLSignalStatus getSignalStatus(EnTCLWindow enWin) {
        return mTvPlayerApi.getSignalStatus(enWin);
    }

    /**
     * Same call as TvPlayerProxy.getVideoInfo, reaching TvPlayerApi directly without the proxy.
     */
    public VideoInfo getVideoInfo() {
        return mTvPlayerApi.getVideoInfo();
    }

    /**
     * Passes the surface holder to TvPlayerApi for video output; the boolean is its result.
     */
    public boolean setDisplay(SurfaceHolder sh) {
        return mTvPlayerApi.setDisplay(sh);
    }

    /**
     * The last service type is kept by the player API rather than the function API.
     */
    public EnTCLMemberServiceType getLastServiceType() {
        return mTvPlayerApi.getLastServiceType();
    }

    public void setLastServiceType(EnTCLMemberServiceType type) {
        mTvPlayerApi.setLastServiceType(type);
    }

    /**
     * Returns an AudioLangInfo object, while setDtvAudioLangInfo below takes a plain int instead.
     */
    public AudioLangInfo getDtvAudioLangInfo() {
        return mTvAudioApi.getDtvAudioLangInfo();
    }

    public void setDtvAudioLangInfo(int value) {
        mTvAudioApi.setDtvAudioLangInfo(value);
    }

    public EnTCLDolbyAudioInfo getDolbyAudioInfo() {
        return mTvAudioApi.getDolbyAudioInfo();
    }

    public EnTCLAudioChannel getDtvAudioChannel() {
        return mTvAudioApi.getDtvAudioChannel();
    }

    public void setDtvAudioChannel(EnTCLAudioChannel value) {
        mTvAudioApi.setDtvAudioChannel(value);
    }

    /**
     * First and second audio languages are set and read separately, each forwarded to TvAudioApi.
     */
    public void setFirstAudioLanguage(EnTCLLanguage language) {
        mTvAudioApi.setFirstAudioLanguage(language);
    }

    public EnTCLLanguage getFirstAudioLanguage() {
        return mTvAudioApi.getFirstAudioLanguage();
    }

    public void setSecondAudioLanguage(EnTCLLanguage language) {
        mTvAudioApi.setSecondAudioLanguage(language);
    }

    public EnTCLLanguage getSecondAudioLanguage() {
        return mTvAudioApi.getSecondAudioLanguage();
    }

    /**
     * Read-only here: there is no setter for the project type.
     */
    public EnTCLProjectType getProjectType() {
        return mTvFunctionApi.getProjectType();
    }

    /**
     * Turns the mode on or off; getSupportChildrenMode is a separate query answered by
     * TvFunctionApi.
     */
    public void setChildrenMode(boolean enable) {
        mTvFunctionApi.setChildrenMode(enable);
    }

    public boolean getChildrenMode() {
        return mTvFunctionApi.getChildrenMode();
    }

    public boolean getSupportChildrenMode() {
        return mTvFunctionApi.getSupportChildrenMode();
    }

    /**
     * Forwarded as is to TvFunctionApi, as a call separate from setChildrenMode.
     */
    public void enableSignalForChildrenMode(boolean enable) {
        mTvFunctionApi.enableSignalForChildrenMode(enable);
    }

    public EnTCLLocation getLocation() {
        return mTvFunctionApi.getLocation();
    }

    /**
     * Takes effect through TvFunctionApi at once; getLocation reads the device's value back.
     */
    public void setLocation(EnTCLLocation enLocation) {
        mTvFunctionApi.setLocation(enLocation);
    }
}
