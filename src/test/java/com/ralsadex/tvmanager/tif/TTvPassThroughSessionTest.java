/*
 * Drives a TTvPassThroughSession under Robolectric and checks both what it asks of the TV device
 * and what it reports to the framework. Each session is built by open(), which hands the
 * non-public initialize method a proxy callback. The proxy records every notification as a
 * "name[args]" string in calls and keeps the last track list in tracks. Device state is seeded and
 * read through Device keys. Work the session queues runs only when idle() drains its handler
 * looper and then the main looper. The static infoMap is shared by every session, so setUp empties
 * it before each test.
 */
package com.ralsadex.tvmanager.tif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.tv.ITvInputSessionCallback;
import android.media.tv.TvContract;
import android.media.tv.TvInputHardwareInfo;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;
import android.media.tv.TvInputService;
import android.media.tv.TvTrackInfo;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.VideoInfo;

import device.Device;
import device.TvInputManagerStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tvos.tv.TManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TTvPassThroughSessionTest {
    /**
     * Input id used both to register the input and, through uri(), to build the channel URI that
     * keys infoMap.
     */
    private static final String HDMI2 = "tif/.PassThrough/HDMI2";
    private static final int WEAK = TvInputManager.VIDEO_UNAVAILABLE_REASON_WEAK_SIGNAL;
    /** What the session told the framework: method name and arguments. */
    private final List<String> calls = new CopyOnWriteArrayList<String>();
    /**
     * Last list passed to onTracksChanged, with the audio track first and the video track second,
     * as assertTracksReported reads it.
     */
    private List<?> tracks;
    private TvInputInfo input;
    /**
     * Opened on HDMI2 with the HDMI2 device id; tearDown releases it.
     */
    private TTvPassThroughSession session;

    @Before
    public void setUp() throws Exception {
        Device.reset();
        // infoMap is static and outlives each test, so it is emptied before the new session adds
        // entries to it.
        TTvPassThroughSession.infoMap.clear();
        TvInputManagerStandIn.publish();
        input = TvInputManagerStandIn.addInput(HDMI2);
        session = open(HDMI2, TTvPassThroughSession.SOURCE_HDMI2_DEVICEID);
    }

    @After
    public void tearDown() {
        // Some tests have already released the session themselves, so onRelease runs a second time
        // for them and has to cope with that.
        session.onRelease();
    }

    /** Creates the session as a TvInputService does, and gives it the framework's callback. */
    private TTvPassThroughSession open(String inputId, int deviceId) throws Exception {
        TTvPassThroughSession s = new TTvPassThroughSession(RuntimeEnvironment.getApplication(), inputId, "HDMI", deviceId);
        // initialize is not public, so it is found on TvInputService.Session by reflection;
        // passing the proxy lets the test see everything the session tells the framework.
        Method initialize = TvInputService.Session.class.getDeclaredMethod("initialize", ITvInputSessionCallback.class);
        initialize.setAccessible(true);
        initialize.invoke(s, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITvInputSessionCallback.class},
                (proxy, method, args) -> {
                    // The list itself is kept here because calls holds only its text form.
                    if (method.getName().equals("onTracksChanged")) {
                        tracks = (List<?>) args[0];
                    }
                    // A call without arguments is recorded as its bare name, e.g.
                    // onContentAllowed; any other call is recorded with its argument list
                    // appended, e.g. onVideoUnavailable[0].
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    // The recorded callback methods return nothing, so null is returned for them.
                    return null;
                }));
        return s;
    }

    private void idle() {
        // The session's looper is drained first, so anything its work posts to the main looper,
        // such as framework notifications, then runs during the second idle.
        shadowOf(handlerLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Looper handlerLooper() {
        // mThread is private to the session, so its looper is reached through Device.field.
        return ((HandlerThread) Device.field(session, "mThread")).getLooper();
    }

    private static Uri uri(String inputId) {
        // The string form of this URI is the key under which infoMap stores an entry, as the first
        // test reads it back.
        return TvContract.buildChannelUriForPassthroughInput(inputId);
    }

    private static TvInputHardwareInfo hardware(int deviceId, int type) {
        TvInputHardwareInfo.Builder builder = new TvInputHardwareInfo.Builder().deviceId(deviceId).type(type);
        // Only the HDMI type gets a port id, 3, which getHdmiInputIdByPortId(3) finds later;
        // composite hardware is built without one.
        return (type == TvInputHardwareInfo.TV_INPUT_TYPE_HDMI ? builder.hdmiPortId(3) : builder).build();
    }

    @Test
    public void passThroughEntriesAreKeptPerChannelUri() {
        // hardwarePort builds a port entry with physical address 0x2000 and port id 2.
        HdmiDeviceInfo port2 = HdmiDeviceInfo.hardwarePort(0x2000, 2);
        assertTrue(session.addPassThroughInfo(port2, input));
        // Adding the same port and input again gives false, so one channel URI keeps one entry.
        assertFalse(session.addPassThroughInfo(port2, input));
        TvInputInfo hdmi3 = TvInputManagerStandIn.addInput("tif/.PassThrough/HDMI3");
        assertTrue(session.addPassThroughInfo(hardware(TTvPassThroughSession.SOURCE_HDMI3_DEVICEID, TvInputHardwareInfo.TV_INPUT_TYPE_HDMI), hdmi3));
        assertFalse(session.addPassThroughInfo(hardware(TTvPassThroughSession.SOURCE_HDMI3_DEVICEID, TvInputHardwareInfo.TV_INPUT_TYPE_HDMI), hdmi3));
        // The entry stored under the HDMI2 channel URI string holds the very TvInputInfo that was
        // added.
        assertSame(input, TTvPassThroughSession.infoMap.get(uri(HDMI2).toString()).getmTvInputInfo());
        assertEquals("tif/.PassThrough/HDMI3", session.getHdmiInputIdByPortId(3));
        // The port-id lookup finds only the hardware entry with port 3; the HdmiDeviceInfo entry
        // on port 2 is not returned by it.
        assertNull(session.getHdmiInputIdByPortId(2));
        // A new HdmiDeviceInfo with the same values removes the entry, so removal does not depend
        // on passing the same object. The call answers with the removed input.
        assertSame(input, session.removePassThroughInfo(HdmiDeviceInfo.hardwarePort(0x2000, 2)));
        assertEquals(1, TTvPassThroughSession.infoMap.size());
        // A second removal finds nothing and gives null.
        assertNull(session.removePassThroughInfo(port2));
    }

    @Test
    public void tuneSwitchesTheInputSourceAndReleaseGoesToStorage() {
        session.addPassThroughInfo(HdmiDeviceInfo.hardwarePort(0x2000, 2), input);
        TvInputInfo av1 = TvInputManagerStandIn.addInput("tif/.PassThrough/AV1");
        session.addPassThroughInfo(hardware(TTvPassThroughSession.SOURCE_AV1_DEVICEID, TvInputHardwareInfo.TV_INPUT_TYPE_COMPOSITE), av1);
        // Each tune is followed by idle(), so the queued work and its notifications have run
        // before anything is checked.
        assertTrue(session.onTune(uri(HDMI2)));
        idle();
        assertEquals(EnTCLInputSource.EN_TCL_HDMI2.ordinal(), Device.i("currentInputSource"));
        // The tune reports video unavailable with reason 0 (unknown) first, and only then reports
        // that content is allowed.
        assertEquals(Arrays.asList("onVideoUnavailable[0]", "onContentAllowed"), calls);
        session.onTune(uri(av1.getId()));
        idle();
        assertEquals(EnTCLInputSource.EN_TCL_AV1.ordinal(), Device.i("currentInputSource"));
        // A URI that has no infoMap entry switches the device to EN_TCL_NONE instead of leaving
        // the last source in place.
        session.onTune(Uri.parse("content://android.media.tv/passthrough/unknown"));
        idle();
        assertEquals(EnTCLInputSource.EN_TCL_NONE.ordinal(), Device.i("currentInputSource"));
        Surface surface = new Surface(new SurfaceTexture(0));
        assertTrue(session.onSetSurface(surface));
        // Releasing after a surface was set switches the device to storage, gives back the
        // acquired hardware and clears the hardware surface, as the checks below show.
        session.onRelease();
        surface.release();
        // after three tunes, the one release leaves no handler of the session behind
        assertFalse(((Map<?, List<?>>) Device.field(TManager.getInstance(null), "mHandlers")).get(0)
                .contains(Device.field(session, "mSignalHandler")));
        assertEquals(EnTCLInputSource.EN_TCL_STORAGE.ordinal(), Device.i("currentInputSource"));
        assertTrue(Device.list("acquiredHardware").isEmpty());
        assertNull(Device.get("hardwareSurface"));
    }

    @Test
    public void surfaceGetsTheHardwareStreamOrReportsVideoUnavailable() throws Exception {
        Surface surface = new Surface(new SurfaceTexture(0));
        // Setting a surface acquires the hardware for the session's device id, sets its volume to
        // 1.0 and hands it the surface.
        assertTrue(session.onSetSurface(surface));
        assertEquals(Arrays.asList(TTvPassThroughSession.SOURCE_HDMI2_DEVICEID), Device.list("acquiredHardware"));
        assertEquals(1.0f, Device.get("hardwareVolume"));
        assertSame(surface, Device.get("hardwareSurface"));
        session.onTune(uri(HDMI2));
        // A null surface after a tune switches the device to storage.
        assertTrue(session.onSetSurface(null));
        assertEquals(EnTCLInputSource.EN_TCL_STORAGE.ordinal(), Device.i("currentInputSource"));

        // With noStreamConfig set, a second session cannot attach the surface: onSetSurface gives
        // false and reports reason 0.
        Device.put("noStreamConfig", true);
        calls.clear();
        // other shares calls and tracks with session, because open's proxy writes into this test's
        // fields. calls was cleared just before, so only other's report is seen.
        TTvPassThroughSession other = open(HDMI2, TTvPassThroughSession.SOURCE_HDMI1_DEVICEID);
        assertFalse(other.onSetSurface(surface));
        assertEquals(Arrays.asList("onVideoUnavailable[0]"), calls);
        // tearDown releases only session, so other is released here.
        other.onRelease();
        surface.release();
    }

    @Test
    public void volumeVideoWindowAndTrackSelection() throws Exception {
        session.onSetStreamVolume(0.5f);
        // The float volume 0.5 reaches the device as 50, which is a scale of 100.
        assertEquals(50, Device.i("volume"));
        Field frame = TvInputService.Session.class.getDeclaredField("mOverlayFrame");
        frame.setAccessible(true);
        // The overlay frame is a private field of TvInputService.Session and is set by reflection:
        // origin (10, 20), size 100 by 200.
        frame.set(session, new Rect(10, 20, 110, 220));
        session.onSurfaceChanged(1, 1920, 1080);
        idle();
        // A surface change sends the main window code 0 with the overlay's position and size (10,
        // 20, 100, 200), not the surface's 1920 by 1080.
        assertEquals(Arrays.asList(0, 10, 20, 100, 200), Device.get("scaleVideoWindow"));
        // a surface of the overlay's size sends -1 in every field: full screen
        session.onSurfaceChanged(1, 100, 200);
        idle();
        // The device records each -1 field as 0, as videoWindowAndPanel in TPictureManagerTest
        // also shows.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0), Device.get("scaleVideoWindow"));
        assertTrue(session.onSelectTrack(TvTrackInfo.TYPE_AUDIO, "passThroughAudio"));
        assertTrue(session.onSelectTrack(TvTrackInfo.TYPE_VIDEO, "passThroughVideo"));
        // An audio selection that names the video track still answers true but reports nothing.
        assertTrue(session.onSelectTrack(TvTrackInfo.TYPE_AUDIO, "passThroughVideo"));
        // A null track id also answers true without a report, so only the first two selections
        // appear in calls.
        assertTrue(session.onSelectTrack(TvTrackInfo.TYPE_AUDIO, null));
        idle();
        // Each report carries the track type first: 0 for audio and 1 for video, as TvTrackInfo
        // defines them.
        assertEquals(Arrays.asList("onTrackSelected[0, passThroughAudio]", "onTrackSelected[1, passThroughVideo]"), calls);
    }

    private void putStreamInfo() {
        // audioFormat comes back as the audio track's sample rate, and videoInfo as the video
        // track's size and frame rate.
        Device.put("audioFormat", 48000);
        VideoInfo info = new VideoInfo();
        info.hResolution = 1920;
        info.vResolution = 1080;
        info.frameRate = 50;
        Device.put("videoInfo", info);
    }

    private void assertTracksReported() {
        // Video is reported available before the tracks change.
        assertEquals("onVideoAvailable", calls.get(0));
        assertTrue(calls.get(1).startsWith("onTracksChanged"));
        TvTrackInfo audio = (TvTrackInfo) tracks.get(0);
        TvTrackInfo video = (TvTrackInfo) tracks.get(1);
        assertEquals(48000, audio.getAudioSampleRate());
        // The integer frame rate 50 comes back as the float 50f.
        assertEquals(Arrays.asList(1920, 1080, 50f), Arrays.asList(video.getVideoWidth(), video.getVideoHeight(), video.getVideoFrameRate()));
    }

    @Test
    public void signalEventsReportVideoAndTracks() throws Exception {
        putStreamInfo();
        session.onTune(uri(HDMI2));
        idle();
        // The tune's own notifications are dropped, so only those caused by the signal events are
        // compared.
        calls.clear();
        // The third value raised is a signal status ordinal; a stable status leads to the track
        // report.
        Device.raise(9, 0, EnTCLSignalStatus.EN_TCL_STABLE.ordinal(), 0, 0);
        idle();
        assertTracksReported();
        calls.clear();
        for (EnTCLSignalStatus status : new EnTCLSignalStatus[] {EnTCLSignalStatus.EN_TCL_NO_SIGNAL,
            EnTCLSignalStatus.EN_TCL_UNSUPPORTED, EnTCLSignalStatus.EN_TCL_UNSTABLE}) {
            // No signal, unsupported and unstable each give one video-unavailable report with the
            // weak-signal reason, in the order they were raised.
            Device.raise(9, 0, status.ordinal(), 0, 0);
        }
        idle();
        assertEquals(Arrays.asList("onVideoUnavailable[" + WEAK + "]", "onVideoUnavailable[" + WEAK + "]", "onVideoUnavailable[" + WEAK + "]"), calls);
        // a released session hears no more signal events and its looper thread ends
        HandlerThread thread = (HandlerThread) Device.field(session, "mThread");
        session.onRelease();
        calls.clear();
        Device.raise(9, 0, EnTCLSignalStatus.EN_TCL_NO_SIGNAL.ordinal(), 0, 0);
        // Only the main looper is drained, because the session's looper thread is ending.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), calls);
        // join waits up to five seconds for the looper thread to stop.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void signalCheckAsksThePlayerUntilStable() {
        putStreamInfo();
        session.onTune(uri(HDMI2));
        idle();
        calls.clear();
        // No event is raised here, so the session has to ask the device for the status itself; the
        // stored status is stable.
        Device.put("signalStatus:0", EnTCLSignalStatus.EN_TCL_STABLE.ordinal());
        // One second of the session's looper time is run, which is enough for its check to read
        // the stable status.
        shadowOf(handlerLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTracksReported();
    }
}
