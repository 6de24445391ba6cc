package device;

import com.ralsadex.tosapi.atv.TvAudioApi;
import com.ralsadex.tvmanager.vo.AudioCapability;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.DtsStreamInfo;
import com.ralsadex.tvmanager.vo.TCLAudioFormat;
import com.ralsadex.tvmanager.vo.TCLAudioLanguageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the sound natives of TvAudioApi, answered from Device. resetSoundSettings clears the
 * sound settings kept here.
 */
@Implements(TvAudioApi.class)
public class ShadowTvAudioApi {
    /** The sound settings that a sound reset clears. */
    private static final String[] SOUND_SETTINGS = {"audSoundEffect", "mS12Settings", "audioDescriptionType",
        "spdifDdpMode", "audioSystemOption", "soundMode", "balance", "avcEnabled", "descriptionEnabled",
        "descriptionMixLevel", "spdifOutMode", "sRSEnabled", "virtualBassEnabled", "soundScene", "soundEqType",
        "soundWideStereo", "dtvAudioDelay", "spdifDelay", "stereoSoundMode"};

    @Implementation
    protected boolean setAudSoundEffect_native(int item, boolean value, int actCtrl) {
        return Device.setOk("audSoundEffect" + ":" + item, value);
    }

    @Implementation
    protected boolean getAudSoundEffect_native(int item) {
        return Device.b("audSoundEffect" + ":" + item);
    }

    @Implementation
    protected boolean setMS12Settings_native(int item, int value, int actCtrl) {
        return Device.setOk("mS12Settings" + ":" + item, value);
    }

    @Implementation
    protected int getMS12Settings_native(int item) {
        return Device.i("mS12Settings" + ":" + item);
    }

    @Implementation
    protected boolean resetSoundSettings_native() {
        boolean ok = Device.setOk("resetSoundSettings", true);
        if (ok) {
            Device.forget(SOUND_SETTINGS);
        }
        return ok;
    }

    @Implementation
    protected boolean setAudioDescriptionType_native(int device, int index, int actCtrl) {
        return Device.setOk("audioDescriptionType" + ":" + device, index);
    }

    @Implementation
    protected int getAudioDescriptionType_native(int device) {
        return Device.i("audioDescriptionType" + ":" + device);
    }

    @Implementation
    protected boolean setSpdifDdpMode_native(boolean compress, int actCtrl) {
        return Device.setOk("spdifDdpMode", compress);
    }

    @Implementation
    protected boolean getSpdifDdpMode_native() {
        return Device.b("spdifDdpMode");
    }

    @Implementation
    protected DtsStreamInfo getDtsStreamInfo_native() {
        return Device.obj("dtsStreamInfo");
    }

    @Implementation
    protected AudioCapability getAudioCapability_native() {
        return Device.obj("audioCapability");
    }

    @Implementation
    protected int setAudioSystemOption_native(int option, int value, int actCtrl) {
        return Device.set("audioSystemOption" + ":" + option, value);
    }

    @Implementation
    protected int getAudioSystemOption_native(int option) {
        return Device.i("audioSystemOption" + ":" + option);
    }

    @Implementation
    protected void setSoundMode_native(int mode) {
        Device.set("soundMode", mode);
    }

    @Implementation
    protected int getSoundMode_native() {
        return Device.i("soundMode");
    }

    @Implementation
    protected void setBalance_native(int value) {
        Device.set("balance", value);
    }

    @Implementation
    protected int getBalance_native() {
        return Device.i("balance");
    }

    @Implementation
    protected void setAvcEnabled_native(boolean enable) {
        Device.set("avcEnabled", enable);
    }

    @Implementation
    protected boolean isAvcEnabled_native() {
        return Device.b("avcEnabled");
    }

    @Implementation
    protected void setVolume_native(int value) {
        Device.set("volume", value);
    }

    @Implementation
    protected int getVolume_native() {
        return Device.i("volume");
    }

    @Implementation
    protected void setMaxVolume_native(int volume) {
        Device.set("maxVolume", volume);
    }

    @Implementation
    protected int getMaxVolume_native() {
        return Device.i("maxVolume");
    }

    @Implementation
    protected boolean setAudioMuteEnabled_native(boolean enable) {
        return Device.setOk("audioMuteEnabled", enable);
    }

    @Implementation
    protected boolean isAudioMuteEnabled_native() {
        return Device.b("audioMuteEnabled");
    }

    @Implementation
    protected boolean setDescriptionEnabled_native(boolean enable) {
        return Device.setOk("descriptionEnabled", enable);
    }

    @Implementation
    protected boolean isDescriptionEnabled_native() {
        return Device.b("descriptionEnabled");
    }

    @Implementation
    protected boolean setSpdifOutMode_native(int mode) {
        return Device.setOk("spdifOutMode", mode);
    }

    @Implementation
    protected int getSpdifOutMode_native() {
        return Device.i("spdifOutMode");
    }

    @Implementation
    protected boolean setSRSEnabled_native(boolean enable) {
        return Device.setOk("sRSEnabled", enable);
    }

    @Implementation
    protected boolean isSRSEnabled_native() {
        return Device.b("sRSEnabled");
    }

    @Implementation
    protected boolean setVirtualBassEnabled_native(boolean enable) {
        return Device.setOk("virtualBassEnabled", enable);
    }

    @Implementation
    protected boolean isVirtualBassEnabled_native() {
        return Device.b("virtualBassEnabled");
    }

