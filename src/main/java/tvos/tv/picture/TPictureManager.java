/*
 * Wraps a native video API as a single shared instance, turning enum settings into integer codes
 * for it and turning its integer results back into enums or booleans. The constructor starts a
 * background handler thread and asks the TV manager to call back once its status-update handler is
 * added. That callback registers one listener for four native event ids, and the listener forwards
 * each event as a Message to the status-update handler. Automatic PC adjustment runs
 * synchronously; its result is posted to the background handler, which maps it to a status message
 * for the same handler. Getters fall back to a fixed default when the native value is outside the
 * enum's range, and many setters report success as a non-negative result.
 */
package tvos.tv.picture;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemProperties;

import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tvmanager.TTvCommonManager;
import com.ralsadex.tvmanager.TTvUtils;
import com.ralsadex.tvmanager.listener.THandlerAddCallback;
import com.ralsadex.tvmanager.vo.EnTCLActCtrl;
import com.ralsadex.tvmanager.vo.EnTCLAspectRatio;
import com.ralsadex.tvmanager.vo.EnTCLCallBackTvStatusMsg;
import com.ralsadex.tvmanager.vo.EnTCLColorTemperature;
import com.ralsadex.tvmanager.vo.EnTCLColorType;
import com.ralsadex.tvmanager.vo.EnTCLEnergySaving;
import com.ralsadex.tvmanager.vo.EnTCLMemcLevel;
import com.ralsadex.tvmanager.vo.EnTCLMotionClarityMode;
import com.ralsadex.tvmanager.vo.EnTCLMsgToDBC;
import com.ralsadex.tvmanager.vo.EnTCLPanelMode;
import com.ralsadex.tvmanager.vo.EnTCLPicSetting;
import com.ralsadex.tvmanager.vo.EnTCLPictureBlackStretchMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureMpegNRMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureNoiseReductionMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureRGBMode;
import com.ralsadex.tvmanager.vo.EnTCLPictureReset;
import com.ralsadex.tvmanager.vo.EnTCLPictureType;
import com.ralsadex.tvmanager.vo.EnTCLPictureView;
import com.ralsadex.tvmanager.vo.EnTCLPictureWhiteBalanceType;
import com.ralsadex.tvmanager.vo.EnTCLPqSpecialEffect;
import com.ralsadex.tvmanager.vo.EnTCLSourceType;
import com.ralsadex.tvmanager.vo.EnTCLVgaAutoAdjustResult;
import com.ralsadex.tvmanager.vo.EnTCLVideoMode;
import com.ralsadex.tvmanager.vo.EnTCLVideoMuteLevel;
import com.ralsadex.tvmanager.vo.EnTCLVideoWindowState;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.PanelProperty;
import com.ralsadex.tvmanager.vo.VideoWindowRect;

import tvos.tv.TManager;
import tvos.tv.TUtils;
import tvos.tv.common.ITypedEventListener;
import tvos.tv.common.TEventRegister;
import tvos.tv.impl.TManagerInner;

public class TPictureManager implements THandlerAddCallback{

    private static final String TAG = "TPictureManager";

    private Context mContext;

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance; it stays
     * null until a construction succeeds.
     */
    private static volatile TPictureManager sInstance = null;
  
    /**
     * Fetched again on every onHanderAdded call rather than cached from the constructor; a null
     * register there means no listeners are registered on that call.
     */
    private TEventRegister mTEventRegister;

    /**
     * Nearly every public method delegates to this object, so it must be set before any of them
     * run.
     */
    private TvVideoApi mTvVideoApi;

    /**
     * Background thread whose looper backs mAtvHandler; it is started in the constructor before
     * its looper is requested.
     */
    private HandlerThread mAtvThread;

    /**
     * Runs on AtvThread, so VGA adjust results are translated off the caller's thread.
     */
    private final AtvHandler mAtvHandler;

    /**
     * One listener instance is shared by all four event registrations, and it tells the events
     * apart by their event id.
     */
    private PictureEventListener  mPictureEventListener;

    /**
     * Private message code used only between onVgaAutoAdjust, which posts it, and AtvHandler,
     * which consumes it.
     */
    private static final int MESSAGE_VGA_AUTO_ADJUST = 121;
 
    private static final String BUNDLE_SCALE_WINDOW_X = "x";

    private static final String BUNDLE_SCALE_WINDOW_Y = "y";

    private static final String BUNDLE_SCALE_WINDOW_WIDTH = "width";

    private static final String BUNDLE_SCALE_WINDOW_HEIGHT = "height";

    /**
     * Each listener id stays 0 until its registration returns an id; a non-zero id stops
     * onHanderAdded from registering the same event again when it is called more than once.
     */
    private int mLightSensorListenerId = 0; 
    
    private int mHdrListenerId = 0;

    private int mVideoMuteListenerId = 0;

    private int mSignalInfoListenerId = 0;

    /**
     * Kept as the inner manager type because sendMessage and addHanderAddedCallback are called on
     * it.
     */
    private TManagerInner mTManager;
    
    /**
     * Receives adjust results as ordinals of the adjust-result enum in arg1 and re-sends them as
     * status-message ordinals to the TV manager's status-update handler.
     */
    private class AtvHandler extends Handler {

        AtvHandler(Looper looper) {
            super(looper);
            TUtils.logd(TAG, "AtvHandler constructor...");
        }

