/*
 * Runs a TV input framework session for pass-through sources such as HDMI, AV, VGA and YPbPr. It
 * maps a tuned channel URI to a hardware device id, switches the platform input source, binds the
 * input hardware to the app's surface, and reports signal, track and video-availability changes
 * back to the framework. A static map, keyed by passthrough channel URI and filled through
 * addPassThroughInfo, is what onTune reads. Framework callbacks post messages to a private
 * HandlerThread, whose TifHandler does the source switch, the window scaling and the
 * notifications, and also polls once per second until a stable signal is first seen. Signal events
 * arrive through a listener registered for event type 9, and the hardware is acquired lazily in
 * onSetSurface and handed back in onRelease.
 */
package com.ralsadex.tvmanager.tif;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.tv.TvContract;
import android.media.tv.TvInputHardwareInfo;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;
import android.media.tv.TvInputService;
import android.media.tv.TvStreamConfig;
import android.media.tv.TvTrackInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.WindowManager;

import com.ralsadex.tosapi.atv.TvPlayerApi;
import com.ralsadex.tvmanager.TTvSoundManager;
import com.ralsadex.tvmanager.TTvUtils;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.PanelProperty;
import com.ralsadex.tvmanager.vo.PassThroughInfo;
import com.ralsadex.tvmanager.vo.TCLAudioFormat;
import com.ralsadex.tvmanager.vo.VideoInfo;
import com.ralsadex.tvmanager.vo.VideoWindowRect;
import com.ralsadex.tvservice.proxy.TvPlayerProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tvos.tv.TInputSourceClient;
import tvos.tv.TManager;
import tvos.tv.TUtils;
import tvos.tv.common.ITypedEventListener;
import tvos.tv.common.TEventRegister;
import tvos.tv.impl.TManagerInner;
import tvos.tv.picture.TPictureManager;

public class TTvPassThroughSession extends TvInputService.Session{

    /**
     * Device ids that onTune's switch turns into an input source. getDeviceId produces the four
     * HDMI ids from ports 1 to 4, and one of these ids is also passed to acquireTvInputHardware
     * and releaseTvInputHardware as mHardwareDeviceId. The ATV, DTV and SCART ids have no branch
     * in onTune.
     */
    public static final int SOURCE_AV1_DEVICEID   = 1413743104;
    public static final int SOURCE_AV2_DEVICEID   = 1413743360;
    public static final int SOURCE_SCART_DEVICEID = 1413745408;
    public static final int SOURCE_YPBPR_DEVICEID = 1413743616;
    public static final int SOURCE_VGA_DEVICEID   = 1413743872;
    public static final int SOURCE_HDMI1_DEVICEID = 1413744128;
    public static final int SOURCE_HDMI2_DEVICEID = 1413744384;
    public static final int SOURCE_HDMI3_DEVICEID = 1413744640;
    public static final int SOURCE_HDMI4_DEVICEID = 1413745664;
    public static final int SOURCE_ATV_DEVICEID   = 1413742592;
    public static final int SOURCE_DTV_DEVICEID   = 1413742848;

    public static String SOURCE_AV1 = "AV1";
    public static String SOURCE_AV2 = "AV2";
    public static String SOURCE_YPBPR = "YPBPR";
    public static String SOURCE_HDMI1 = "HDMI1";
    public static String SOURCE_HDMI2 = "HDMI2";
    public static String SOURCE_HDMI3 = "HDMI3";
    public static String SOURCE_HDMI4 = "HDMI4";
    public static String SOURCE_VGA = "VGA";
    public static String SOURCE_SCART = "SCART";
    private final static String TAG = "TTvPassThroughService";

    /**
     * Message codes run by TifHandler. Both mHandler and mSignalHandler use the same looper, so
     * these messages run one at a time, in the order they are queued.
     */
    private final static int MSG_TRACK_SELECTED       = 2001;
    private final static int MSG_CONTENT_ALLOWED      = 2002;
    private final static int MSG_SET_VIDEO_RECT       = 2003;
    private final static int MSG_SET_INPUT_SOURCE     = 2004;
    private final static int MSG_CHECK_SIGNAL_AND_INIT = 2005;

