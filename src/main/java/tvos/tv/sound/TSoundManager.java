/*
 * Thin facade over TvAudioApi for TV sound settings. Every method forwards its arguments and
 * returns TvAudioApi's result unchanged, with no checks, caching or state of its own. Reads
 * therefore always show what TvAudioApi reports at that moment, and any range limit on volume,
 * balance or delays is whatever TvAudioApi enforces. Setters differ in what they report: some
 * return nothing, some a boolean and some an int, passed through as is.
 */
package tvos.tv.sound;

import com.ralsadex.tosapi.atv.TvAudioApi;
import com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType;
import com.ralsadex.tvmanager.vo.EnTCLAudioEqType;
import com.ralsadex.tvmanager.vo.EnTCLAudioInputType;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundScene;
import com.ralsadex.tvmanager.vo.EnTCLSpdifType;
import com.ralsadex.tvmanager.vo.TCLAudioFormat;
import com.ralsadex.tvmanager.vo.TCLAudioLanguageInfo;

/**
 * The platform sound manager. Each setting goes to the device through TvAudioApi.
 */
public class TSoundManager {
    /**
     * Obtained once in the constructor and used for every call.
     */
    private TvAudioApi mTvAudioApi;

    public TSoundManager() {
        mTvAudioApi = TvAudioApi.getInstance();
    }

    /**
     * setSoundMode and the other void setters give the caller no success signal; to check one,
     * read the value back with the matching getter.
     */
    public void setSoundMode(EnTCLSoundMode mode) {
        mTvAudioApi.setSoundMode(mode);
    }

    public EnTCLSoundMode getSoundMode() {
        return mTvAudioApi.getSoundMode();
    }

    public void setBalance(int value) {
        mTvAudioApi.setBalance(value);
    }

    public int getBalance() {
        return mTvAudioApi.getBalance();
    }

    public void setAvcEnabled(boolean enable) {
        mTvAudioApi.setAvcEnabled(enable);
    }

    public boolean isAvcEnabled() {
        return mTvAudioApi.isAvcEnabled();
    }

    /**
     * There is no clamping against getMaxVolume here.
     */
    public void setVolume(int value) {
        mTvAudioApi.setVolume(value);
    }

    public int getVolume() {
        return mTvAudioApi.getVolume();
    }

    public void setMaxVolume(int volume) {
        mTvAudioApi.setMaxVolume(volume);
    }

    public int getMaxVolume() {
        return mTvAudioApi.getMaxVolume();
    }

    public boolean setAudioMuteEnabled(boolean enable) {
        return mTvAudioApi.setAudioMuteEnabled(enable);
    }

    public boolean isAudioMuteEnabled() {
        return mTvAudioApi.isAudioMuteEnabled();
    }

    public boolean setDescriptionEnabled(boolean enable) {
        return mTvAudioApi.setDescriptionEnabled(enable);
    }

    public boolean isDescriptionEnabled() {
        return mTvAudioApi.isDescriptionEnabled();
    }

    public boolean setSpdifOutMode(EnTCLSpdifType mode) {
        return mTvAudioApi.setSpdifOutMode(mode);
    }

    public EnTCLSpdifType getSpdifOutMode() {
        return mTvAudioApi.getSpdifOutMode();
    }

    public boolean setSRSEnabled(boolean enable) {
        return mTvAudioApi.setSRSEnabled(enable);
    }

    public boolean isSRSEnabled() {
        return mTvAudioApi.isSRSEnabled();
    }

    public boolean setVirtualBassEnabled(boolean enable) {
        return mTvAudioApi.setVirtualBassEnabled(enable);
    }

    public boolean isVirtualBassEnabled() {
        return mTvAudioApi.isVirtualBassEnabled();
    }

    public boolean setSoundScene(EnTCLSoundScene scene) {
        return mTvAudioApi.setSoundScene(scene);
    }

    public EnTCLSoundScene getSoundScene() {
        return mTvAudioApi.getSoundScene();
    }

    /**
     * The value applies to one eqType; getSoundEqType reads back one type at a time.
     */
    public void setSoundEqType(EnTCLAudioEqType eqType, int value) {
        mTvAudioApi.setSoundEqType(eqType, value);
    }

    public int getSoundEqType(EnTCLAudioEqType eqType) {
        return mTvAudioApi.getSoundEqType(eqType);
    }

