/*
 * Turns typed sound requests into calls on private native methods and turns the answers back into
 * Java types. Each public method forwards to the native of the same name plus "_native". Enum
 * arguments are sent as their ordinal() values, while ints, booleans, Strings and result objects
 * pass through unchanged. Int results that stand for an enum go back through TUtils.toEnum with a
 * default constant. The shared instance is the only field, so every setting is read from and
 * written to the native side, and this class adds no checks or caching.
 */
package com.ralsadex.tosapi.atv;

import com.ralsadex.tvmanager.vo.AudioCapability;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.DtsStreamInfo;
import com.ralsadex.tvmanager.vo.EnTCLActCtrl;
import com.ralsadex.tvmanager.vo.EnTCLAudioChannel;
import com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType;
import com.ralsadex.tvmanager.vo.EnTCLAudioEqType;
import com.ralsadex.tvmanager.vo.EnTCLAudioInputType;
import com.ralsadex.tvmanager.vo.EnTCLDoblyMS12SettingType;
import com.ralsadex.tvmanager.vo.EnTCLDolbyAudioInfo;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLSoundEffectType;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundScene;
import com.ralsadex.tvmanager.vo.EnTCLSpdifType;
import com.ralsadex.tvmanager.vo.TCLAudioFormat;
import com.ralsadex.tvmanager.vo.TCLAudioLanguageInfo;

import tvos.tv.TUtils;

/**
 * Java face of the sound functions of the TV chip, in the same form as TvVideoApi.
 */
public class TvAudioApi {
    /**
     * volatile makes the fully constructed instance visible to every thread once getInstance has
     * published it.
     */
    private static volatile TvAudioApi sInstance = null;