        /**
         * Only MESSAGE_VGA_AUTO_ADJUST is handled; any other code is dropped.
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_VGA_AUTO_ADJUST:
                    TUtils.logd(TAG, " received MESSAGE_VGA_AUTO_ADJUST");
                    int result = msg.arg1;
                    TUtils.logd(TAG, "will mVgaAutoAdjustCallback.onVgaAutoAdjust(), result:" + result);
                    Message newMsg = Message.obtain();
                    // Success is the starting value, so a result that matches none of the three
                    // known ordinals is still reported as success. For example, the failed ordinal
                    // becomes the adjust-failed status and the timeout ordinal becomes the
                    // adjust-timeout status.
                    int what = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_SUCESSED.ordinal();
                    if (result == EnTCLVgaAutoAdjustResult.EN_TCL_END_SUCESSED.ordinal()) {
                        what = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_SUCESSED.ordinal();
                    } else if (result == EnTCLVgaAutoAdjustResult.EN_TCL_END_FAILED.ordinal()) {
                        what = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_END_FAILED.ordinal();
                    } else if (result == EnTCLVgaAutoAdjustResult.EN_TCL_END_TIMEOUT.ordinal()) {
                        what = EnTCLCallBackTvStatusMsg.EN_TCL_PC_ADJUST_TIMEOUT.ordinal();
                    }
                    newMsg.what = what;

                    // A new Message is sent instead of reusing msg, because msg belongs to this
                    // handler's queue and is recycled after handleMessage returns.
                    mTManager.sendMessage(TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE, newMsg);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called by the TV manager when a handler is added; only the status-update index triggers
     * registration, since that is the handler every forwarded event goes to.
     */
    @Override
    public void onHanderAdded(int handlerIndex) {
        mTEventRegister = mTManager.getEventRegister();
        if(mTEventRegister == null) {
            return;
        }

        if (handlerIndex == TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE) {
            // Each registration is guarded by its id, so a repeated call registers only the events
            // still at 0. If an exception stops the sequence partway, the ids already set remain
            // and the later ones are tried again on the next call.
            try {
                // Event ids: 11 light sensor, 21 HDR change, 25 video mute, 26 signal info change
                if(mLightSensorListenerId == 0)
                    mLightSensorListenerId = mTEventRegister.registerEventListener(11, mPictureEventListener);
                if(mHdrListenerId == 0)
                    mHdrListenerId = mTEventRegister.registerEventListener(21, mPictureEventListener);
                if(mVideoMuteListenerId == 0)
                    mVideoMuteListenerId = mTEventRegister.registerEventListener(25, mPictureEventListener);
                if(mSignalInfoListenerId == 0)
                    mSignalInfoListenerId = mTEventRegister.registerEventListener(26, mPictureEventListener);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Converts native events into status Messages. The HDR and signal-info events carry param0 and
     * param1 in arg1 and arg2, the video-mute event carries param0 in arg1, and the light-sensor
     * event uses a Bundle. param2 is never read.
     */
    public class PictureEventListener implements ITypedEventListener {

        @Override
        public void onEvent(int eventId, int param, int param0, int param1, int param2) {
            Message msg = Message.obtain();
            // Event ids match the ones registered in onHanderAdded; any other id returns early and
            // nothing is sent.
            if (eventId == 21) {
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_HDR_CHANGED.ordinal();
                msg.arg1 = param0;
                msg.arg2 = param1;
            } else if (eventId == 26) {
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_SIGNAL_INFO_CHANGED.ordinal();
                msg.arg1 = param0;
                msg.arg2 = param1;
                TUtils.logd(TAG, " received EN_TCL_SIGNAL_INFO_CHANGED, param1 = " + param0
                        + "param2 = " + param1);
            } else if (eventId == 25) {
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_VIDEO_MUTE.ordinal();
                msg.arg1 = param0;
                TUtils.logd(TAG, " received VIDEO_MUTE_EVENT, mute = " + param0);
            } else if (eventId == 11) {
                // Light-sensor data goes in a Bundle rather than in arg1 and arg2. The level comes
                // from param, not param0, and the status comes from param0, so receivers must read
                // the "LightVal" and "LightStatus" keys.
                Bundle data = new Bundle();
                msg.what = EnTCLCallBackTvStatusMsg.EN_TCL_LIGHT_SENSOR_PROCESS.ordinal();
                data.putInt("LightVal", param);
                data.putInt("LightStatus", param0);
                msg.setData(data);
            } else {
                return;
            }
            // Every handled event goes to the same status-update handler index, and receivers tell
            // them apart only by msg.what.
            mTManager.sendMessage(TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE, msg);
        }
    }

    /**
     * The order matters. The thread must be started before getLooper can return its looper, and
     * the listener must exist before the callback is registered, because onHanderAdded may pass
     * mPictureEventListener to registerEventListener as soon as it runs.
     */
    private TPictureManager(Context context) throws Exception{
        mContext = context;
        mTvVideoApi = TvVideoApi.getInstance();

        mAtvThread = new HandlerThread("AtvThread");
        mAtvThread.start();
        mAtvHandler = new AtvHandler( mAtvThread.getLooper());

        mPictureEventListener = new PictureEventListener();

        // A failure here, such as the cast failing, propagates out of the constructor and makes
        // getInstance return null.
        mTManager = (TManagerInner)TManager.getInstance(null);
        mTManager.addHanderAddedCallback(TTvUtils.TV_HANDLER_INDEX_TV_STATUS_UPDATE, this);
    }


    /**
     * Double-checked locking. The context is used only by the call that first builds the instance
     * and is ignored afterwards. If construction throws, null is returned and a later call tries
     * again.
     */
    public static TPictureManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TPictureManager.class) {
                if (sInstance == null) {
                    try {
                        sInstance = new TPictureManager(context);
                    } catch (Exception e) {
                        sInstance = null;
                    }
                }
            }
        }
        return sInstance;
    }