    public int setSoundWideStereo(int value) {
        return mTvAudioApi.setSoundWideStereo(value);
    }

    public int getSoundWideStereo() {
        return mTvAudioApi.getSoundWideStereo();
    }

    public int setDtvAudioDelay(int delay) {
        return mTvAudioApi.setDtvAudioDelay(delay);
    }

    public int getDtvAudioDelay() {
        return mTvAudioApi.getDtvAudioDelay();
    }

    public int setSpdifDelay(int delay) {
        return mTvAudioApi.setSpdifDelay(delay);
    }

    public int getSpdifDelay() {
        return mTvAudioApi.getSpdifDelay();
    }

    /**
     * Takes the format as an int, but getAudioFormat returns a TCLAudioFormat object, so a value
     * that was set cannot be compared directly with the getter's result.
     */
    public int setAudioFormat(int format) {
        return mTvAudioApi.setAudioFormat(format);
    }

    public TCLAudioFormat getAudioFormat() {
        return mTvAudioApi.getAudioFormat();
    }

    /**
     * Same asymmetry as the format: an int goes in and a TCLAudioLanguageInfo comes back.
     */
    public int setLanguage(int language) {
        return mTvAudioApi.setLanguage(language);
    }

    public TCLAudioLanguageInfo getLanguage() {
        return mTvAudioApi.getLanguage();
    }

    public int setDescriptionMixLevel(int level) {
        return mTvAudioApi.setDescriptionMixLevel(level);
    }

    public int getDescriptionMixLevel() {
        return mTvAudioApi.getDescriptionMixLevel();
    }

    public int setStereoSoundMode(int mode) {
        return mTvAudioApi.setStereoSoundMode(mode);
    }

    public int getStereoSoundMode() {
        return mTvAudioApi.getStereoSoundMode();
    }

    public void setSpeakerEnabled(boolean enable) {
        mTvAudioApi.setSpeakerEnabled(enable);
    }

    public boolean isSpeakerEnabled() {
        return mTvAudioApi.isSpeakerEnabled();
    }

    public boolean setMuteUiEnabled(boolean enable) {
        return mTvAudioApi.setMuteUiEnabled(enable);
    }

    public boolean isMuteUiEnabled() {
        return mTvAudioApi.isMuteUiEnabled();
    }

    /**
     * is5p1ChannelEnabled and isHpPluginEnabled have no setters here; they only report
     * TvAudioApi's state.
     */
    public boolean is5p1ChannelEnabled() {
        return mTvAudioApi.is5p1ChannelEnabled();
    }

    public boolean isHpPluginEnabled() {
        return mTvAudioApi.isHpPluginEnabled();
    }

    /**
     * Sets both a device volume and an input volume for one device and input pair, while
     * getDeviceVolume returns a single int for that pair.
     */
    public void setDeviceVolume(EnTCLAudioDeviceType device, EnTCLAudioInputType input, int deviceVolume, int inputVolume) {
        mTvAudioApi.setDeviceVolume(device, input, deviceVolume, inputVolume);
    }

    public int getDeviceVolume(EnTCLAudioDeviceType device, EnTCLAudioInputType input) {
        return mTvAudioApi.getDeviceVolume(device, input);
    }

    /**
     * The signature takes device type and deviceName together, and isDeviceMuteEnabled is asked
     * with the same pair.
     */
    public void setDeviceMuteEnabled(EnTCLAudioDeviceType device, String deviceName, boolean enable) {
        mTvAudioApi.setDeviceMuteEnabled(device, deviceName, enable);
    }

    public boolean isDeviceMuteEnabled(EnTCLAudioDeviceType device, String deviceName) {
        return mTvAudioApi.isDeviceMuteEnabled(device, deviceName);
    }

    /**
     * channelMask selects channels when enabling, but getDeviceOutputEnable returns only one
     * boolean per device, with no mask.
     */
    public int setDeviceOutputEnable(EnTCLAudioDeviceType device, boolean enable, int channelMask) {
        return mTvAudioApi.setDeviceOutputEnable(device, enable, channelMask);
    }

    public boolean getDeviceOutputEnable(EnTCLAudioDeviceType device) {
        return mTvAudioApi.getDeviceOutputEnable(device);
    }
}