    /**
     * The outer null test skips the lock after the instance exists. The inner test, made under the
     * class lock, stops two racing threads from each building an instance.
     */
    public static TvAudioApi getInstance() {
        if (sInstance == null) {
            synchronized (TvAudioApi.class) {
                if (sInstance == null) {
                    sInstance = new TvAudioApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Both enums travel as ordinals, so reordering or inserting constants in EnTCLSoundEffectType
     * or EnTCLActCtrl changes the numbers native code receives. A null argument throws
     * NullPointerException before any native call.
     */
    public boolean setAudSoundEffect(EnTCLSoundEffectType item, boolean value, EnTCLActCtrl actCtrl) {
        return setAudSoundEffect_native(item.ordinal(), value, actCtrl.ordinal());
    }

    /**
     * The boolean comes straight from native code; no Java field records what setAudSoundEffect
     * last wrote.
     */
    public boolean getAudSoundEffect(EnTCLSoundEffectType item) {
        return getAudSoundEffect_native(item.ordinal());
    }

    /**
     * value is an int sent as is, with no range check here. item goes down as its ordinal; for
     * example, the third constant of EnTCLDoblyMS12SettingType is sent as 2.
     */
    public boolean setMS12Settings(EnTCLDoblyMS12SettingType item, int value, EnTCLActCtrl actCtrl) {
        return setMS12Settings_native(item.ordinal(), value, actCtrl.ordinal());
    }

    public int getMS12Settings(EnTCLDoblyMS12SettingType item) {
        return getMS12Settings_native(item.ordinal());
    }

    /**
     * Takes no arguments and returns the native boolean unchanged; the scope of the reset is
     * decided entirely in native code.
     */
    public boolean resetSoundSettings() {
        return resetSoundSettings_native();
    }

    /**
     * index is a raw int handed down as is; only device and actCtrl are converted to ordinals.
     */
    public boolean setAudioDescriptionType(EnTCLAudioDeviceType device, int index, EnTCLActCtrl actCtrl) {
        return setAudioDescriptionType_native(device.ordinal(), index, actCtrl.ordinal());
    }

    public int getAudioDescriptionType(EnTCLAudioDeviceType device) {
        return getAudioDescriptionType_native(device.ordinal());
    }

    /**
     * compress goes down as a plain boolean, and getSpdifDdpMode reads the flag back from native
     * code, not from a Java field.
     */
    public boolean setSpdifDdpMode(boolean compress, EnTCLActCtrl actCtrl) {
        return setSpdifDdpMode_native(compress, actCtrl.ordinal());
    }

    public boolean getSpdifDdpMode() {
        return getSpdifDdpMode_native();
    }

    /**
     * Returns the object native code builds; the Java side neither copies it nor checks it for
     * null.
     */
    public DtsStreamInfo getDtsStreamInfo() {
        return getDtsStreamInfo_native();
    }

    public AudioCapability getAudioCapability() {
        return getAudioCapability_native();
    }

    /**
     * option and value are raw ints with no enum mapping, and the int result is passed back
     * unchanged, so its meaning is set below this class.
     */
    public int setAudioSystemOption(int option, int value, EnTCLActCtrl actCtrl) {
        return setAudioSystemOption_native(option, value, actCtrl.ordinal());
    }

    public int getAudioSystemOption(int option) {
        return getAudioSystemOption_native(option);
    }

    /**
     * This setter returns nothing, so a failed write cannot be seen here; call getSoundMode to
     * learn what native code now holds.
     */
    public void setSoundMode(EnTCLSoundMode mode) {
        setSoundMode_native(mode.ordinal());
    }

    /**
     * EN_TCL_SOUND_STANDARD is the default passed to TUtils.toEnum for a native number that has no
     * matching constant.
     */
    public EnTCLSoundMode getSoundMode() {
        return TUtils.toEnum(EnTCLSoundMode.class, getSoundMode_native(), EnTCLSoundMode.EN_TCL_SOUND_STANDARD);
    }

    /**
     * No range is enforced in Java for balance, volume or maximum volume; the ints go down
     * unchanged.
     */
    public void setBalance(int value) {
        setBalance_native(value);
    }

    public int getBalance() {
        return getBalance_native();
    }

    public void setAvcEnabled(boolean enable) {
        setAvcEnabled_native(enable);
    }

    public boolean isAvcEnabled() {
        return isAvcEnabled_native();
    }

    /**
     * setVolume and getVolume share native state, so a get after a set returns what native code
     * kept, not a Java copy.
     */
    public void setVolume(int value) {
        setVolume_native(value);
    }

    public int getVolume() {
        return getVolume_native();
    }

    public void setMaxVolume(int volume) {
        setMaxVolume_native(volume);
    }

    public int getMaxVolume() {
        return getMaxVolume_native();
    }

    /**
     * Unlike setVolume, the mute setter returns a boolean that callers can check.
     */
    public boolean setAudioMuteEnabled(boolean enable) {
        return setAudioMuteEnabled_native(enable);
    }

    public boolean isAudioMuteEnabled() {
        return isAudioMuteEnabled_native();
    }

    public boolean setDescriptionEnabled(boolean enable) {
        return setDescriptionEnabled_native(enable);
    }

    public boolean isDescriptionEnabled() {
        return isDescriptionEnabled_native();
    }

    /**
     * The mode is sent as its ordinal; getSpdifOutMode maps the stored number back, with
     * EN_TCL_SPDIF_PCM as the default.
     */
    public boolean setSpdifOutMode(EnTCLSpdifType mode) {
        return setSpdifOutMode_native(mode.ordinal());
    }

    public EnTCLSpdifType getSpdifOutMode() {
        return TUtils.toEnum(EnTCLSpdifType.class, getSpdifOutMode_native(), EnTCLSpdifType.EN_TCL_SPDIF_PCM);
    }

    /**
     * The SRS, virtual bass and speaker flags are plain booleans in both directions, with no
     * conversion.
     */
    public boolean setSRSEnabled(boolean enable) {
        return setSRSEnabled_native(enable);
    }

    public boolean isSRSEnabled() {
        return isSRSEnabled_native();
    }

    public boolean setVirtualBassEnabled(boolean enable) {
        return setVirtualBassEnabled_native(enable);
    }

    public boolean isVirtualBassEnabled() {
        return isVirtualBassEnabled_native();
    }

    /**
     * The ordinal goes down here, and getSoundScene maps it back with EN_TCL_SCENE_OFF as the
     * default.
     */
    public boolean setSoundScene(EnTCLSoundScene scene) {
        return setSoundScene_native(scene.ordinal());
    }

    public EnTCLSoundScene getSoundScene() {
        return TUtils.toEnum(EnTCLSoundScene.class, getSoundScene_native(), EnTCLSoundScene.EN_TCL_SCENE_OFF);
    }

    /**
     * The EnTCLAudioEqType constant selects a native value by its ordinal; value is stored for
     * that constant and is not range-checked.
     */
    public void setSoundEqType(EnTCLAudioEqType eqType, int value) {
        setSoundEqType_native(eqType.ordinal(), value);
    }

    public int getSoundEqType(EnTCLAudioEqType eqType) {
        return getSoundEqType_native(eqType.ordinal());
    }

    /**
     * The int result of this setter, and of the int-returning setters below, is passed back
     * unchanged with no Java-side check.
     */
    public int setSoundWideStereo(int value) {
        return setSoundWideStereo_native(value);
    }

    public int getSoundWideStereo() {
        return getSoundWideStereo_native();
    }

    /**
     * delay is sent without any unit conversion. The DTV and SPDIF delays are separate native
     * values, each with its own getter.
     */
    public int setDtvAudioDelay(int delay) {
        return setDtvAudioDelay_native(delay);
    }

    public int getDtvAudioDelay() {
        return getDtvAudioDelay_native();
    }

    public int setSpdifDelay(int delay) {
        return setSpdifDelay_native(delay);
    }

    public int getSpdifDelay() {
        return getSpdifDelay_native();
    }

    /**
     * The setter takes a raw int, but getAudioFormat returns a natively built TCLAudioFormat, so a
     * read value cannot be passed straight back in.
     */
    public int setAudioFormat(int format) {
        return setAudioFormat_native(format);
    }

    public TCLAudioFormat getAudioFormat() {
        return getAudioFormat_native();
    }

    /**
     * The language pair is asymmetric in the same way as the format pair: an int goes in and a
     * TCLAudioLanguageInfo object comes back.
     */
    public int setLanguage(int language) {
        return setLanguage_native(language);
    }

    public TCLAudioLanguageInfo getLanguage() {
        return getLanguage_native();
    }

    public int setDescriptionMixLevel(int level) {
        return setDescriptionMixLevel_native(level);
    }

    public int getDescriptionMixLevel() {
        return getDescriptionMixLevel_native();
    }

    public int setStereoSoundMode(int mode) {
        return setStereoSoundMode_native(mode);
    }

    public int getStereoSoundMode() {
        return getStereoSoundMode_native();
    }

    public void setSpeakerEnabled(boolean enable) {
        setSpeakerEnabled_native(enable);
    }

    public boolean isSpeakerEnabled() {
        return isSpeakerEnabled_native();
    }

    public boolean setMuteUiEnabled(boolean enable) {
        return setMuteUiEnabled_native(enable);
    }

    public boolean isMuteUiEnabled() {
        return isMuteUiEnabled_native();
    }

    /**
     * A read-only query; this class has no matching setter.
     */
    public boolean is5p1ChannelEnabled() {
        return is5p1ChannelEnabled_native();
    }

    public boolean isHpPluginEnabled() {
        return isHpPluginEnabled_native();
    }

    /**
     * Two ordinals select the device and the input. Both volumes are sent, but getDeviceVolume
     * returns a single int for the pair.
     */
    public void setDeviceVolume(EnTCLAudioDeviceType device, EnTCLAudioInputType input, int deviceVolume, int inputVolume) {
        setDeviceVolume_native(device.ordinal(), input.ordinal(), deviceVolume, inputVolume);
    }

    public int getDeviceVolume(EnTCLAudioDeviceType device, EnTCLAudioInputType input) {
        return getDeviceVolume_native(device.ordinal(), input.ordinal());
    }

    /**
     * deviceName is passed as a Java String with no null or empty check, together with the device
     * ordinal.
     */
    public void setDeviceMuteEnabled(EnTCLAudioDeviceType device, String deviceName, boolean enable) {
        setDeviceMuteEnabled_native(device.ordinal(), deviceName, enable);
    }

    public boolean isDeviceMuteEnabled(EnTCLAudioDeviceType device, String deviceName) {
        return isDeviceMuteEnabled_native(device.ordinal(), deviceName);
    }

    /**
     * channelMask is a raw int handed down unchanged. getDeviceOutputEnable returns only a
     * boolean, so the mask cannot be read back here.
     */
    public int setDeviceOutputEnable(EnTCLAudioDeviceType device, boolean enable, int channelMask) {
        return setDeviceOutputEnable_native(device.ordinal(), enable, channelMask);
    }

    public boolean getDeviceOutputEnable(EnTCLAudioDeviceType device) {
        return getDeviceOutputEnable_native(device.ordinal());
    }

    /**
     * The getter returns an AudioLangInfo object while the setter takes a single int, so a read
     * value cannot be written back directly.
     */
    public AudioLangInfo getDtvAudioLangInfo() {
        return getDtvAudioLangInfo_native();
    }

    public void setDtvAudioLangInfo(int value) {
        setDtvAudioLangInfo_native(value);
    }

    /**
     * A read-only value; EN_TCL_DOLBY_NONE is the default passed for the conversion.
     */
    public EnTCLDolbyAudioInfo getDolbyAudioInfo() {
        return TUtils.toEnum(EnTCLDolbyAudioInfo.class, getDolbyAudioInfo_native(), EnTCLDolbyAudioInfo.EN_TCL_DOLBY_NONE);
    }

    /**
     * EN_TCL_STEREO is the default for the read-back, and the setter below sends the channel's
     * ordinal.
     */
    public EnTCLAudioChannel getDtvAudioChannel() {
        return TUtils.toEnum(EnTCLAudioChannel.class, getDtvAudioChannel_native(), EnTCLAudioChannel.EN_TCL_STEREO);
    }

    public void setDtvAudioChannel(EnTCLAudioChannel channel) {
        setDtvAudioChannel_native(channel.ordinal());
    }

    /**
     * The first and second audio languages are separate native values with the same ordinal
     * mapping, and both getters default to EN_TCL_ENGLISH.
     */
    public void setFirstAudioLanguage(EnTCLLanguage language) {
        setFirstAudioLanguage_native(language.ordinal());
    }

    public EnTCLLanguage getFirstAudioLanguage() {
        return TUtils.toEnum(EnTCLLanguage.class, getFirstAudioLanguage_native(), EnTCLLanguage.EN_TCL_ENGLISH);
    }

    public void setSecondAudioLanguage(EnTCLLanguage language) {
        setSecondAudioLanguage_native(language.ordinal());
    }

    public EnTCLLanguage getSecondAudioLanguage() {
        return TUtils.toEnum(EnTCLLanguage.class, getSecondAudioLanguage_native(), EnTCLLanguage.EN_TCL_ENGLISH);
    }

    /**
     * The natives are private, so the public wrappers above are the only way in. Renaming one
     * changes the name native code must match.
     */
    private native boolean setAudSoundEffect_native(int item, boolean value, int actCtrl);
    private native boolean getAudSoundEffect_native(int item);
    private native boolean setMS12Settings_native(int item, int value, int actCtrl);
    private native int getMS12Settings_native(int item);
    private native boolean resetSoundSettings_native();
    private native boolean setAudioDescriptionType_native(int device, int index, int actCtrl);
    private native int getAudioDescriptionType_native(int device);
    private native boolean setSpdifDdpMode_native(boolean compress, int actCtrl);
    private native boolean getSpdifDdpMode_native();
    private native DtsStreamInfo getDtsStreamInfo_native();
    private native AudioCapability getAudioCapability_native();
    private native int setAudioSystemOption_native(int option, int value, int actCtrl);
    private native int getAudioSystemOption_native(int option);
    private native void setSoundMode_native(int mode);
    private native int getSoundMode_native();
    private native void setBalance_native(int value);
    private native int getBalance_native();
    private native void setAvcEnabled_native(boolean enable);
    private native boolean isAvcEnabled_native();
    private native void setVolume_native(int value);
    private native int getVolume_native();
    private native void setMaxVolume_native(int volume);
    private native int getMaxVolume_native();
    private native boolean setAudioMuteEnabled_native(boolean enable);
    private native boolean isAudioMuteEnabled_native();
    private native boolean setDescriptionEnabled_native(boolean enable);
    private native boolean isDescriptionEnabled_native();
    private native boolean setSpdifOutMode_native(int mode);
    private native int getSpdifOutMode_native();
    private native boolean setSRSEnabled_native(boolean enable);
    private native boolean isSRSEnabled_native();
    private native boolean setVirtualBassEnabled_native(boolean enable);
    private native boolean isVirtualBassEnabled_native();
    private native boolean setSoundScene_native(int scene);
    private native int getSoundScene_native();
    private native void setSoundEqType_native(int eqType, int value);
    private native int getSoundEqType_native(int eqType);
    private native int setSoundWideStereo_native(int value);
    private native int getSoundWideStereo_native();
    private native int setDtvAudioDelay_native(int delay);
    private native int getDtvAudioDelay_native();
    private native int setSpdifDelay_native(int delay);
    private native int getSpdifDelay_native();
    private native int setAudioFormat_native(int format);
    private native TCLAudioFormat getAudioFormat_native();
    private native int setLanguage_native(int language);
    private native TCLAudioLanguageInfo getLanguage_native();
    private native int setDescriptionMixLevel_native(int level);
    private native int getDescriptionMixLevel_native();
    private native int setStereoSoundMode_native(int mode);
    private native int getStereoSoundMode_native();
    private native void setSpeakerEnabled_native(boolean enable);
    private native boolean isSpeakerEnabled_native();
    private native boolean setMuteUiEnabled_native(boolean enable);
    private native boolean isMuteUiEnabled_native();
    private native boolean is5p1ChannelEnabled_native();
    private native boolean isHpPluginEnabled_native();
    private native void setDeviceVolume_native(int device, int input, int deviceVolume, int inputVolume);
    private native int getDeviceVolume_native(int device, int input);
    private native void setDeviceMuteEnabled_native(int device, String deviceName, boolean enable);
    private native boolean isDeviceMuteEnabled_native(int device, String deviceName);
    private native int setDeviceOutputEnable_native(int device, boolean enable, int channelMask);
    private native boolean getDeviceOutputEnable_native(int device);
    private native AudioLangInfo getDtvAudioLangInfo_native();
    private native void setDtvAudioLangInfo_native(int value);
    private native int getDolbyAudioInfo_native();
    private native int getDtvAudioChannel_native();
    private native void setDtvAudioChannel_native(int channel);
    private native void setFirstAudioLanguage_native(int language);
    private native int getFirstAudioLanguage_native();
    private native void setSecondAudioLanguage_native(int language);
    private native int getSecondAudioLanguage_native();
}