    /**
     * Converts the raw native result into an adjust-result ordinal. Only -1 counts as failure and
     * every other value counts as success, so the timeout ordinal is never produced here.
     * sendToTarget queues the message on AtvThread, so the status message is sent asynchronously
     * after autoPc returns.
     */
    private void onVgaAutoAdjust(int result) {
        Message msg = mAtvHandler.obtainMessage(MESSAGE_VGA_AUTO_ADJUST);
        if (result == -1) {
            msg.arg1 = EnTCLVgaAutoAdjustResult.EN_TCL_END_FAILED.ordinal();
        } else {
            msg.arg1 = EnTCLVgaAutoAdjustResult.EN_TCL_END_SUCESSED.ordinal();
        }
        msg.sendToTarget();
    }

    /**
     * Sends the enum ordinal as the native mode code; a null mode sends nothing.
     */
    public void setPictureMode(EnTCLPictureMode mode){
        if(mode != null) {
            mTvVideoApi.setPictureMode(mode.ordinal());
        }
    }

    /**
     * Scoped variant: all four arguments must be non-null, otherwise the call is silently skipped.
     */
    public void setPictureMode(EnTCLSourceType sourceType, EnTCLVideoMode videoMode, EnTCLPictureMode pictureMode, EnTCLActCtrl actCtrl){
        if(sourceType != null && videoMode != null && pictureMode != null && actCtrl != null) {
            mTvVideoApi.setPictureMode(sourceType.ordinal(), videoMode.ordinal(), pictureMode.ordinal(), actCtrl.ordinal());
        }
    }

    /**
     * Reads a native ordinal and indexes the enum with it. A negative value or one past the last
     * constant, for example -1, yields the standard mode.
     */
    public EnTCLPictureMode getPictureMode(){
        EnTCLPictureMode mode = EnTCLPictureMode.EN_TCL_STANDARD;
        int ordinal = mTvVideoApi.getPictureMode();
        if(ordinal >= 0 && ordinal < EnTCLPictureMode.values().length)
            mode = EnTCLPictureMode.values()[ordinal];
        return mode;
    }


    /**
     * The native codes do not follow the enum's declaration order. For example, 14X9 sends 8, its
     * zoom variant sends 5, and SUPERLIVE sends 3. A null ratio sends nothing, and any constant
     * not listed sends 0.
     */
    public void setAspectRatio(EnTCLAspectRatio ratio){
        // Native aspect ratio codes
        int value = 0;
        if(ratio != null) {
            switch(ratio) {
                case EN_TCL_AUTO:
                    value = 0;
                    break;
                case EN_TCL_16X9:
                    value = 1;
                    break;
                case EN_TCL_4X3:
                    value = 2;
                    break;
                case EN_TCL_14X9:
                    value = 8;
                    break;
                case EN_TCL_CINERAMA:
                    value = 4;
                    break;
                case EN_TCL_16X9_ZOOM:
                    value = 6;
                    break;
                case EN_TCL_16X9_ZOOMUP:
                    value = 7;
                    break;
                case EN_TCL_14X9_ZOOM:
                    value = 5;
                    break;
                case EN_TCL_STRETCH_ZOOM:
                    value = 9;
                    break;
                case EN_TCL_WIDE_ZOOM:
                    value = 10;
                    break;
                case EN_TCL_ZOOM_2:
                    value = 11;
                    break;
                case EN_TCL_WIDE_ZOOM2:
                    value = 12;
                    break;
                case EN_TCL_NATIVE:
                    value = 13;
                    break;
                case EN_TCL_DOT_BY_DOT:
                    value = 14;
                    break;
                case EN_TCL_SUPERLIVE:
                    value = 3;
                    break;
                default:
                    break;
            }
            mTvVideoApi.setAspectRatio(value);
        }
    }

    /**
     * Uses the raw native value directly as an enum index and falls back to 16X9 when it is out of
     * range.
     */
    public EnTCLAspectRatio getAspectRatio() {
        EnTCLAspectRatio ratio = EnTCLAspectRatio.EN_TCL_16X9;
        int value = mTvVideoApi.getAspectRatio();
        if(value >= 0 && value < EnTCLAspectRatio.values().length)
            ratio = EnTCLAspectRatio.values()[value];
        return ratio;
    }

    public void setPcHPos(int value) {
        mTvVideoApi.setPcHPos(value);
    }

    public int getPcHPos(){
        return mTvVideoApi.getPcHPos();
    }

    public void setPcVPos(int value) {
        mTvVideoApi.setPcVPos(value);
    }

    public int getPcVPos(){
        return mTvVideoApi.getPcVPos();
    }

    /**
     * Only a positive native result counts as success here and in setPcPhase, unlike the setters
     * below that accept 0.
     */
    public boolean setPcClock(int value) {
        return mTvVideoApi.setPcClock(value)>0;
    }
    
