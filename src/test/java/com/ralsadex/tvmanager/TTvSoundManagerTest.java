/*
 * Checks TTvSoundManager's settings against the Device store, which is reset before each test. One
 * test writes many settings and only then reads them all back. Another puts unknown codes and
 * expects default constants. A third checks values kept per device and input, per device and name,
 * and per output device. The last checks effect, MS12, description type and system option values
 * kept by key, and that resetSoundSettings clears effects and MS12 values. Objects put into Device
 * come back unchanged, which the tests check by identity.
 */
package com.ralsadex.tvmanager;

import static com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType.EN_TCL_ARC;
import static com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType.EN_TCL_HEADPHONE;
import static com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType.EN_TCL_SPDIF;
import static com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType.EN_TCL_SPEAKER;
import static com.ralsadex.tvmanager.vo.EnTCLAudioInputType.EN_TCL_INPUT_HDMI;
import static com.ralsadex.tvmanager.vo.EnTCLAudioInputType.EN_TCL_INPUT_TV;
import static com.ralsadex.tvmanager.vo.EnTCLActCtrl.EN_TCL_SAVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralsadex.tvmanager.vo.AudioCapability;
import com.ralsadex.tvmanager.vo.DtsStreamInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioEqType;
import com.ralsadex.tvmanager.vo.EnTCLDoblyMS12SettingType;
import com.ralsadex.tvmanager.vo.EnTCLSoundEffectType;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundScene;
import com.ralsadex.tvmanager.vo.EnTCLSpdifType;
import com.ralsadex.tvmanager.vo.TCLAudioLanguageInfo;

