/*
 * Checks TPictureManager, obtained through TManager.getInstance, against the device. It covers
 * what each setter sends, what each getter maps back, how null and out-of-range values fall back,
 * and which device events reach a handler registered under key 0. Getters read the values the
 * device holds under the keys named in the tests, and some setters report success from an answer
 * seeded with Device.setAnswer. Messages from device events and from autoPc end up on the main
 * looper, so tests drain it with deliver() before reading received.
 */
package tvos.tv.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemProperties;

import com.ralsadex.tvmanager.vo.*;

import device.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tvos.tv.TManager;
import tvos.tv.impl.TManagerInner;

@RunWith(RobolectricTestRunner.class)
public class TPictureManagerTest {
    private TPictureManager pm;
    /**
     * Held as TManagerInner because registering handlers uses its inner methods.
     */
    private TManagerInner manager;
    /**
     * Copies of every message handed to handler, in arrival order.
     */
    private final List<Message> received = new ArrayList<Message>();
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The looper recycles a message once handleMessage returns, so a copy is kept instead
            // of the original.
            received.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() {
        Device.reset();
        manager = (TManagerInner) TManager.getInstance(RuntimeEnvironment.getApplication());
        pm = manager.getPictureManager();
        // Key 0 is where picture events and autoPc results are delivered.
        manager.innerAddHandler(handler, 0);
    }

    @After
    public void tearDown() {
        // Removed so that later tests do not deliver messages into this test's list.
        manager.innerRemoveHandler(handler, 0);
    }