    public int getPcClock(){
        return mTvVideoApi.getPcClock();
    }

    public boolean setPcPhase(int value) {
        return mTvVideoApi.setPcPhase(value)>0;
    }

    public int getPcPhase(){
        return mTvVideoApi.getPcPhase();
    }

    /**
     * The native auto adjust blocks the caller; only the status notification is made asynchronous,
     * through onVgaAutoAdjust.
     */
    public void autoPc() {
        int result = mTvVideoApi.autoPc();
        onVgaAutoAdjust(result);
    }

    /**
     * Either all four fields at -1 or all four at 65535 are treated as full screen and replaced by
     * a zero rectangle. Mixed values such as x = -1 with y = 0 are passed unchanged. A null
     * rectangle sends nothing.
     */
    public void scaleVideoWindow(EnTCLWindow window, VideoWindowRect windowRect) {
        TUtils.logd(TAG, "in scaleVideoWindow():wind=" + window + ",windowRect=" + windowRect);
        if (windowRect != null) {
            // All -1 or all 65535 means full screen
            if ((windowRect.x == -1
                    && windowRect.y == -1
                    && windowRect.width == -1
                    && windowRect.height == -1) || 
                (windowRect.x == 65535
                    && windowRect.y == 65535
                    && windowRect.width == 65535
                    && windowRect.height == 65535)) {
                // These assignments change the caller's own rectangle object, so after the call it
                // holds zeros instead of the sentinel values.
                windowRect.x = 0;
                windowRect.y = 0;
                windowRect.width = 0;
                windowRect.height = 0;
                TUtils.logd(TAG, "scaleVideoWindow full screen..");
            }
            // Any exception, including one from a null window, is swallowed, so callers get no
            // sign that the scale failed.
            try {
                mTvVideoApi.scaleVideoWindow(window.ordinal(), windowRect.x,windowRect.y,windowRect.width,windowRect.height);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Falls back to the full state when the native ordinal is out of range.
     */
    public EnTCLVideoWindowState getVideoWindowState() {
        EnTCLVideoWindowState state = EnTCLVideoWindowState.EN_TCL_FULL;
        int ordinal = mTvVideoApi.getVideoWindowState();
        if(ordinal >= 0 && ordinal < EnTCLVideoWindowState.values().length)
            state = EnTCLVideoWindowState.values()[ordinal];
        return state;
    }

    public void setBacklight(int value) {
        mTvVideoApi.setBacklight(value);
    }

    public int getBacklight(){
        return mTvVideoApi.getBacklight();
    }

    /**
     * The system property is updated only when the result is exactly 0, yet any non-negative
     * result is returned as success. For example, a result of 1 returns true and leaves the
     * property unchanged.
     */
    public boolean setBacklightEnabled(boolean enabled) {
        int result = mTvVideoApi.setBacklightEnable(enabled);
        if (result == 0) {
            if (enabled) {
                SystemProperties.set("sys.tcl.bl.status", "on");
            } else {
                SystemProperties.set("sys.tcl.bl.status", "off");
            }
        }
        return (result >= 0);
    }

    public void setBrightness(int value) {
        mTvVideoApi.setBrightness(value);
    }

    public int getBrightness() {
        return mTvVideoApi.getBrightness();
    }

    public void setContrast(int value) {
        mTvVideoApi.setContrast(value);
    }

    public int getContrast(){
        return mTvVideoApi.getContrast();
    }

    public void setSaturation(int value) {
        mTvVideoApi.setSaturation(value);
    }

    public int getSaturation(){
        return mTvVideoApi.getSaturation();
    }

    public void setSharpness(int value) {
        mTvVideoApi.setSharpness(value);
    }

    public int getSharpness() {
        return mTvVideoApi.getSharpness();
    }

    public void setHue(int value) {
        mTvVideoApi.setHue(value);
    }

    public int getHue() {
        return mTvVideoApi.getHue();
    }

    public void setColorTemperature(EnTCLColorTemperature temperature) {
        if(temperature != null) {
            mTvVideoApi.setColorTemperature(temperature.ordinal());
        }
    }

    /**
     * Falls back to the standard temperature when the native ordinal is out of range.
     */
    public EnTCLColorTemperature getColorTemperature() {
        EnTCLColorTemperature temperature = EnTCLColorTemperature.EN_TCL_STANDARD;
        int ordinal = mTvVideoApi.getColorTemperature();
        if(ordinal >= 0 && ordinal < EnTCLColorTemperature.values().length)
            temperature = EnTCLColorTemperature.values()[ordinal];
        return temperature;
    }

    /**
     * Booleans travel as 1 or 0; the matching getter treats any positive value as enabled, and the
     * light sensor and DCC pairs below work the same way.
     */
    public void setNatureLightEnabled(boolean enabled) {
        mTvVideoApi.setNatureLight(enabled ? 1 : 0);
    }

    public boolean getNatureLightEnabled() {
        return (mTvVideoApi.getNatureLight() > 0);
    }

    public void setLightSensor(boolean enabled) {
        mTvVideoApi.setLightSensor(enabled ? 1 : 0);
    }

    public boolean getLightSensor() {
        return (mTvVideoApi.getLightSensor() > 0);
    }

    public void setDccEnabled(boolean enabled) {
        mTvVideoApi.setDcc(enabled ? 1 : 0);
    }

    public boolean getDccEnabled() {
        return (mTvVideoApi.getDcc() > 0);
    }

    /**
     * Support is reported only for a native value of exactly 1, not for any positive value.
     */
    public boolean isMemcSupport() {
        return (mTvVideoApi.isMemcSupport() == 1);
    }

    /**
     * Levels map to codes 0 to 4 in the order listed. Only a result of -1 counts as failure, so
     * any other value returns true.
     */
    public boolean setMemcLevel(EnTCLMemcLevel level) {
        int mode = 0;
        switch (level) {
            case EN_TCL_MEMC_CLOSE:
                mode = 0;
                break;
            case EN_TCL_MEMC_LOW:
                mode = 1;
                break;
            case EN_TCL_MEMC_MID:
                mode = 2;
                break;
            case EN_TCL_MEMC_HIGH:
                mode = 3;
                break;
            case EN_TCL_MEMC_CUSTOMER:
                mode = 4;
                break;
            default:
                break;
        }
        return mTvVideoApi.setMemc(mode) != -1;
    }

    /**
     * Indexes the enum by the native value; anything outside 0 to length - 1 yields the closed
     * level.
     */
    public EnTCLMemcLevel getMemcLevel() {
        EnTCLMemcLevel level = EnTCLMemcLevel.EN_TCL_MEMC_CLOSE;
        int ret = mTvVideoApi.getMemc();
        if ((ret > -1) && (ret < EnTCLMemcLevel.values().length)) {
            level = EnTCLMemcLevel.values()[ret];
        }
        return level;
    }

    /**
     * Returns the native API's panel object as received, with no conversion.
     */
    public PanelProperty getPanelSize(){
        return mTvVideoApi.getPanelWidthHeight();
    }

    /**
     * A null view returns false without calling the native API, because ret starts at -1. A
     * constant not listed sends 0.
     */
    public boolean setPictureView(EnTCLPictureView view) {
        int ret = -1;
        int value = 0;
        if (view != null) {
            switch (view) {
                case EN_TCL_FULL:
                    value = 0;
                    break;
                case EN_TCL_NORMAL:
                    value = 1;
                    break;
                case EN_TCL_MAX:
                    value = 2;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPictureView(value);
        }
        return ret >= 0;
    }

    public EnTCLPictureView getPictureView() {
        EnTCLPictureView view = EnTCLPictureView.EN_TCL_FULL;
        int ordinal = mTvVideoApi.getPictureView();
        if (ordinal >= 0 && ordinal < EnTCLPictureView.values().length)
            view = EnTCLPictureView.values()[ordinal];
        return view;
    }

    /**
     * Same pattern as setPictureView: null returns false, and the listed panel modes send codes 0
     * to 2.
     */
    public boolean setPanelMode(EnTCLPanelMode mode) {
        int ret = -1;
        int value = 0;
        if (mode != null) {
            switch (mode) {
                case EN_TCL_4K2K:
                    value = 0;
                    break;
                case EN_TCL_NORMAL:
                    value = 1;
                    break;
                case EN_TCL_MAX:
                    value = 2;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPanelMode(value);
        }
        return ret >= 0;
    }

    /**
     * Falls back to the normal panel mode when the native ordinal is out of range.
     */
    public EnTCLPanelMode getPanelMode() {
        EnTCLPanelMode mode = EnTCLPanelMode.EN_TCL_NORMAL;
        int ordinal = mTvVideoApi.getPanelMode();
        if (ordinal >= 0 && ordinal < EnTCLPanelMode.values().length)
            mode = EnTCLPanelMode.values()[ordinal];
        return mode;
    }

    /**
     * Takes a raw native code, while getPictureType returns an enum that falls back to auto when
     * the value is out of range.
     */
    public boolean setPictureType(int type) {
        return mTvVideoApi.setPictureType(type) >= 0;
    }

    public EnTCLPictureType getPictureType() {
        EnTCLPictureType type = EnTCLPictureType.EN_TCL_AUTO;
        int ordinal = mTvVideoApi.getPictureType();
        if (ordinal >= 0 && ordinal < EnTCLPictureType.values().length)
            type = EnTCLPictureType.values()[ordinal];
        return type;
    }

    public boolean setGamma(int gamma) {
        return mTvVideoApi.setGamma(gamma) >= 0;
    }
    
    public int getGamma() {
        return mTvVideoApi.getGamma();
    }

    public boolean is4k2kMode() {
        //TODO:how to get this information
        return false;
    }

    public boolean setGraphicBacklight(int value) {
        return mTvVideoApi.setGraphicBacklight(value) >= 0;
    }

    public int getGraphicBacklight(){
        return mTvVideoApi.getGraphicBacklight();
    }

    /**
     * Sends the message enum's ordinal and returns the native boolean as is.
     */
    public boolean sendMsgToDBC(EnTCLMsgToDBC enMsg) {
        return mTvVideoApi.sendMsgToDBC(enMsg.ordinal());
    }

    /**
     * Any source that is not HDMI counts as PC mode; if the common manager is unavailable the
     * answer is false.
     */
    public boolean isSignalPCMode() {
        TTvCommonManager tv = TTvCommonManager.getInstance(mContext);
        if (tv != null) {
            if (tv.isHdmiMode()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Modes map to codes 0 to 5 in the order listed; a null mode returns false without calling the
     * native API.
     */
    public boolean setPictureNoiseReduction(EnTCLPictureNoiseReductionMode mode){
        int ret = -1;
        int value = 0;
        if (mode != null) {
            switch (mode) {
                case EN_TCL_NOISE_REDUCTION_OFF:
                    value = 0;
                    break;
                case EN_TCL_NOISE_REDUCTION_LOW:
                    value = 1;
                    break;
                case EN_TCL_NOISE_REDUCTION_MIDDLE:
                    value = 2;
                    break;
                case EN_TCL_NOISE_REDUCTION_HIGH:
                    value = 3;
                    break;
                case EN_TCL_NOISE_REDUCTION_AUTO:
                    value = 4;
                    break;
                case EN_TCL_NOISE_REDUCTION_MAX:
                    value = 5;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPictureNoiseReduction(value);
        }
        return ret >= 0;
    }

    /**
     * Falls back to off when the native ordinal is out of range; the MPEG NR, RGB and
     * black-stretch getters below follow the same rule.
     */
    public EnTCLPictureNoiseReductionMode getPictureNoiseReduction(){
        EnTCLPictureNoiseReductionMode mode = EnTCLPictureNoiseReductionMode.EN_TCL_NOISE_REDUCTION_OFF;
        int ordinal = mTvVideoApi.getPictureNoiseReduction();
        if (ordinal >= 0 && ordinal < EnTCLPictureNoiseReductionMode.values().length)
            mode = EnTCLPictureNoiseReductionMode.values()[ordinal];
        return mode;
    }

    /**
     * Modes map to codes 0 to 4 in the order listed; a null mode returns false.
     */
    public boolean setPictureMpegNR(EnTCLPictureMpegNRMode mode){
        int ret = -1;
        int value = 0;
        if (mode != null) {
            switch (mode) {
                case EN_TCL_MPEG_NR_OFF:
                    value = 0;
                    break;
                case EN_TCL_MPEG_NR_LOW:
                    value = 1;
                    break;
                case EN_TCL_MPEG_NR_MIDDLE:
                    value = 2;
                    break;
                case EN_TCL_MPEG_NR_HIGH:
                    value = 3;
                    break;
                case EN_TCL_MPEG_NR_MAX:
                    value = 4;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPictureMpegNR(value);
        }
        return ret >= 0;
    }

    public EnTCLPictureMpegNRMode getPictureMpegNR() {
        EnTCLPictureMpegNRMode mode = EnTCLPictureMpegNRMode.EN_TCL_MPEG_NR_OFF;
        int ordinal = mTvVideoApi.getPictureMpegNR();
        if (ordinal >= 0 && ordinal < EnTCLPictureMpegNRMode.values().length)
            mode = EnTCLPictureMpegNRMode.values()[ordinal];
        return mode;
    }

    /**
     * Channel modes map to codes 0 to 4 in the order listed; a null mode returns false.
     */
    public boolean setPictureRGBMode(EnTCLPictureRGBMode mode) {
        int ret = -1;
        int value = 0;
        if(mode != null) {
            switch (mode) {
                case EN_TCL_RGB_OFF:
                    value = 0;
                    break;
                case EN_TCL_RGB_RED_ONLY:
                    value = 1;
                    break;
                case EN_TCL_RGB_GREEN_ONLY:
                    value = 2;
                    break;
                case EN_TCL_RGB_BLUE_ONLY:
                    value = 3;
                    break;
                case EN_TCL_RGB_MAX:
                    value = 4;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPictureRGBMode(value);
        }
        return ret >= 0;
    }

    public EnTCLPictureRGBMode getPictureRGBMode(){
        EnTCLPictureRGBMode mode = EnTCLPictureRGBMode.EN_TCL_RGB_OFF;
        int ordinal = mTvVideoApi.getPictureRGBMode();
        if (ordinal >= 0 && ordinal < EnTCLPictureRGBMode.values().length)
            mode = EnTCLPictureRGBMode.values()[ordinal];
        return mode;
    }

    /**
     * This setter and the film, game and overscan setters below pass the boolean through and treat
     * any non-negative result as success, while their getters return the native boolean unchanged.
     */
    public boolean setPictureFleshTone(boolean enabled){
        return mTvVideoApi.setPictureFleshTone(enabled) >= 0;
    }

    public boolean getPictureFleshTone(){
        return mTvVideoApi.getPictureFleshTone();
    }

    public boolean setPictureFilmModeEnable(boolean enabled){
        return mTvVideoApi.setPictureFilmModeEnable(enabled) >= 0;
    }

    public boolean getPictureFilmModeEnable(){
        return mTvVideoApi.getPictureFilmModeEnable();
    }

    public boolean setPictureGameMode(boolean enabled){
        return mTvVideoApi.setPictureGameMode(enabled) >= 0;
    }

    public boolean getPictureGameMode(){
        return mTvVideoApi.getPictureGameMode();
    }

    /**
     * Each of the six gain and offset types has its own native setter. A null type, or a type not
     * listed, leaves ret at -1 and returns false; a type not listed is also logged.
     */
    public boolean setPictureWhiteBalance(EnTCLPictureWhiteBalanceType balanceType, int value){
        int ret = -1;
        if(balanceType != null) {
            switch (balanceType) {
                case EN_TCL_WHITE_BALANCE_R_GAIN:
                    ret = mTvVideoApi.setPictureWhiteBalanceR(value);
                    break;
                case EN_TCL_WHITE_BALANCE_G_GAIN:
                    ret = mTvVideoApi.setPictureWhiteBalanceG(value);
                    break;
                case EN_TCL_WHITE_BALANCE_B_GAIN:
                    ret = mTvVideoApi.setPictureWhiteBalanceB(value);
                    break;
                case EN_TCL_WHITE_BALANCE_R_OFFSET:
                    ret = mTvVideoApi.setPictureWhiteBalanceOffsetR(value);
                    break;
                case EN_TCL_WHITE_BALANCE_G_OFFSET:
                    ret = mTvVideoApi.setPictureWhiteBalanceOffsetG(value);
                    break;
                case EN_TCL_WHITE_BALANCE_B_OFFSET:
                    ret = mTvVideoApi.setPictureWhiteBalanceOffsetB(value);
                    break;
                default:
                    TUtils.logd(TAG, "setPictureWhiteBalance === the wrong balance type : " + balanceType.ordinal());
                    break;
            }
        }
        return ret >= 0;
    }

    /**
     * Returns 0 for a null type or a type not listed, which a caller cannot tell apart from a real
     * reading of 0.
     */
    public int getPictureWhiteBalance(EnTCLPictureWhiteBalanceType balanceType){
        int ret = 0;
        if(balanceType != null) {
            switch (balanceType) {
                case EN_TCL_WHITE_BALANCE_R_GAIN:
                    ret = mTvVideoApi.getPictureWhiteBalanceR();
                    break;
                case EN_TCL_WHITE_BALANCE_G_GAIN:
                    ret = mTvVideoApi.getPictureWhiteBalanceG();
                    break;
                case EN_TCL_WHITE_BALANCE_B_GAIN:
                    ret = mTvVideoApi.getPictureWhiteBalanceB();
                    break;
                case EN_TCL_WHITE_BALANCE_R_OFFSET:
                    ret = mTvVideoApi.getPictureWhiteBalanceOffsetR();
                    break;
                case EN_TCL_WHITE_BALANCE_G_OFFSET:
                    ret = mTvVideoApi.getPictureWhiteBalanceOffsetG();
                    break;
                case EN_TCL_WHITE_BALANCE_B_OFFSET:
                    ret = mTvVideoApi.getPictureWhiteBalanceOffsetB();
                    break;
                default:
                    TUtils.logd(TAG, "setPictureWhiteBalance === the wrong balance type : " + balanceType.ordinal());
                    break;
            }
        }
        return ret;
    }

    /**
     * Levels map to codes 0 to 3 in the order listed; a null mode returns false.
     */
    public boolean setPictureBlackStretch(EnTCLPictureBlackStretchMode mode){
        int ret = -1;
        int value = 0;
        if (mode != null) {
            switch (mode) {
                case EN_TCL_BLACK_OFF:
                    value = 0;
                    break;
                case EN_TCL_BLACK_LOW:
                    value = 1;
                    break;
                case EN_TCL_BLACK_HIGH:
                    value = 2;
                    break;
                case EN_TCL_BLACK_MAX:
                    value = 3;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setPictureBlackStretch(value);
        }
        return ret >= 0;
    }
    
    public EnTCLPictureBlackStretchMode getPictureBlackStretch(){
        EnTCLPictureBlackStretchMode mode = EnTCLPictureBlackStretchMode.EN_TCL_BLACK_OFF;
        int ordinal = mTvVideoApi.getPictureBlackStretch();
        if (ordinal >= 0 && ordinal < EnTCLPictureBlackStretchMode.values().length)
            mode = EnTCLPictureBlackStretchMode.values()[ordinal];
        return mode;
    }

    public boolean setPictureOverScanEnable(boolean enabled){
        return mTvVideoApi.setPictureOverScanEnable(enabled) >= 0;
    }

    public boolean getPictureOverScanEnable(){
        return mTvVideoApi.getPictureOverScanEnable();
    }

    /**
     * Only an exact 0 counts as success here and in the two reset methods, which is stricter than
     * the non-negative check used elsewhere.
     */
    public boolean setPictureFreeze(boolean enabled){
        return mTvVideoApi.setPictureFreeze(enabled) == 0;
    }

    public boolean getPictureFreezeState(){
        return mTvVideoApi.getPictureFreezeState();
    }

    public boolean setPictureReset(){
        return mTvVideoApi.setPictureReset() == 0;
    }

    /**
     * The reset enum is passed to the native API itself, not its ordinal.
     */
    public boolean setPictureResetEx(EnTCLPictureReset reset){
        return mTvVideoApi.setPictureResetEx(reset) == 0;
    }

    /**
     * From here through the color-space methods, arguments and native results are passed through
     * unchanged, so ranges and the meaning of returned ints come from the native API.
     */
    public boolean setPqSpecialEffect(EnTCLPqSpecialEffect effectEn, int srcType, int timingType) {
        return mTvVideoApi.setPqSpecialEffect(effectEn, srcType, timingType);
    }

    public int getPqSpecialEffect(EnTCLPqSpecialEffect effectEn) {
        return mTvVideoApi.getPqSpecialEffect(effectEn);
    }

    public boolean setLedMotionClarity(int status, int level) {
        return mTvVideoApi.setLedMotionClarity(status, level);
    }

    public int getLedMotionClarity() {
        return mTvVideoApi.getLedMotionClarity();
    }

    public boolean getMotionModeUsed(EnTCLMotionClarityMode type) {
        return mTvVideoApi.getMotionModeIsUse(type);
    }

    public boolean setPictureMemcBypassOsd(int win, int xstart, int xend, int ystart, int yend){
        return mTvVideoApi.setPictureMemcBypassOsd(win, xstart, xend, ystart, yend);
    }

    public boolean setPictureVideoMute(EnTCLVideoMuteLevel muteLevel,boolean bEnable){
        return mTvVideoApi.setPictureVideoMute(muteLevel, bEnable);
    }

    public boolean setColorGammaEnable(int srcType, int enable) {
        return mTvVideoApi.setColorGammaEnable(srcType, enable);
    }

    public int getColorGammaEnable() {
        return mTvVideoApi.getColorGammaEnable();
    }

    public boolean setColorGammaInterval(int srcType, int timeType) {
        return mTvVideoApi.setColorGammaInterval(srcType, timeType);
    }

    public int getColorGammaInterval() {
        return mTvVideoApi.getColorGammaInterval();
    }

    public boolean setColorGammaParam(EnTCLColorType colorTypeEn, int index, int value) {
        return mTvVideoApi.setColorGammaParam(colorTypeEn, index, value);
    }

    public int getColorGammaParam(EnTCLColorType colorTypeEn) {
        return mTvVideoApi.getColorGammaParam(colorTypeEn);
    }

    public boolean setColorSpaceMode(int srcType, int gammaMode) {
        return mTvVideoApi.setColorSpaceMode(srcType, gammaMode);
    }

    public int getColorSpaceMode() {
        return mTvVideoApi.getColorSpaceMode();
    }

    public boolean setColorSpaceType(int srcType, int srcFmt) {
        return mTvVideoApi.setColorSpaceType(srcType, srcFmt);
    }

    public int getColorSpaceType() {
        return mTvVideoApi.getColorSpaceType();
    }
    
    public boolean setColorSpaceParam(EnTCLColorType typeEn, int index, int value) {
        return mTvVideoApi.setColorSpaceParam(typeEn, index, value);
    }

    public int getColorSpaceParam(EnTCLColorType typeEn) {
        return mTvVideoApi.getColorSpaceParam(typeEn);
    }

    /**
     * The codes are not in listed order: HDR sends 3 and MAX sends 4. A null mode returns false
     * without calling the native API.
     */
    public boolean setEnergySaving(EnTCLEnergySaving mode){
        int ret = -1;
        int value = 0;
        if (mode != null) {
            switch (mode) {
                case EN_TCL_ENERGY_SAVING_OFF:
                    value = 0;
                    break;
                case EN_TCL_ENERGY_SAVING_LOW:
                    value = 1;
                    break;
                case EN_TCL_ENERGY_SAVING_HIGH:
                    value = 2;
                    break;
                case EN_TCL_ENERGY_SAVING_MAX:
                    value = 4;
                    break;
                case EN_TCL_ENERGY_SAVING_HDR:
                    value = 3;
                    break;
                default:
                    break;
            }
            ret = mTvVideoApi.setEnergySaving(value);
        }
        return ret >= 0;
    }

    /**
     * Indexes the enum by the raw native value, so a returned 3 selects whichever constant is
     * fourth in declaration order; an out-of-range value yields off.
     */
    public EnTCLEnergySaving getEnergySaving() {
        EnTCLEnergySaving mode = EnTCLEnergySaving.EN_TCL_ENERGY_SAVING_OFF;
        int ordinal = mTvVideoApi.getEnergySaving();
        if (ordinal >= 0 && ordinal < EnTCLEnergySaving.values().length)
            mode = EnTCLEnergySaving.values()[ordinal];
        return mode;
    }

    /**
     * Only -1 counts as failure; the judder, color-enhance and auto-format setters below use the
     * same test.
     */
    public boolean setBlurLevel(int value) {
        return mTvVideoApi.setBlurLevel(value) != -1;
    }

    public int getBlurLevel() {
        return mTvVideoApi.getBlurLevel();
    }

    public boolean setJudderLevel(int value) {
        return mTvVideoApi.setJudderLevel(value) != -1;
    }

    public int getJudderLevel() {
        return mTvVideoApi.getJudderLevel();
    }

    public boolean setColorEnhance(boolean on) {
        return mTvVideoApi.setColorEnhance(on) != -1;
    }

    public boolean getColorEnhance() {
        return mTvVideoApi.getColorEnhance();
    }

    public boolean setAutoVideoFormat(boolean on) {
        return mTvVideoApi.setAutoVideoFormat(on) != -1;
    }

    public boolean getAutoVideoFormat() {
        return mTvVideoApi.getAutoVideoFormat();
    }

    /**
     * For the black-stretch update setting, a value of 1 is raised to 2 before sending. For
     * example, passing 1 sends 2, while 0, 3 and every other setting go through unchanged. Only -1
     * counts as failure.
     */
    public boolean setAndUpdatePictureSetting(EnTCLPicSetting setting, int value, boolean isUI){
        if ((setting == EnTCLPicSetting.EN_TCL_UPDATE_BLACK_STRETCH) && (value == 1)) {
            value = 2;
        }
        return mTvVideoApi.setAndUpdatePictureSetting(setting.ordinal(), value, isUI) != -1;
    }
}