    @Implementation
    protected boolean setSoundScene_native(int scene) {
        return Device.setOk("soundScene", scene);
    }

    @Implementation
    protected int getSoundScene_native() {
        return Device.i("soundScene");
    }

    @Implementation
    protected void setSoundEqType_native(int eqType, int value) {
        Device.set("soundEqType" + ":" + eqType, value);
    }

    @Implementation
    protected int getSoundEqType_native(int eqType) {
        return Device.i("soundEqType" + ":" + eqType);
    }

    @Implementation
    protected int setSoundWideStereo_native(int value) {
        return Device.set("soundWideStereo", value);
    }

    @Implementation
    protected int getSoundWideStereo_native() {
        return Device.i("soundWideStereo");
    }

    @Implementation
    protected int setDtvAudioDelay_native(int delay) {
        return Device.set("dtvAudioDelay", delay);
    }

    @Implementation
    protected int getDtvAudioDelay_native() {
        return Device.i("dtvAudioDelay");
    }

    @Implementation
    protected int setSpdifDelay_native(int delay) {
        return Device.set("spdifDelay", delay);
    }

    @Implementation
    protected int getSpdifDelay_native() {
        return Device.i("spdifDelay");
    }

    @Implementation
    protected int setAudioFormat_native(int format) {
        return Device.set("audioFormat", format);
    }

    @Implementation
    protected TCLAudioFormat getAudioFormat_native() {
        TCLAudioFormat format = new TCLAudioFormat();
        format.audioformat_set_idx = Device.i("audioFormat");
        return format;
    }

    @Implementation
    protected int setLanguage_native(int language) {
        return Device.set("language", language);
    }

    @Implementation
    protected TCLAudioLanguageInfo getLanguage_native() {
        return Device.obj("languageInfo");
    }

    @Implementation
    protected int setDescriptionMixLevel_native(int level) {
        return Device.set("descriptionMixLevel", level);
    }

    @Implementation
    protected int getDescriptionMixLevel_native() {
        return Device.i("descriptionMixLevel");
    }

    @Implementation
    protected int setStereoSoundMode_native(int mode) {
        return Device.set("stereoSoundMode", mode);
    }

    @Implementation
    protected int getStereoSoundMode_native() {
        return Device.i("stereoSoundMode");
    }

    @Implementation
    protected void setSpeakerEnabled_native(boolean enable) {
        Device.set("speakerEnabled", enable);
    }

    @Implementation
    protected boolean isSpeakerEnabled_native() {
        return Device.b("speakerEnabled");
    }

    @Implementation
    protected boolean setMuteUiEnabled_native(boolean enable) {
        return Device.setOk("muteUiEnabled", enable);
    }

    @Implementation
    protected boolean isMuteUiEnabled_native() {
        return Device.b("muteUiEnabled");
    }

    @Implementation
    protected boolean is5p1ChannelEnabled_native() {
        return Device.b("5p1ChannelEnabled");
    }

    @Implementation
    protected boolean isHpPluginEnabled_native() {
        return Device.b("hpPluginEnabled");
    }

    @Implementation
    protected void setDeviceVolume_native(int device, int input, int deviceVolume, int inputVolume) {
        Device.put("deviceInputVolume" + ":" + device + ":" + input, inputVolume);
        Device.set("deviceVolume" + ":" + device + ":" + input, deviceVolume);
    }

    @Implementation
    protected int getDeviceVolume_native(int device, int input) {
        return Device.i("deviceVolume" + ":" + device + ":" + input);
    }

    @Implementation
    protected void setDeviceMuteEnabled_native(int device, String deviceName, boolean enable) {
        Device.set("deviceMuteEnabled" + ":" + device + ":" + deviceName, enable);
    }

    @Implementation
    protected boolean isDeviceMuteEnabled_native(int device, String deviceName) {
        return Device.b("deviceMuteEnabled" + ":" + device + ":" + deviceName);
    }

    @Implementation
    protected int setDeviceOutputEnable_native(int device, boolean enable, int channelMask) {
        Device.put("deviceOutputChannelMask" + ":" + device, channelMask);
        return Device.set("deviceOutputEnable" + ":" + device, enable);
    }

    @Implementation
    protected boolean getDeviceOutputEnable_native(int device) {
        return Device.b("deviceOutputEnable" + ":" + device);
    }

    @Implementation
    protected AudioLangInfo getDtvAudioLangInfo_native() {
        return Device.obj("dtvAudioLangInfo");
    }

    @Implementation
    protected void setDtvAudioLangInfo_native(int value) {
        Device.set("dtvAudioLang", value);
    }

    @Implementation
    protected int getDolbyAudioInfo_native() {
        return Device.i("dolbyAudioInfo");
    }

    @Implementation
    protected int getDtvAudioChannel_native() {
        return Device.i("dtvAudioChannel");
    }

    @Implementation
    protected void setDtvAudioChannel_native(int channel) {
        Device.set("dtvAudioChannel", channel);
    }

    @Implementation
    protected void setFirstAudioLanguage_native(int language) {
        Device.set("firstAudioLanguage", language);
    }

    @Implementation
    protected int getFirstAudioLanguage_native() {
        return Device.i("firstAudioLanguage");
    }

    @Implementation
    protected void setSecondAudioLanguage_native(int language) {
        Device.set("secondAudioLanguage", language);
    }

    @Implementation
    protected int getSecondAudioLanguage_native() {
        return Device.i("secondAudioLanguage");
    }
}