    /**
     * Static, so one map is shared by every session in the process. Keys are the string form of
     * buildChannelUriForPassthroughInput for an input id. Each value carries either hardware info
     * or HDMI device info, together with the TvInputInfo.
     */
    public static Map<String, PassThroughInfo> infoMap = new HashMap<String, PassThroughInfo>();
    /**
     * Static flag set by onTune and cleared by onRelease. A stable-signal event builds and reports
     * tracks only while it is true.
     */
    private static boolean onTune = false;
    private Context mContext;
    private TManagerInner mTManager;
    private TTvSoundManager soundManager;
    private TPictureManager mTPictureManager;
    private Handler mHandler;
    private Handler mSignalHandler;
    /**
     * audioFormat, width, height and videoFrameRate hold the last track values sent to the
     * framework. They are compared on each stable signal so that notifyTracksChanged fires only
     * when one of them differs. They are reset to zero on tune and on signal loss, which forces
     * the next stable signal to report again.
     */
    private int audioFormat = 0;
    private int width = 0;
    private int height = 0;
    private float videoFrameRate = 0;
    private int mListenerId = 0;
    private TEventRegister mTEventRegister;
    private EventListener mPassthroughEventListener;
    /**
     * Set once a stable signal has been handled. It ends the MSG_CHECK_SIGNAL_AND_INIT polling
     * loop in TifHandler.
     */
    private boolean bInited = false;
    private TvPlayerApi mTvPlayerApi;
    private HandlerThread mThread;

    private int mInputSourceClientId = 0;
    private TvPlayerProxy mTvPlayerProxy;

    /* inputsouce switcher */
    private TInputSourceClient mTInputSourceClient;

    /**
     * Hardware handle from getTvInputHardwareByDeviceId. It is written under the session monitor
     * in onSetSurface, onRelease and the HardwareCallback.onReleased callback.
     */
    private TvInputManager.Hardware mHardware = null;

    /**
     * Set to 1.0 when a stream is attached to a surface and to 0 when the hardware is released.
     */
    private float mVolume;

    /** The TV input Manager to get TV input surface streams */
    private TvInputManager mTvInputManager;

    /**
     * Stays at the HDMI1 id unless the four-argument constructor supplies another one. The same id
     * is used to acquire and to release the hardware.
     */
    private int mHardwareDeviceId = SOURCE_HDMI1_DEVICEID;

    private static final TvStreamConfig[] EMPTY_STREAM_CONFIGS = new TvStreamConfig[0];
    /**
     * Starts empty and is replaced by the onStreamConfigChanged callback. getStreamConfig polls it
     * until it fills or the wait runs out.
     */
    private TvStreamConfig[] mStreamConfigs = EMPTY_STREAM_CONFIGS;
    private TvInputInfo mTvInputInfo = null;
    private String mInputId;

    /**
     * Delegates to the base constructor first, so mTvInputManager already exists when
     * getTvInputInfo runs. hardwareDeviceName is only logged.
     */
    public TTvPassThroughSession(Context context,
            String inputId,
            String hardwareDeviceName /*para not used*/,
            int hardWareDeviceId) {
        this(context);
        TUtils.logd(TAG, "TTvPassThroughSession():000000,inputId="+inputId + ",type="+hardwareDeviceName +",hardWareDeviceId="+hardWareDeviceId);
        mInputId = inputId;
        mHardwareDeviceId = hardWareDeviceId;
        mTvInputInfo = mTvInputManager.getTvInputInfo(mInputId);
    }

    /**
     * Keeps the default HDMI1 device id, so the hardware acquired later is the HDMI1 device.
     */
    public TTvPassThroughSession(Context context, String inputId) {
        this(context);
        TUtils.logd(TAG, "TTvPassThroughSession():1111,inputId="+inputId );
        mInputId = inputId;
        mTvInputInfo = mTvInputManager.getTvInputInfo(mInputId);
    }