import device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTvSoundManagerTest {
    private TTvSoundManager sound;

    @Before
    public void setUp() {
        Device.reset();
        // Fetched after the reset, so each test starts from an empty device state.
        sound = TTvSoundManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsReadBackWhatWasSet() {
        // All setters run before any getter, so each value must survive the writes of every other
        // setting.
        sound.setSoundMode(EnTCLSoundMode.EN_TCL_SOUND_MOVIE);
        sound.setBalance(-7);
        sound.setAvcEnabled(true);
        sound.setMaxVolume(80);
        assertTrue(sound.setAudioMuteEnabled(true));
        assertTrue(sound.setAudioDescriptionEnabled(true));
        assertTrue(sound.setSpdifOutMode(EnTCLSpdifType.EN_TCL_SPDIF_RAW));
        assertTrue(sound.setSRSEnabled(true));
        assertTrue(sound.setVirtualBassEnabled(true));
        assertTrue(sound.setSoundScene(EnTCLSoundScene.EN_TCL_SCENE_DESK));
        // Only two bands are set, and the 120 Hz band, never written, reads 0.
        sound.setSoundEqType(EnTCLAudioEqType.EN_TCL_EQ_500HZ, 4);
        sound.setSoundEqType(EnTCLAudioEqType.EN_TCL_EQ_10KHZ, -3);
        // The int-returning setters return 0 here.
        assertEquals(0, sound.setSoundWideStereo(2));
        assertEquals(0, sound.setDtvAudioDelay(120));
        assertEquals(0, sound.setAudioSpdifDelay(60));
        assertEquals(0, sound.setAudioFormat(3));
        // The index set here shows under "language", while the getter returns the object held
        // under "languageInfo", so the two do not pass through the same key.
        assertEquals(0, sound.setAudioLanguageInfo(5));
        assertEquals(0, sound.setAudioDescriptionMixLevel(9));
        assertEquals(0, sound.setAudioDtvStereoSoundMode(1));
        sound.setAudioSpeakerEnabled(true);
        assertTrue(sound.setMuteUi(true));
        TCLAudioLanguageInfo language = new TCLAudioLanguageInfo();
        Device.put("languageInfo", language);
        // The "5p1ChannelEnabled" flag is what getStereoIs5p1Channel reports.
        Device.put("5p1ChannelEnabled", true);

        assertEquals(EnTCLSoundMode.EN_TCL_SOUND_MOVIE, sound.getSoundMode());
        assertEquals(-7, sound.getBalance());
        assertTrue(sound.getAvcEnabled());
        assertEquals(80, sound.getMaxVolume());
        assertTrue(sound.getAudioMuteEnabled());
        assertTrue(sound.getAudioDescriptionEnabled());
        assertEquals(EnTCLSpdifType.EN_TCL_SPDIF_RAW, sound.getSpdifOutMode());
        assertTrue(sound.getSRSEnabled());
        assertTrue(sound.getVirtualBassEnabled());
        assertEquals(EnTCLSoundScene.EN_TCL_SCENE_DESK, sound.getSoundScene());
        assertEquals(4, sound.getSoundEqType(EnTCLAudioEqType.EN_TCL_EQ_500HZ));
        assertEquals(-3, sound.getSoundEqType(EnTCLAudioEqType.EN_TCL_EQ_10KHZ));
        assertEquals(0, sound.getSoundEqType(EnTCLAudioEqType.EN_TCL_EQ_120HZ));
        assertEquals(2, sound.getSoundWideStereo());
        assertEquals(120, sound.getDtvAudioDelay());
        assertEquals(60, sound.getAudioSpdifDelay());
        // The format comes back as an object whose audioformat_set_idx holds the 3 that was set.
        assertEquals(3, sound.getAudioFormat().audioformat_set_idx);
        assertEquals(5, Device.i("language"));
        assertSame(language, sound.getAudioLanguageInfo());
        assertEquals(9, sound.getAudioDescriptionMixLevel());
        assertEquals(1, sound.getAudioDtvStereoSoundMode());
        assertTrue(sound.getAudioSpeakerEnabled());
        assertTrue(sound.getMuteUi());
        assertTrue(sound.getStereoIs5p1Channel());
        // The headphone plug-in flag reads false when no key was put.
        assertFalse(sound.getHpPluginFlag());
    }

    @Test
    public void unknownCodesFromTheDeviceReadAsTheDefaults() {
        // Codes 9, -1 and 3 read as EN_TCL_SOUND_STANDARD, EN_TCL_SPDIF_PCM and EN_TCL_SCENE_OFF.
        Device.put("soundMode", 9);
        Device.put("spdifOutMode", -1);
        Device.put("soundScene", 3);
        assertEquals(EnTCLSoundMode.EN_TCL_SOUND_STANDARD, sound.getSoundMode());
        assertEquals(EnTCLSpdifType.EN_TCL_SPDIF_PCM, sound.getSpdifOutMode());
        assertEquals(EnTCLSoundScene.EN_TCL_SCENE_OFF, sound.getSoundScene());
    }

    @Test
    public void eachDevicePairKeepsItsOwnValue() {
        // Each device and input pair keeps its own pair of values. The getter returns the first
        // value, and the second lands under a key per pair: speaker with HDMI stores 41 under
        // "deviceInputVolume:0:1".
        sound.setVolumeForDevice(EN_TCL_SPEAKER, EN_TCL_INPUT_TV, 30, 31);
        sound.setVolumeForDevice(EN_TCL_SPEAKER, EN_TCL_INPUT_HDMI, 40, 41);
        sound.setVolumeForDevice(EN_TCL_HEADPHONE, EN_TCL_INPUT_TV, 50, 51);
        assertEquals(30, sound.getVolumeForDevice(EN_TCL_SPEAKER, EN_TCL_INPUT_TV));
        assertEquals(40, sound.getVolumeForDevice(EN_TCL_SPEAKER, EN_TCL_INPUT_HDMI));
        assertEquals(50, sound.getVolumeForDevice(EN_TCL_HEADPHONE, EN_TCL_INPUT_TV));
        assertEquals(41, Device.i("deviceInputVolume:0:1"));

        // Mute is kept per device and name string, so a name never set, such as "bar", reads
        // false.
        sound.setMuteForDevice(EN_TCL_SPEAKER, "tv", true);
        sound.setMuteForDevice(EN_TCL_HEADPHONE, "tv", false);
        assertTrue(sound.getMuteForDevice(EN_TCL_SPEAKER, "tv"));
        assertFalse(sound.getMuteForDevice(EN_TCL_SPEAKER, "bar"));
        assertFalse(sound.getMuteForDevice(EN_TCL_HEADPHONE, "tv"));

        // The third argument, a channel mask, is stored under "deviceOutputChannelMask:2" for
        // SPDIF, while ARC stays disabled.
        assertEquals(0, sound.setDevOutputEnable(EN_TCL_SPDIF, true, 3));
        assertTrue(sound.getDevOutputEnable(EN_TCL_SPDIF));
        assertFalse(sound.getDevOutputEnable(EN_TCL_ARC));
        assertEquals(3, Device.i("deviceOutputChannelMask:2"));
    }

    @Test
    public void audioApiSettingsGoToTheDeviceByKey() {
        // Effects are kept per type, and a type never set reads false.
        assertTrue(sound.setSoundEffect(EnTCLSoundEffectType.EN_TCL_EFFECT_DIALOGUE, true, EN_TCL_SAVE));
        assertTrue(sound.getSoundEffect(EnTCLSoundEffectType.EN_TCL_EFFECT_DIALOGUE));
        assertFalse(sound.getSoundEffect(EnTCLSoundEffectType.EN_TCL_EFFECT_SURROUND));
        assertTrue(sound.setMS12Settings(EnTCLDoblyMS12SettingType.EN_TCL_MS12_DRC, 6, EN_TCL_SAVE));
        assertEquals(6, sound.getMS12Settings(EnTCLDoblyMS12SettingType.EN_TCL_MS12_DRC));
        assertEquals(0, sound.getMS12Settings(EnTCLDoblyMS12SettingType.EN_TCL_MS12_DIALOGUE));
        // The reset sets the "resetSoundSettings" flag and turns the dialogue effect and the DRC
        // value back to false and 0.
        assertTrue(sound.resetSoundSettings());
        assertTrue(Device.b("resetSoundSettings"));
        assertFalse(sound.getSoundEffect(EnTCLSoundEffectType.EN_TCL_EFFECT_DIALOGUE));
        assertEquals(0, sound.getMS12Settings(EnTCLDoblyMS12SettingType.EN_TCL_MS12_DRC));
        // Description type is kept per device, so the speaker, never set, reads 0.
        assertTrue(sound.setAudioDescriptionType(EN_TCL_HEADPHONE, 2, EN_TCL_SAVE));
        assertEquals(2, sound.getAudioDescriptionType(EN_TCL_HEADPHONE));
        assertEquals(0, sound.getAudioDescriptionType(EN_TCL_SPEAKER));
        assertTrue(sound.setSpdifDdpMode(true, EN_TCL_SAVE));
        assertTrue(sound.getSpdifDdpMode());
        DtsStreamInfo dts = new DtsStreamInfo();
        AudioCapability capability = new AudioCapability();
        // The stream info and capability objects are returned as the same instances put in.
        Device.put("dtsStreamInfo", dts);
        Device.put("audioCapability", capability);
        assertSame(dts, sound.getDtsStreamInfo());
        assertSame(capability, sound.getAudioCapability());
        // Option 7 stores 11, and option 8, never set, reads 0.
        assertEquals(0, sound.setAudioSystemOption(7, 11, EN_TCL_SAVE));
        assertEquals(11, sound.getAudioSystemOption(7));
        assertEquals(0, sound.getAudioSystemOption(8));
    }
}
