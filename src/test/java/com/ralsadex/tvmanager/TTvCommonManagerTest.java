/*
 * Checks TTvCommonManager's input source, HDMI, signal, audio language, display and mode settings
 * against the Device store, which is reset before each test. Setters are checked either by reading
 * back through the getter or by the argument list Device records under the method name. Getters
 * are fed by putting raw codes, flags or objects under Device keys. Values kept per source or per
 * window use keys with a suffix, such as the source's ordinal or a window number.
 */
package com.ralsadex.tvmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceHolder;

import com.ralsadex.tvmanager.vo.*;

import device.Device;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTvCommonManagerTest {
    private TTvCommonManager tv;

    @Before
    public void setUp() {
        Device.reset();
        // Fetched after the reset, so each test starts from an empty device state.
        tv = TTvCommonManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void setInputSourceSwitchesTheCurrentSource() {
        // The one-argument form also changes the current source. The two-argument form records its
        // flag under "inputSourceEnabled".
        tv.setInputSource(EnTCLInputSource.EN_TCL_HDMI1);
        assertEquals(EnTCLInputSource.EN_TCL_HDMI1, tv.getCurrentInputSource());
        tv.setInputSource(EnTCLInputSource.EN_TCL_VGA, false);
        assertEquals(EnTCLInputSource.EN_TCL_VGA, tv.getCurrentInputSource());
        assertEquals(false, Device.get("inputSourceEnabled"));
        // The last saved source is stored as an ordinal and read back as the enum constant.
        Device.put("lastestSavedSource", EnTCLInputSource.EN_TCL_AV2.ordinal());
        assertEquals(EnTCLInputSource.EN_TCL_AV2, tv.getLastestSavedSource());
    }

    @Test
    public void commonSettingsReadBackWhatWasSetOrWhatTheDeviceHolds() {
        tv.setBootSource(EnTosSourceBootInput.EN_TOS_BOOT_HDMI);
        // Device.get with a method name returns the argument list of the recorded call, here [2]
        // for EN_TOS_BOOT_HDMI.
        assertEquals(Arrays.asList(2), Device.get("setBootSource"));
        // EDID support is kept per source by ordinal suffix, and a source with no entry reads 0.
        Device.put("hdmiEdidVersionSupport:" + EnTCLInputSource.EN_TCL_HDMI2.ordinal(), 3);
        assertEquals(3, tv.getHdmiEdidSupport(EnTCLInputSource.EN_TCL_HDMI2));
        assertEquals(0, tv.getHdmiEdidSupport(EnTCLInputSource.EN_TCL_HDMI1));
        // Setting EN_TCL_EDID_2_0 on HDMI2 reads back as 1, while HDMI1 keeps 0.
        assertTrue(tv.setHdmiEdidVer(EnTCLInputSource.EN_TCL_HDMI2, EnTCLEdidVersion.EN_TCL_EDID_2_0));
        assertEquals(1, tv.getHdmiEdidVer(EnTCLInputSource.EN_TCL_HDMI2));
        assertEquals(0, tv.getHdmiEdidVer(EnTCLInputSource.EN_TCL_HDMI1));
        // Both flags read false until their keys are put.
        assertFalse(tv.isHdmiMode() || tv.isCurrentSourceItv());
        Device.put("hdmiMode", true);
        Device.put("currentSourceItv", true);
        assertTrue(tv.isHdmiMode() && tv.isCurrentSourceItv());

        // Suffix 1 is the SUB window. MAIN has no entry and reads as EN_TCL_NO_SIGNAL, so it is
        // not stable.
        Device.put("signalStatus:1", EnTCLSignalStatus.EN_TCL_STABLE.ordinal());
        assertTrue(tv.isSignalStable(EnTCLWindow.EN_TCL_SUB));
        assertFalse(tv.isSignalStable(EnTCLWindow.EN_TCL_MAIN));
        assertEquals(EnTCLSignalStatus.EN_TCL_STABLE, tv.getSignalStatus(EnTCLWindow.EN_TCL_SUB));
        assertEquals(EnTCLSignalStatus.EN_TCL_NO_SIGNAL, tv.getSignalStatus(EnTCLWindow.EN_TCL_MAIN));
        VideoInfo video = new VideoInfo();
        Device.put("videoInfo", video);
        // Objects held by Device are returned as the same instance.
        assertSame(video, tv.getVideoInfo());

        AudioLangInfo lang = new AudioLangInfo();
        Device.put("dtvAudioLangInfo", lang);
        assertSame(lang, tv.getDtvAudioLangInfo());
        // The language index goes to the "dtvAudioLang" key.
        tv.setDtvAudioLangInfo(2);
        assertEquals(2, Device.i("dtvAudioLang"));
        tv.setDtvAudioChannel(EnTCLAudioChannel.EN_TCL_RIGHT);
        assertEquals(EnTCLAudioChannel.EN_TCL_RIGHT, tv.getDtvAudioChannel());
        // Code 2 reads as EN_TCL_DOLBY_DIGITAL_PLUS.
        Device.put("dolbyAudioInfo", 2);
        assertEquals(EnTCLDolbyAudioInfo.EN_TCL_DOLBY_DIGITAL_PLUS, tv.getDolbyAudioInfo());
        tv.setFirstAudioLanguage(EnTCLLanguage.EN_TCL_GERMAN);
        tv.setSecondAudioLanguage(EnTCLLanguage.EN_TCL_FRENCH);
        assertEquals(EnTCLLanguage.EN_TCL_GERMAN, tv.getFirstAudioLanguage());
        assertEquals(EnTCLLanguage.EN_TCL_FRENCH, tv.getSecondAudioLanguage());

        // A null holder is accepted, returns true and is recorded as the only argument.
        SurfaceHolder holder = null;
        assertTrue(tv.setDisplay(holder));
        assertEquals(Arrays.asList(holder), Device.get("setDisplay"));
        // Code 2 reads as EN_TCL_SCREEN_BLACK.
        Device.put("screenModeStatus", 2);
        assertEquals(EnTCLScreenMode.EN_TCL_SCREEN_BLACK, tv.getScreenModeStatus());
        // Insertion is kept per source ordinal, so AV2, with no entry, reads false.
        Device.put("inserted:" + EnTCLInputSource.EN_TCL_AV1.ordinal(), true);
        assertTrue(tv.isInserted(EnTCLInputSource.EN_TCL_AV1));
        assertFalse(tv.isInserted(EnTCLInputSource.EN_TCL_AV2));
        // Code 1 reads as EN_TCL_PROJECT_HOTEL.
        Device.put("projectType", 1);
        assertEquals(EnTCLProjectType.EN_TCL_PROJECT_HOTEL, tv.getProjectType());

        // Support for children mode reads false until "supportChildrenMode" is put.
        assertFalse(tv.getSupportChildrenMode());
        Device.put("supportChildrenMode", true);
        assertTrue(tv.getSupportChildrenMode());
        tv.setChildrenMode(true);
        assertTrue(tv.getChildrenMode());
        tv.enableSignalForChildrenMode(true);
        assertEquals(Arrays.asList(true), Device.get("enableSignalForChildrenMode"));
        tv.setLocation(EnTCLLocation.EN_TCL_SHOP);
        assertEquals(EnTCLLocation.EN_TCL_SHOP, tv.getLocation());

        // Source names are kept per source, and a source never named reads EN_TCL_NAME_DEFAULT.
        tv.setInputSourceName(EnTCLInputSource.EN_TCL_HDMI3, EnTCLSourceName.EN_TCL_NAME_GAME);
        assertEquals(EnTCLSourceName.EN_TCL_NAME_GAME, tv.getInputSourceName(EnTCLInputSource.EN_TCL_HDMI3));
        assertEquals(EnTCLSourceName.EN_TCL_NAME_DEFAULT, tv.getInputSourceName(EnTCLInputSource.EN_TCL_HDMI1));
        tv.setAvVideoInput(EnTCLAvVideoInput.EN_TCL_AV_SVIDEO);
        assertEquals(EnTCLAvVideoInput.EN_TCL_AV_SVIDEO, tv.getAvVideoInput());
        tv.setLastServiceType(EnTCLMemberServiceType.EN_TCL_RADIO);
        assertEquals(EnTCLMemberServiceType.EN_TCL_RADIO, tv.getLastServiceType());
        // The setter returns true and records 1 as its argument for EN_TCL_BRIDGE_ON.
        assertTrue(tv.setSignalBridgeTiming(EnTCLBridgeTiming.EN_TCL_BRIDGE_ON));
        assertEquals(Arrays.asList(1), Device.get("setSignalBridgeTiming"));
    }
}