    /**
     * The thread is started before either handler is built on its looper. The first signal check
     * is posted here, so polling begins as soon as the looper runs. mTvInputManager is assigned
     * last, and the other constructors read it only after this returns.
     */
    public TTvPassThroughSession(Context context) {
        super(context);
        TUtils.logd(TAG, "TTvPassThroughSession():2222");
        mContext = context;
        mTInputSourceClient = new TInputSourceClient();

        mTManager = (TManagerInner)TManager.getInstance(mContext);
        soundManager = TTvSoundManager.getInstance(mContext);
        mTPictureManager = mTManager.getPictureManager();

        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new TifHandler(mThread.getLooper());

        // Added to and removed from the manager's status-update handler slot in onTune and
        // onRelease. Any message it receives goes through TifHandler.handleMessage on the shared
        // thread.
        mSignalHandler = new TifHandler(mThread.getLooper());

        mPassthroughEventListener = new EventListener();
        mTEventRegister = mTManager.getEventRegister();
        mTvPlayerProxy = TvPlayerProxy.getInstance(mContext);
        mTvPlayerApi = TvPlayerApi.getInstance();

        // 9: signal status event
        mListenerId = mTEventRegister.registerEventListener(9, mPassthroughEventListener);

        // Starts the loop that asks the player for a stable signal until bInited is set.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_CHECK_SIGNAL_AND_INIT;
        mHandler.sendMessage(msg);
        mTvInputManager = (TvInputManager) mContext
                    .getSystemService(Context.TV_INPUT_SERVICE);
    }