    private void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plainSettingsReadBackWhatWasSet() {
        pm.setPictureMode(EnTCLPictureMode.EN_TCL_MOVIE);
        assertEquals(EnTCLPictureMode.EN_TCL_MOVIE, pm.getPictureMode());
        // The four-argument form also changes what getPictureMode reads back.
        pm.setPictureMode(EnTCLSourceType.EN_TCL_SOURCE_HDMI, EnTCLVideoMode.EN_TCL_VIDEO_HDR,
                EnTCLPictureMode.EN_TCL_DYNAMIC, EnTCLActCtrl.EN_TCL_SAVE);
        assertEquals(EnTCLPictureMode.EN_TCL_DYNAMIC, pm.getPictureMode());
        pm.setBrightness(51);
        pm.setContrast(52);
        pm.setSaturation(53);
        pm.setSharpness(54);
        pm.setHue(55);
        pm.setBacklight(56);
        pm.setPcHPos(57);
        pm.setPcVPos(58);
        assertEquals(Arrays.asList(51, 52, 53, 54, 55, 56, 57, 58), Arrays.asList(pm.getBrightness(),
                pm.getContrast(), pm.getSaturation(), pm.getSharpness(), pm.getHue(), pm.getBacklight(),
                pm.getPcHPos(), pm.getPcVPos()));
        pm.setColorTemperature(EnTCLColorTemperature.EN_TCL_WARM);
        assertEquals(EnTCLColorTemperature.EN_TCL_WARM, pm.getColorTemperature());
        assertTrue(pm.setPcClock(60) && pm.setPcPhase(61));
        assertEquals(60, pm.getPcClock());
        assertEquals(61, pm.getPcPhase());
        // An answer of 0 from the device for pcClock makes setPcClock report false.
        Device.setAnswer("pcClock", 0);
        assertFalse(pm.setPcClock(62));
        assertTrue(pm.setGamma(3) && pm.setGraphicBacklight(70));
        assertEquals(3, pm.getGamma());
        assertEquals(70, pm.getGraphicBacklight());
        pm.setNatureLightEnabled(true);
        pm.setLightSensor(true);
        pm.setDccEnabled(true);
        assertTrue(pm.getNatureLightEnabled() && pm.getLightSensor() && pm.getDccEnabled());
        assertTrue(pm.setPictureFleshTone(true) && pm.setPictureFilmModeEnable(true) && pm.setPictureGameMode(true)
                && pm.setPictureOverScanEnable(true) && pm.setPictureFreeze(true));
        assertTrue(pm.getPictureFleshTone() && pm.getPictureFilmModeEnable() && pm.getPictureGameMode()
                && pm.getPictureOverScanEnable() && pm.getPictureFreezeState());
        assertTrue(pm.setBlurLevel(7) && pm.setJudderLevel(8) && pm.setColorEnhance(true) && pm.setAutoVideoFormat(true));
        assertEquals(7, pm.getBlurLevel());
        assertEquals(8, pm.getJudderLevel());
        assertTrue(pm.getColorEnhance() && pm.getAutoVideoFormat());
        assertTrue(pm.setColorGammaEnable(1, 1) && pm.setColorGammaInterval(1, 4)
                && pm.setColorGammaParam(EnTCLColorType.EN_TCL_GREEN, 0, 40) && pm.setColorSpaceMode(1, 2)
                && pm.setColorSpaceType(1, 3) && pm.setColorSpaceParam(EnTCLColorType.EN_TCL_BLUE, 0, 41));
        // The red gamma value was never set, so it reads 0.
        assertEquals(Arrays.asList(1, 4, 40, 0, 2, 3, 41), Arrays.asList(pm.getColorGammaEnable(),
                pm.getColorGammaInterval(), pm.getColorGammaParam(EnTCLColorType.EN_TCL_GREEN),
                pm.getColorGammaParam(EnTCLColorType.EN_TCL_RED), pm.getColorSpaceMode(), pm.getColorSpaceType(),
                pm.getColorSpaceParam(EnTCLColorType.EN_TCL_BLUE)));
        assertTrue(pm.setPqSpecialEffect(EnTCLPqSpecialEffect.EN_TCL_PQ_EFFECT_VIVID, 1, 9));
        assertEquals(9, pm.getPqSpecialEffect(EnTCLPqSpecialEffect.EN_TCL_PQ_EFFECT_VIVID));
        assertTrue(pm.setLedMotionClarity(1, 5));
        assertEquals(5, pm.getLedMotionClarity());
        assertTrue(pm.setPictureMemcBypassOsd(0, 1, 2, 3, 4));
        // The device keeps the arguments it got under the method's name, and they are compared as
        // they were sent.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), Device.get("setPictureMemcBypassOsd"));
        assertTrue(pm.setPictureVideoMute(EnTCLVideoMuteLevel.EN_TCL_MUTE_LEVEL_SYSTEM, true));
        // EN_TCL_MUTE_LEVEL_SYSTEM is sent as 1, together with the flag.
        assertEquals(Arrays.asList(1, true), Device.get("setPictureVideoMute"));
        assertTrue(pm.sendMsgToDBC(EnTCLMsgToDBC.EN_TCL_DBC_ON));
        assertEquals(Arrays.asList(1), Device.get("sendMsgToDBC"));
        assertTrue(pm.setPictureType(2));
        // The int 2 reads back as EN_TCL_HDR.
        assertEquals(EnTCLPictureType.EN_TCL_HDR, pm.getPictureType());
        assertTrue(pm.setPictureReset());
        // A successful reset sets plain values back to 0.
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(pm.getBrightness(), pm.getContrast(), pm.getBlurLevel()));
        pm.setBrightness(51);
        assertTrue(pm.setPictureResetEx(EnTCLPictureReset.EN_TCL_RESET_ALL));
        assertEquals(Arrays.asList(1), Device.get("setPictureResetEx"));
        // The extended reset with EN_TCL_RESET_ALL sends code 1 and also clears brightness.
        assertEquals(0, pm.getBrightness());
        pm.setBrightness(51);
        Device.setAnswer("setPictureReset", 1);
        // With the device answering 1, the reset reports false and brightness keeps its earlier
        // 51.
        assertFalse(pm.setPictureReset());
        assertEquals(51, pm.getBrightness());
        assertTrue(pm.setAndUpdatePictureSetting(EnTCLPicSetting.EN_TCL_UPDATE_BLACK_STRETCH, 1, true));
        // Each update sends three values: the setting's code, a value and the flag. The two calls
        // fix both the black stretch and the contrast forms.
        assertEquals(Arrays.asList(2, 2, true), Device.get("setAndUpdatePictureSetting"));
        pm.setAndUpdatePictureSetting(EnTCLPicSetting.EN_TCL_UPDATE_CONTRAST, 1, false);
        assertEquals(Arrays.asList(1, 1, false), Device.get("setAndUpdatePictureSetting"));
    }

    /**
     * Sets every constant of an enum in turn, requiring the setter to answer true and the getter
     * to give back the same constant. The constant's name labels a failed set.
     */
    private static <E> void roundTrip(E[] values, Predicate<E> set, Supplier<E> get) {
        for (E v : values) {
            assertTrue(v.toString(), set.test(v));
            assertEquals(v, get.get());
        }
    }

    @Test
    public void enumSettingsSendTheirCodesAndReadBackTheSameConstant() {
        pm.setAspectRatio(EnTCLAspectRatio.EN_TCL_14X9);
        // EN_TCL_14X9 reaches the device as 8 and EN_TCL_SUPERLIVE as 3; roundTrip then checks
        // that each code maps back to its constant.
        assertEquals(8, Device.i("aspectRatio"));
        pm.setAspectRatio(EnTCLAspectRatio.EN_TCL_SUPERLIVE);
        assertEquals(3, Device.i("aspectRatio"));
        // setAspectRatio returns nothing, so the lambda answers true itself.
        roundTrip(EnTCLAspectRatio.values(), v -> {
            pm.setAspectRatio(v);
            return true;
        }, pm::getAspectRatio);
        assertTrue(pm.setEnergySaving(EnTCLEnergySaving.EN_TCL_ENERGY_SAVING_HDR));
        assertEquals(3, Device.i("energySaving"));
        pm.setEnergySaving(EnTCLEnergySaving.EN_TCL_ENERGY_SAVING_MAX);
        assertEquals(4, Device.i("energySaving"));
        roundTrip(EnTCLEnergySaving.values(), pm::setEnergySaving, pm::getEnergySaving);
        roundTrip(EnTCLPictureView.values(), pm::setPictureView, pm::getPictureView);
        roundTrip(EnTCLPanelMode.values(), pm::setPanelMode, pm::getPanelMode);
        roundTrip(EnTCLPictureNoiseReductionMode.values(), pm::setPictureNoiseReduction, pm::getPictureNoiseReduction);
        roundTrip(EnTCLPictureMpegNRMode.values(), pm::setPictureMpegNR, pm::getPictureMpegNR);
        roundTrip(EnTCLPictureRGBMode.values(), pm::setPictureRGBMode, pm::getPictureRGBMode);
        roundTrip(EnTCLPictureBlackStretchMode.values(), pm::setPictureBlackStretch, pm::getPictureBlackStretch);
        roundTrip(EnTCLMemcLevel.values(), pm::setMemcLevel, pm::getMemcLevel);
        EnTCLPictureWhiteBalanceType[] types = EnTCLPictureWhiteBalanceType.values();
        for (int i = 0; i < types.length; i++) {
            // Each white balance type gets its own value, 100 for the first and 101 for the next
            // and so on. The six device keys below show which type writes which value.
            assertTrue(pm.setPictureWhiteBalance(types[i], 100 + i));
        }
        assertEquals(Arrays.asList(100, 101, 102, 103, 104, 105), Arrays.asList(Device.i("pictureWhiteBalanceR"),
                Device.i("pictureWhiteBalanceG"), Device.i("pictureWhiteBalanceB"),
                Device.i("pictureWhiteBalanceOffsetR"), Device.i("pictureWhiteBalanceOffsetG"),
                Device.i("pictureWhiteBalanceOffsetB")));
        for (int i = 0; i < types.length; i++) {
            assertEquals(100 + i, pm.getPictureWhiteBalance(types[i]));
        }
    }

    @Test
    public void nullArgumentsSendNothingAndOutOfRangeValuesGiveDefaults() {
        // A null argument has to leave the matching device key unset.
        pm.setPictureMode(null);
        pm.setAspectRatio(null);
        pm.setColorTemperature(null);
        assertFalse(pm.setPictureView(null) || pm.setPanelMode(null) || pm.setPictureNoiseReduction(null)
                || pm.setPictureMpegNR(null) || pm.setPictureRGBMode(null) || pm.setPictureBlackStretch(null)
                || pm.setEnergySaving(null) || pm.setPictureWhiteBalance(null, 5));
        for (String key : new String[] {"pictureMode", "aspectRatio", "colorTemperature", "pictureView", "panelMode",
                "pictureNoiseReduction", "pictureMpegNR", "pictureRGBMode", "pictureBlackStretch", "energySaving"}) {
            assertNull(key, Device.get(key));
            // 99 is then stored in each key as a value that no constant maps from, so the getters
            // below have to fall back.
            Device.put(key, 99);
        }
        // memc gets -1 and videoWindowState gets 99, both outside their constants.
        Device.put("memc", -1);
        Device.put("videoWindowState", 99);
        // A null white balance type reads 0.
        assertEquals(0, pm.getPictureWhiteBalance(null));
        assertEquals(Arrays.asList(EnTCLPictureMode.EN_TCL_STANDARD, EnTCLAspectRatio.EN_TCL_16X9,
                EnTCLColorTemperature.EN_TCL_STANDARD, EnTCLPictureView.EN_TCL_FULL, EnTCLPanelMode.EN_TCL_NORMAL,
                EnTCLPictureNoiseReductionMode.EN_TCL_NOISE_REDUCTION_OFF, EnTCLPictureMpegNRMode.EN_TCL_MPEG_NR_OFF,
                EnTCLPictureRGBMode.EN_TCL_RGB_OFF, EnTCLPictureBlackStretchMode.EN_TCL_BLACK_OFF,
                EnTCLEnergySaving.EN_TCL_ENERGY_SAVING_OFF, EnTCLMemcLevel.EN_TCL_MEMC_CLOSE,
                EnTCLVideoWindowState.EN_TCL_FULL),
                Arrays.asList(pm.getPictureMode(), pm.getAspectRatio(), pm.getColorTemperature(), pm.getPictureView(),
                        pm.getPanelMode(), pm.getPictureNoiseReduction(), pm.getPictureMpegNR(), pm.getPictureRGBMode(),
                        pm.getPictureBlackStretch(), pm.getEnergySaving(), pm.getMemcLevel(), pm.getVideoWindowState()));
    }

    @Test
    public void backlightEnabledSetsThePropertyOnlyWhenTheDeviceAnswersZero() {
        // An answer of 0 writes "off" or "on" to sys.tcl.bl.status.
        assertTrue(pm.setBacklightEnabled(false));
        assertEquals("off", SystemProperties.get("sys.tcl.bl.status"));
        assertTrue(pm.setBacklightEnabled(true));
        assertEquals("on", SystemProperties.get("sys.tcl.bl.status"));
        Device.setAnswer("setBacklightEnable", 1);
        // An answer of 1 still gives true but leaves the property as it was.
        assertTrue(pm.setBacklightEnabled(false));
        assertEquals("on", SystemProperties.get("sys.tcl.bl.status"));
        Device.setAnswer("setBacklightEnable", -1);
        // A negative answer gives false.
        assertFalse(pm.setBacklightEnabled(false));
    }

    @Test
    public void autoPcReportsItsResultOnHandlerZero() {
        // autoPc's work runs on the mAtvThread looper, which has to be drained before the main
        // looper delivers the results.
        Looper atv = ((HandlerThread) Device.field(pm, "mAtvThread")).getLooper();
        pm.autoPc();
        Device.setAnswer("autoPc", -1);
        // The results arrive in call order: success for the first call, then failure for the
        // second call, made after -1 was set.
        pm.autoPc();
        shadowOf(atv).idle();
        deliver();
        assertEquals(2, received.size());
        assertEquals(EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_SUCESSED.ordinal(), received.get(0).what);
        assertEquals(EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_FAILED.ordinal(), received.get(1).what);
    }

    @Test
    public void pictureEventsReachHandlerZero() {
        // For the HDR, signal-info and mute messages, the third and fourth raised values become
        // arg1 and arg2.
        Device.raise(21, 0, 1, 2, 0);
        Device.raise(26, 0, 3, 4, 0);
        Device.raise(25, 0, 1, 0, 0);
        Device.raise(11, 300, 2, 0, 0);
        // Five events are raised but only four messages are expected, so the last one must not
        // reach handler zero.
        Device.raise(12, 0, 0, 0, 0);
        deliver();
        assertEquals(4, received.size());
        Message hdr = received.get(0);
        Message info = received.get(1);
        Message mute = received.get(2);
        Message light = received.get(3);
        assertEquals(Arrays.asList(EnTCLCallBackTvStatusMsg.EN_TCL_HDR_CHANGED.ordinal(), 1, 2), Arrays.asList(hdr.what, hdr.arg1, hdr.arg2));
        assertEquals(Arrays.asList(EnTCLCallBackTvStatusMsg.EN_TCL_SIGNAL_INFO_CHANGED.ordinal(), 3, 4), Arrays.asList(info.what, info.arg1, info.arg2));
        assertEquals(Arrays.asList(EnTCLCallBackTvStatusMsg.EN_TCL_VIDEO_MUTE.ordinal(), 1), Arrays.asList(mute.what, mute.arg1));
        assertEquals(EnTCLCallBackTvStatusMsg.EN_TCL_LIGHT_SENSOR_PROCESS.ordinal(), light.what);
        // The light event's second and third raised values go into the message's data bundle
        // instead of its args.
        assertEquals(300, light.getData().getInt("LightVal"));
        assertEquals(2, light.getData().getInt("LightStatus"));
    }

    @Test
    public void videoWindowAndPanel() {
        VideoWindowRect rect = new VideoWindowRect();
        rect.x = 10;
        rect.y = 20;
        rect.width = 640;
        rect.height = 360;
        pm.scaleVideoWindow(EnTCLWindow.EN_TCL_MAIN, rect);
        // The main window is sent as 0, followed by the rectangle's x, y, width and height.
        assertEquals(Arrays.asList(0, 10, 20, 640, 360), Device.get("scaleVideoWindow"));
        assertEquals(EnTCLVideoWindowState.EN_TCL_SCALED, pm.getVideoWindowState());
        // Both -1 and 65535 in every field mean full screen and reach the device as zeros after
        // the window code, which is 1 for the sub window.
        for (int full : new int[] {-1, 65535}) {
            rect.x = rect.y = rect.width = rect.height = full;
            pm.scaleVideoWindow(EnTCLWindow.EN_TCL_SUB, rect);
            assertEquals(Arrays.asList(1, 0, 0, 0, 0), Device.get("scaleVideoWindow"));
        }
        // Scaling the sub window leaves the state set by the main window unchanged.
        assertEquals(EnTCLVideoWindowState.EN_TCL_SCALED, pm.getVideoWindowState());
        rect.x = rect.y = rect.width = rect.height = -1;
        pm.scaleVideoWindow(EnTCLWindow.EN_TCL_MAIN, rect);
        // A full-screen main window sets the state back to EN_TCL_FULL.
        assertEquals(EnTCLVideoWindowState.EN_TCL_FULL, pm.getVideoWindowState());
        PanelProperty panel = new PanelProperty();
        Device.put("panelWidthHeight", panel);
        // getPanelSize returns the very object the device holds under panelWidthHeight.
        assertSame(panel, pm.getPanelSize());
        assertFalse(pm.isMemcSupport());
        Device.put("memcSupport", 1);
        // With the key unset MEMC support reads false; a memcSupport of 1 turns it on.
        assertTrue(pm.isMemcSupport());
        assertTrue(pm.isSignalPCMode());
        Device.put("hdmiMode", true);
        // The signal counts as PC mode until hdmiMode is set.
        assertFalse(pm.isSignalPCMode());
    }
}