    /**
     * Clears the tune flag, unregisters the signal listener, drops all queued messages, switches
     * the source to EN_TCL_STORAGE, releases the hardware and ends the looper thread. Release
     * errors are only printed, and mHardware is cleared either way.
     */
    public synchronized void onRelease() {
        TUtils.logd(TAG, "onRelease");
        onTune = false;
        mTEventRegister.unregisterEventListener(9, mPassthroughEventListener);
        mHandler.removeCallbacksAndMessages(null);
        mTManager.innerRemoveHandler(mSignalHandler, TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE);
        mTInputSourceClient.setInputSourceLazy(EnTCLInputSource.EN_TCL_STORAGE);

        // setSurface(null, null) detaches the stream before the hardware is released back to the
        // manager under the same device id that acquired it.
        if (null != mHardware) {
            mVolume = 0.0f;
            try {
                mHardware.setSurface(null, null);
                mTvInputManager.releaseTvInputHardware(mHardwareDeviceId, mHardware);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mHardware = null;
        // quitSafely lets messages already due run and then stops the thread. The mHandler queue
        // was emptied above, so pending polls and source switches are dropped.
        mThread.quitSafely();
    }

    @Override
    public void onSetCaptionEnabled(boolean enable) {
        TUtils.logd(TAG, "onSetCaptionEnabled enabled = " + enable);
    }

    @Override
    public void onSetStreamVolume(float volume) {
        TUtils.logd(TAG, "onSetStreamVolume volume = " + volume);
        // Scales the framework's 0.0 to 1.0 volume to an integer from 0 to 100 and truncates it,
        // so 0.75 becomes 75 and 0.999 becomes 99.
        soundManager.setVolume((int)(volume * 100));
    }

    /**
     * Called when the surface format or size changes; schedules an update
     * of the video window.
     *
     * @param format    The pixel format of the surface.
     * @param width     The width of the surface.
     * @param height    The height of the surface.
     */
    @Override
    public void onSurfaceChanged(int format, int width, int height) {
        TUtils.logd(TAG, "onSurfaceChanged format = " + format + ",width = " + width + ",height = " + height);
        super.onSurfaceChanged(format, width, height);
        // Drops any rect update still pending, so several quick size changes lead to a single
        // scale call with the latest width and height.
        mHandler.removeMessages(MSG_SET_VIDEO_RECT);
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_SET_VIDEO_RECT;
        msg.arg1 = width;
        msg.arg2 = height;
        mHandler.sendMessage(msg);
    }

    /**
     * A null surface only switches the input to the storage source and returns true. Otherwise the
     * existing hardware handle is reused or a new one is acquired, the method waits for a stream
     * config, and then the volume and surface are set. It returns false when no hardware is
     * obtained, when no independent-video config appears, or when any step throws.
     */
    public synchronized boolean onSetSurface(Surface surface) {
        boolean isOk = false;

        TUtils.logd(TAG, "onSetSurface(),surface="+surface);
        try {
            if (null == surface) {
                mTInputSourceClient.setInputSourceLazy(EnTCLInputSource.EN_TCL_STORAGE);
                isOk = true;
            } else {
                mHardware = getTvInputHardwareByDeviceId();
                TUtils.logd(TAG, "onSetSurface() tvInputHardware = "+mHardware+",deviceId="+mHardwareDeviceId);
                if (null != mHardware) {
                    // May block for about 100 ms while holding the session lock.
                    // onStreamConfigChanged is not synchronized, so it can fill mStreamConfigs
                    // during this wait.
                    TvStreamConfig config = getStreamConfig();
                    if (null == config) {
                        TUtils.logd(TAG, "onSetSurface() config is null");
                        // Reason 0 is the framework's unknown reason. The method still returns
                        // false.
                        this.notifyVideoUnavailable(0);
                    } else {
                        mVolume = 1.0f;
                        mHardware.setStreamVolume(mVolume);
                        mHardware.setSurface(surface, config);
                        isOk = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOk;
    }


    @Override
    public boolean onTune(Uri channelUri) {

        // Resets the cached track values so that the first stable signal after this tune always
        // reports tracks.
        onTune = true;
        TUtils.logd(TAG, "onTune channelUri = " + channelUri);
        int deviceId = 0;
        EnTCLInputSource inputSource = EnTCLInputSource.EN_TCL_NONE;
        audioFormat = 0;
        width = 0;
        height = 0;
        videoFrameRate = 0;
        // Removed first so that the handler is added once however often the session tunes, and
        // the one removal in onRelease takes it away.
        mTManager.innerRemoveHandler(mSignalHandler, TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE);
        mTManager.innerAddHandler(mSignalHandler, TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE);

        // The lookup needs the exact string form that addPassThroughInfo stored. A URI that was
        // never added leaves deviceId at 0 and the source at the NONE value.
        PassThroughInfo info = infoMap.get(channelUri.toString());

        if (null != info) {
            // HDMI device info is checked before hardware info. Its port number goes through
            // getDeviceId, so port 2 gives the HDMI2 id and then the HDMI2 input source.
            if (null != info.getmHdmiDeviceInfo()) {
                deviceId = getDeviceId(info.getmHdmiDeviceInfo().getPortId());
                TUtils.logd(TAG, "onTune = mHdmiDeviceInfo" + info.getmHdmiDeviceInfo());
            } else if (null != info.getmHardwareInfo()) {
                deviceId = info.getmHardwareInfo().getDeviceId();
                TUtils.logd(TAG, "onTune= mHardwareInfo" + info.getmHardwareInfo());
            } else {
                TUtils.logd(TAG, "onTune not effective uri = " + channelUri);
            }
        } else {
            TUtils.logd(TAG, "onTune= info is null!!!");
        }

        TUtils.logd(TAG, "onTune deviceId = " + deviceId);

        switch (deviceId) {
            case SOURCE_VGA_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_VGA;
                break;
            case SOURCE_YPBPR_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_YPBPR;
                break;
            case SOURCE_AV1_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_AV1;
                break;
            case SOURCE_AV2_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_AV2;
                break;
            case SOURCE_HDMI1_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_HDMI1;
                break;
            case SOURCE_HDMI2_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_HDMI2;
                break;
            case SOURCE_HDMI3_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_HDMI3;
                break;
            case SOURCE_HDMI4_DEVICEID:
                inputSource = EnTCLInputSource.EN_TCL_HDMI4;
                break;

            default:
                TUtils.logd(TAG, "onTune channelUri = " + channelUri+ "is error!!!");
                break;
        }

        // Video is reported as unavailable before the switch. It becomes available again only when
        // onSignalStatusChanged sees a stable signal while onTune is true.
        notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
        TUtils.logd(TAG, "onTune setInputSource = " + inputSource);
        Message msg1 = mHandler.obtainMessage();
        Message msg2 = mHandler.obtainMessage();
        msg1.what = MSG_CONTENT_ALLOWED;
        msg2.what = MSG_SET_INPUT_SOURCE;
        msg2.obj = inputSource;
        // request() runs on the calling thread before anything is queued. Content-allowed is
        // queued ahead of the source switch, so the handler runs them in that order. The source
        // message is posted even when no device id matched.
        mTInputSourceClient.request();
        mHandler.sendMessage(msg1);
        mHandler.sendMessage(msg2);
        return true;
    }

    /**
     * Maps HDMI ports 1 to 4 to their device ids. Any other port returns 0.
     */
    private int getDeviceId(int portId){
        int deviceId = 0;
        switch (portId) {
            case 1:
                deviceId = SOURCE_HDMI1_DEVICEID;
                break;
            case 2:
                deviceId = SOURCE_HDMI2_DEVICEID;
                break;
            case 3:
                deviceId = SOURCE_HDMI3_DEVICEID;
                break;
            case 4:
                deviceId = SOURCE_HDMI4_DEVICEID;
                break;
            default:
                TUtils.logd(TAG, "It is not HDMI SOURCE");
                break;
        }
        TUtils.logd(TAG,"getDeviceId deviceId= " + deviceId);
        return deviceId;
    }

    /**
     * Only the two synthetic track ids built in onSignalStatusChanged are acknowledged, through
     * the handler thread. Any other selection is ignored, but the method still returns true.
     */
    @Override
    public boolean onSelectTrack(int type, String id) {
        TUtils.logd(TAG, "onSelectTrack type = " + type +"trackId = " + id);
        if ((type == TvTrackInfo.TYPE_AUDIO && "passThroughAudio".equals(id)) ||
                (type == TvTrackInfo.TYPE_VIDEO && "passThroughVideo".equals(id))) {
            Message msg = mHandler.obtainMessage();
            Bundle bundle = new Bundle();
            msg.what = MSG_TRACK_SELECTED;
            bundle.putString("trackId", id);
            bundle.putInt("type", type);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
        return true;
    }

    /**
     * Builds the key from the input id. If that key is already present, the method returns false
     * and leaves the existing entry untouched. Otherwise it stores the hardware info.
     */
    public boolean addPassThroughInfo(TvInputHardwareInfo hardwareInfo, TvInputInfo tvInputInfo) {
        PassThroughInfo info = new PassThroughInfo();
        TUtils.logd(TAG, "addPassThroughInfo,infoMap" + infoMap.size());
        Uri uri = TvContract.buildChannelUriForPassthroughInput(tvInputInfo.getId());
        Iterator<Map.Entry<String, PassThroughInfo>> it = infoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PassThroughInfo> entry = it.next();
            String key = entry.getKey();
            if (key.equals(uri.toString())) {
                TUtils.logd(TAG, "addPassThroughInfo is the same ");
                return false;
            }
        }

        TUtils.logd(TAG, "addPassThroughInfo,uri " + uri);
        info.setmHardwareInfo(hardwareInfo);
        info.setmTvInputInfo(tvInputInfo);
        infoMap.put(uri.toString(), info);
        return true;
    }

    /**
     * Same as the hardware variant, but stores HDMI device info. onTune maps these entries by
     * port, and removePassThroughInfo searches them.
     */
    public boolean addPassThroughInfo(HdmiDeviceInfo deviceInfo, TvInputInfo tvInputInfo) {
        PassThroughInfo info = new PassThroughInfo();
        TUtils.logd(TAG, "addPassThroughInfo,infoMap" + infoMap.size());

        Uri uri = TvContract.buildChannelUriForPassthroughInput(tvInputInfo.getId());
        Iterator<Map.Entry<String, PassThroughInfo>> it = infoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PassThroughInfo> entry = it.next();
            String key = entry.getKey();
            if (key.equals(uri.toString())) {
                TUtils.logd(TAG, "addPassThroughInfo is the same ");
                return false;
            }
        }

        TUtils.logd(TAG, "addPassThroughInfo,uri " + uri);
        info.setmHdmiDeviceInfo(deviceInfo);
        info.setmTvInputInfo(tvInputInfo);
        infoMap.put(uri.toString(), info);
        return true;
    }

    /**
     * Removes the first entry whose HDMI device info has the same port and returns its
     * TvInputInfo, or null when nothing matches. Entries that hold only hardware info are skipped.
     */
    public TvInputInfo removePassThroughInfo(HdmiDeviceInfo deviceInfo) {
        Uri uri = null;
        TvInputInfo info = null;
        TUtils.logd(TAG, "removePassThroughInfo,infoMap" + infoMap.size() + "portId = " + deviceInfo.getPortId());
        Iterator<Map.Entry<String, PassThroughInfo>> it = infoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PassThroughInfo> entry = it.next();
            PassThroughInfo passInfo = entry.getValue();
            if (null == passInfo.getmHdmiDeviceInfo()) {
                continue;
            }
            TUtils.logd(TAG, "removePassThroughInfo,getPortId = " +  passInfo.getmHdmiDeviceInfo().getPortId());
            if (passInfo.getmHdmiDeviceInfo().getPortId() == deviceInfo.getPortId()) {
                uri = Uri.parse(entry.getKey());
                TUtils.logd(TAG, "removePassThroughInfo,uri = " + entry.getKey());
                info = passInfo.getmTvInputInfo();
                infoMap.remove(uri.toString());
                // Stops iterating right after the map is modified, so the iterator is never
                // advanced over the changed map.
                break;
            }
        }
        TUtils.logd(TAG, "removePassThroughInfo success infoMap" + infoMap.size());
        return info;
    }

    /**
     * Converts the port with getDeviceId and then scans the hardware-info entries for that device
     * id. Because the loop keeps going, the input id of the last match in HashMap order wins, and
     * null is returned when none matches.
     */
    public String getHdmiInputIdByPortId(int port_id) {
        String inputId = null;

        TUtils.logd(TAG, "getHdmiInputIdByPortId,id" + port_id);

        int deviceId = getDeviceId(port_id);

        Iterator<Map.Entry<String, PassThroughInfo>> it = infoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, PassThroughInfo> entry = it.next();
            PassThroughInfo passInfo = entry.getValue();
            if (null == passInfo.getmHardwareInfo()) {
                continue;
            }
            if (passInfo.getmHardwareInfo().getDeviceId() == deviceId) {
                TUtils.logd(TAG, "getHdmiInputIdByPortId,it is HardwareInfo " +   entry.getKey());
                inputId = passInfo.getmTvInputInfo().getId();
            }
        }

        TUtils.logd(TAG, "getHdmiInputIdByPortId,ParentId" + inputId);
        return inputId;
    }

    /**
     * Reads the framework Session's private mOverlayFrame by reflection. If any step fails, rect
     * stays null and the window covers the whole display. Otherwise the frame is clamped to the
     * display.
     */
    private VideoWindowRect getTvViewRect() {
        Rect rect = null;
        try {
            Class<?> sessionClazz = TvInputService.Session.class;
            Field overlayFrameField = sessionClazz
                       .getDeclaredField("mOverlayFrame");
            overlayFrameField.setAccessible(true);
            rect = (Rect) overlayFrameField.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WindowManager wm = (WindowManager)mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);

        VideoWindowRect win = new VideoWindowRect();
        if (null != rect) {
            win.x = rect.left;
            win.y = rect.top;
            win.width = rect.width();
            win.height = rect.height();
            // Position is clamped first, then size. For example, on a 1920x1080 display a frame at
            // (-100, 50) of size 2100x1000 gives x=0 and y=50. The width is cut to 1920 because
            // 0+2100 exceeds 1920, and the height stays 1000 because 50+1000 is within 1080.
            if (win.x < 0) {
                win.x = 0;
            }
            if (win.y < 0) {
                win.y = 0;
            }
            if ((win.x + win.width) > outSize.x) {
                win.width = outSize.x - win.x;
            }
            if ((win.y + win.height) > outSize.y) {
                win.height = outSize.y - win.y;
            }
        } else {
            win.x = 0;
            win.y = 0;
            win.width = outSize.x;
            win.height = outSize.y;
        }
        return win;
    }

    /**
     * Registered in the constructor for event type 9 and removed in onRelease. param2 is used as
     * the ordinal of the signal status enum.
     */
    private class EventListener implements ITypedEventListener{
        @Override
        public void onEvent(int msgType, int param1, int param2, int param3, int param4) {
            TUtils.logd(TAG,"in EventListener onEvent("+msgType+","+param1+","+param2+","+param3+","+param4+")");
            // 9: signal status event
            if (9 == msgType) {
                EnTCLSignalStatus status = EnTCLSignalStatus.values()[param2];
                onSignalStatusChanged(status);
            }
        }
    }

    /**
     * Runs on the event listener's thread or on the handler thread during polling. No-signal,
     * unsupported and unstable all report a weak signal and zero the cached values. Stable builds
     * the tracks while tuned. Exceptions are caught and printed, and one thrown before the end
     * leaves bInited unchanged.
     */
    private void onSignalStatusChanged(EnTCLSignalStatus status) {
        TUtils.logd(TAG,"onSignalStatusChanged,status="+status+",onTune="+onTune);

        try {

            switch (status) {
                case EN_TCL_NO_SIGNAL:
                case EN_TCL_UNSUPPORTED:
                case EN_TCL_UNSTABLE:
                TUtils.logd(TAG,"SignalHandler,EN_TCL_HAS_NO_SIGNAL");
                notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_WEAK_SIGNAL);
                audioFormat = 0;
                width = 0;
                height = 0;
                videoFrameRate = 0;
                break;
                case EN_TCL_STABLE:
                if (onTune) {

                    List<TvTrackInfo> tracks = new ArrayList<TvTrackInfo>();
                    TvTrackInfo.Builder audioTrackBuilder = new TvTrackInfo.Builder(TvTrackInfo.TYPE_AUDIO, "passThroughAudio");
                    TvTrackInfo.Builder videoTrackBuilder = new TvTrackInfo.Builder(TvTrackInfo.TYPE_VIDEO, "passThroughVideo");
                    // The audio channel count is fixed at one.
                    audioTrackBuilder.setAudioChannelCount(1);

                    TCLAudioFormat format = soundManager.getAudioFormat();
                    if ( null != format) {
                        // audioformat_set_idx is passed as the sample rate. That same value is
                        // later compared with audioFormat.
                        audioTrackBuilder.setAudioSampleRate(format.audioformat_set_idx);
                    }

                    VideoInfo info = mTvPlayerProxy.getVideoInfo();
                    videoTrackBuilder.setVideoHeight(info.vResolution);
                    videoTrackBuilder.setVideoWidth(info.hResolution);
                    videoTrackBuilder.setVideoFrameRate(info.frameRate);
                    TvTrackInfo audioTrack = audioTrackBuilder.build();
                    TvTrackInfo videoTrack = videoTrackBuilder.build();

                    TUtils.logd(TAG,"audioTrack.id = " + audioTrack.getId() + "  videoTrack.id = " + videoTrack.getId());
                    tracks.add(audioTrack);
                    tracks.add(videoTrack);
                    // Video is reported available on every stable event while tuned. Track changes
                    // are sent only when the values differ.
                    notifyVideoAvailable();
                    // For example, the first stable event after a tune finds all cached values at
                    // zero. With 1920x1080 video it reports the tracks and caches the new values.
                    // A repeat event with the same values sends nothing.
                    if ((audioFormat != audioTrack.getAudioSampleRate())
                            || (width != videoTrack.getVideoWidth())
                               || (height != videoTrack.getVideoHeight())
                               || (videoFrameRate != videoTrack.getVideoFrameRate())) {

                        this.notifyTracksChanged(tracks);

                        audioFormat = audioTrack.getAudioSampleRate();
                        width = videoTrack.getVideoWidth();
                        height = videoTrack.getVideoHeight();
                        videoFrameRate = videoTrack.getVideoFrameRate();

                        TUtils.logd(TAG,"audioFormat= " + audioFormat + " width = " + width + "height = " + height + "videoFrameRate = " + videoFrameRate);
                    }


                } else {
                    TUtils.logd(TAG,"SignalHandler,EN_TCL_HAS_SIGNAL,But not on tune");
                }

                // Set even when the session is not tuned, which still stops the polling loop.
                bInited = true;
                break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs every message code on the session's HandlerThread. Each branch performs one framework
     * notification or one platform call.
     */
    class TifHandler extends Handler {
        public TifHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            TUtils.logd(TAG,"in handleMessage,msg.what="+msg.what);
            if (msg.what == MSG_TRACK_SELECTED) {
                TUtils.logd(TAG,"in handleMessage,MSG_TRACK_SELECTED");
                int type = msg.getData().getInt("type");
                String id = msg.getData().getString("trackId");
                notifyTrackSelected(type, id);
            } else if (msg.what == MSG_CONTENT_ALLOWED) {
                TUtils.logd(TAG,"in handleMessage,MSG_CONTENT_ALLOWED");
                notifyContentAllowed();
            } else if (msg.what == MSG_SET_VIDEO_RECT) {
                // Only width and height are compared with the surface size, not the position. When
                // both match, every field is set to -1 before scaling; otherwise the clamped rect
                // is passed as it is. panelProperty is fetched only for the log.
                VideoWindowRect tvViewRect = getTvViewRect();
                int tvViewRectWidth = tvViewRect.width;
                int tvViewRectHeight = tvViewRect.height;
                int surfaceWidth = msg.arg1;
                int surfaceHeight = msg.arg2;
                TUtils.logd(TAG,"in handleMessage,MSG_SET_VIDEO_RECT,TvViewRect rect="+tvViewRect+",surfaceWidth="+surfaceWidth+",surfaceHeight="+surfaceHeight);
                if (tvViewRectWidth == surfaceWidth && tvViewRectHeight == surfaceHeight) {
                    PanelProperty panelProperty = mTPictureManager.getPanelSize();
                    TUtils.logd(TAG,"in handleMessage,MSG_SET_VIDEO_RECT,panelProperty="+panelProperty);
                    tvViewRect.height = -1;
                    tvViewRect.width = -1;
                    tvViewRect.x = -1;
                    tvViewRect.y = -1;
                }
                mTPictureManager.scaleVideoWindow(EnTCLWindow.EN_TCL_MAIN, tvViewRect);
            } else if (msg.what == MSG_SET_INPUT_SOURCE) {
                TUtils.logd(TAG,"in handleMessage,MSG_SET_INPUT_SOURCE arg1 = "+msg.arg1);
                // msg.obj carries the input source chosen in onTune. arg1 is never set there, so
                // the log shows 0.
                mTInputSourceClient.setInputSource((EnTCLInputSource)msg.obj);
            } else if(MSG_CHECK_SIGNAL_AND_INIT == msg.what) {
                // Polls the player once per second until a stable signal is seen. After bInited is
                // set, a queued check does nothing and no new one is posted.
                if (!bInited) {
                    if (mTvPlayerApi.getSignalStatus() == EnTCLSignalStatus.EN_TCL_STABLE) {
                        onSignalStatusChanged(EnTCLSignalStatus.EN_TCL_STABLE);
                    } else {
                        Message m = mHandler.obtainMessage();
                        m.what = MSG_CHECK_SIGNAL_AND_INIT;
                        // Asks the player again after one second.
                        mHandler.sendMessageDelayed(m, 1000);
                    }
                }
            }
        }
    }



    /**
     * Reuses an existing handle. Otherwise it acquires the hardware for mHardwareDeviceId with a
     * callback, and the result may be null. onReleased clears the handle and configs under the
     * session monitor, while onStreamConfigChanged replaces the config array without taking that
     * lock.
     */
    private TvInputManager.Hardware getTvInputHardwareByDeviceId() {
        if (mHardware == null) {
            TvInputManager.HardwareCallback hardwareCallback =
                    new TvInputManager.HardwareCallback() {
                    @Override public void onReleased() {
                        synchronized (TTvPassThroughSession.this) {
                            mHardware = null;
                            mStreamConfigs = EMPTY_STREAM_CONFIGS;
                            TUtils.logd(TAG,"HardwareCallback.onReleased()");
                        }
                    }

                    @Override public void onStreamConfigChanged(TvStreamConfig[] configs) {
                        mStreamConfigs = configs;
                        TUtils.logd(TAG,"onStreamConfigChanged() mStreamConfigs.length="+configs.length);
                    }
                };
                mHardware = mTvInputManager.acquireTvInputHardware(
                    mHardwareDeviceId,
                    hardwareCallback,
                    mTvInputInfo);
        }
        TUtils.logd(TAG,"acquireTvInputHardware.mHardware = "+mHardware);
        return mHardware;
    }

    /**
     * While no configs have arrived, it sleeps 2 ms up to 49 times, about 98 ms in all, and breaks
     * on the 50th pass. An interrupt returns null at once.
     */
    private TvStreamConfig getStreamConfig() {

        int times = 0;
        while (mStreamConfigs.length == 0) {
            if (++times < 50) {
                TUtils.logd(TAG,"getStreamConfig  sleep(2),wait onStreamConfigChanged(TvStreamConfig[]) callback to be call in child thread ");
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                TUtils.logd(TAG,"getStreamConfig  sleep(2) wait 50 times(no any stream config), break");
                break;
            }
        }

        // The first independent-video config is returned. After a timeout the array can still be
        // empty, the loop then runs zero times, and the method returns null.
        for (TvStreamConfig config : mStreamConfigs) {
            if (config.getType() == TvStreamConfig.STREAM_TYPE_INDEPENDENT_VIDEO_SOURCE) {
                return config;
            }
        }
        return null;
    }

}
