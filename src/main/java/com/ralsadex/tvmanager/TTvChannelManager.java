/*
 * Gives callers one shared entry point for TV channel work by wrapping the platform channel
 * manager, a native channel API, a video API and a player proxy. Channel queries are built as
 * where strings, each starting with the current tuner's delivery type, and passed to the channel
 * manager. The TVService results are converted into ProgramInfo values. Booking reminders go the
 * other way: ScheduleInfo objects are translated to and from ScheduleRemindInfo using enum
 * ordinals. All collaborators are fetched once in the private constructor, so callers must obtain
 * the instance through getInstance before calling anything else.
 */
package com.ralsadex.tvmanager;

import android.content.Context;

import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tosapi.common.TvChannelApi;
import com.ralsadex.tosapi.dtv.Tuner;
import com.ralsadex.tosapi.model.ScheduleRemindInfo;
import com.ralsadex.tvmanager.vo.DtvProgramSignalInfo;
import com.ralsadex.tvmanager.vo.DvbMuxInfo;
import com.ralsadex.tvmanager.vo.ENTCLChannelSelectMode;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLBookingMode;
import com.ralsadex.tvmanager.vo.EnTCLBookingRepeatMode;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLCountry;
import com.ralsadex.tvmanager.vo.EnTCLDtvSSMode;
import com.ralsadex.tvmanager.vo.EnTCLDtvType;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProgramAtrribute;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.ProgramInfo;
import com.ralsadex.tvmanager.vo.ScheduleInfo;
import com.ralsadex.tvservice.proxy.TvPlayerProxy;

import java.util.ArrayList;
import java.util.List;

import tvos.tv.TManager;
import tvos.tv.TUtils;
import tvos.tv.channel.TBouquet;
import tvos.tv.channel.TChannelManager;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TNetworkInterface;
import tvos.tv.channel.TSelection;
import tvos.tv.channel.TVService;
import tvos.tv.channel.utils.TListIterator;
import tvos.tv.common.ProgramInfoInner;
import tvos.tv.impl.TManagerInner;

public class TTvChannelManager {
    //~ Static fields/initializers =============================
    private static final String TAG = "TTvChannelManager";
    /**
     * Held volatile so that the double-checked locking in getInstance publishes a fully
     * constructed manager to threads that skip the synchronized block.
     */
    private static volatile TTvChannelManager sInstance = null;

    //~ Instance fields ========================================
    private TChannelManager mTChannelManager;
    /**
     * Kept as the inner implementation type because the tv service and the channel manager are
     * both read from it in the constructor.
     */
    private TManagerInner mTManager;
    /**
     * Created once from the channel manager; selectProgram hands it the first matching service to
     * switch playback.
     */
    private TSelection mTSelection;
    private ITclTvService mService;
    private TvChannelApi mTvChannelApi;
    private TvVideoApi mTvVideoApi;
    /**
     * Stays null when no tv service is available or when building the proxy throws;
     * getCurrentSignalInfo relies on its catch block in that case.
     */
    private TvPlayerProxy tvPlayerProxy;
    /**
     * Separator placed between where-clause terms; getCurrentTunerSelection ends with it so
     * callers can append their next condition directly.
     */
    private String mSelectionAnd = " and ";
    /**
     * Supplies the current delivery type that prefixes every query string built here.
     */
    private Tuner mTuner;

    /**
     * Event codes for booking play and record start and end, declared static final int so callers
     * can use them as switch labels.
     */
    public class BookNotify {
        public static final int NOTIFY_BOOKING_PLAY_START = 1057;
        public static final int NOTIFY_BOOKING_PLAY_END = 1058;
        public static final int NOTIFY_BOOKING_RECORD_START = 1059;
        public static final int NOTIFY_BOOKING_RECORD_END = 1060;
    }

    //~ Constructors ===========================================
    private TTvChannelManager(Context context) {
        // Must run first, because the tv service and the channel manager below are both read from
        // this object.
        mTManager = (TManagerInner) TManager.getInstance(context);
        mService = mTManager.getTvService();
        mTuner = Tuner.getInstance();
        mTChannelManager = mTManager.getChannelManager();
        // The player proxy is only created when a tv service exists; any exception thrown while
        // creating it is printed and leaves the field null.
        if (mService != null) {
            try {
                tvPlayerProxy = TvPlayerProxy.getInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTvVideoApi = TvVideoApi.getInstance();
        mTvChannelApi = TvChannelApi.getInstance();
        // Created last because it depends on mTChannelManager having been assigned above.
        mTSelection = mTChannelManager.createSelection();
    }

    //~ Methods ================================================
    //@singleton
    public static TTvChannelManager getInstance(Context context) {
        // The first check avoids locking once the instance exists, and the second check inside the
        // lock stops two threads that both saw null from building two managers. Only the first
        // caller's context is ever used; contexts passed later are ignored.
        if (sInstance == null) {
            synchronized (TTvChannelManager.class) {
                if (sInstance == null) {
                    sInstance = new TTvChannelManager(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * Returns -1 when there is no current service, otherwise that service's number.
     */
    public int getCurrentChannelNumber() {
        int channelNum = -1;
        TVService curService = mTChannelManager.getCurrentService();

        if (null != curService) {
            channelNum = curService.getNumber();
        }

        return channelNum;
    }

    private String getCurrentTunerSelection() {
        // Example: if the tuner reports 1, this yields "delivery_type=1 and ", and a caller
        // appending "number=5" gets "delivery_type=1 and number=5".
        return "delivery_type" + "=" + mTuner.getTuner() + mSelectionAnd;
    }

    /************************************************************************/
    /*************************Video sources**********************************/
    /************************************************************************/
    public int atvGetCurrentFrequency() {
        // Logging is guarded so the stack trace and string concatenation are only paid for when
        // debug logging is on.
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Returns the native value as it stands, with no fallback, unlike dtvGetCurrentFrequency.
        int ret = mTvChannelApi.getAtvFrequcy();
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + ret);
        }

        return ret;
    }

    /**
     * Reads the frequency from the current multiplex info, and returns 0 when the native API
     * returns no mux info.
     */
    public int dtvGetCurrentFrequency() {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        int retInt = 0;
        DvbMuxInfo di = mTvChannelApi.getCurrentMuxInfo();

        if (null != di) {
            retInt = di.freq;
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + retInt);
        }

        return retInt;
    }

    /**
     * Prefers the current service. With no current service, it calls the native API with -1 as the
     * first argument and the enum ordinal, and treats a native result of 0 as success; for
     * example, 0 gives true and 3 gives false.
     */
    public boolean setVideoStandard(EnTCLVideoStandard videoStd) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        boolean retBool = true;
        TVService curService = mTChannelManager.getCurrentService();
        if (null != curService) {
            retBool = curService.setVideoStandard(videoStd);
        } else {
            retBool =
                (mTvChannelApi.setVideoStandard(-1, videoStd.ordinal()) == 0);
        }
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return retBool;
    }

    /**
     * Uses the same fallback as setVideoStandard: with no current service, the native API is asked
     * with -1, and its result is returned unchanged.
     */
    public EnTCLVideoStandard getVideoStandard() {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        EnTCLVideoStandard retObj;
        TVService curService = mTChannelManager.getCurrentService();
        if (null != curService) {
            retObj = curService.getVideoStandard();
        } else {
            retObj = mTvChannelApi.getVideoStandard(-1);
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + retObj);
        }

        return retObj;
    }

    public boolean setAudioStandard(EnTCLAudioStandard audioStd) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        boolean retBool = true;
        TVService curService = mTChannelManager.getCurrentService();

        if (null != curService) {
            retBool = curService.setAudioStandard(audioStd);
        } else {
            // Same fallback as setVideoStandard: the native API reports success as 0.
            retBool = (mTvChannelApi.setAudioStandard(-1, audioStd.ordinal()) == 0);
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return retBool;
    }

    /**
     * Mirrors getVideoStandard: the current service answers when one exists, otherwise the native
     * API is queried with -1.
     */
    public EnTCLAudioStandard getAudioStandard() {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        EnTCLAudioStandard retObj;
        TVService curService = mTChannelManager.getCurrentService();

        if (null != curService) {
            retObj = curService.getAudioStandard();
        } else {
            retObj = mTvChannelApi.getAudioStandard(-1);
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + retObj);
        }

        return retObj;
    }
    public boolean programUp() {
        return false;
    }

    public boolean programDown() {
        return false;
    }

    public boolean programReturn() {
        return false;
    }

    /**
     * Builds a query on delivery type and service number, optionally narrowed by service type, and
     * selects the first matching service through the shared selection object.
     */
    public boolean selectProgram(int serviceNumber, EnTCLMemberServiceType serviceType) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",number=" + serviceNumber + ",serviceType=" + serviceType);
        }

        boolean ret = false;
        String params = getCurrentTunerSelection() + "number" + "=" + serviceNumber;

        // A null service type leaves number and delivery type as the only filters. Example: number
        // 5 with a type whose ordinal is 2 and tuner 1 gives "delivery_type=1 and number=5 and
        // service_type=2".
        if (null != serviceType) {
            params += (mSelectionAnd + "service_type" + "=" + serviceType.ordinal());
        }

        TListIterator<TVService> iterator =
            mTChannelManager.queryTVServices(params, null, null);

        // Only the first match is selected; a null iterator or an empty result leaves ret false
        // without touching the selection.
        if ((null != iterator) && iterator.hasNext()) {
            ret = mTSelection.selectService(iterator.next());
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return ret;
    }

    public ProgramInfo getCurrentProgramInfo() {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Returns null when nothing is playing, because innerService2Outer maps a null service to
        // null.
        ProgramInfo retInfo = innerService2Outer(mTChannelManager.getCurrentService());
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + retInfo);
        }

        return retInfo;
    }

    public ProgramInfo getProgramInfoByIndex(int index, String inputSrcType) {
        // The index goes straight to getService, the same index space that setProgramAttribute,
        // setProgramName, moveProgram and swapProgram use.
        return innerService2Outer(mTChannelManager.getService(index));
    }

    public List<ProgramInfo> getChannelList(EnTCLInputSource ti) {
        TUtils.logd(TAG, "getChannelList(" + ti + "),by input source not implemented");

        return null;
    }

    public boolean editTVServices(String params, String[] selectionArgs, String sortOrder) {
        // Forwards the selection, arguments and sort order unchanged to the channel manager, so
        // the where syntax must match what queryTVServices accepts.
        return mTChannelManager.editTVServices(params, selectionArgs,
                sortOrder);
    }

    /**
     * Only EN_CHANNEL_ALL_COMPLETE includes skipped services here; every other list type filters
     * them out.
     */
    public List<ProgramInfo> getChannelList(EnTCLChanelListType chType) {
        boolean hasSkippedProgram = false;
        if (chType == EnTCLChanelListType.EN_CHANNEL_ALL_COMPLETE) {
            hasSkippedProgram = true;
        }
        return getChannelList(chType, hasSkippedProgram);
    }

    public List<ProgramInfo> getChannelList(EnTCLChanelListType listType, boolean hasSkippedProgram) {
        List<ProgramInfo> retInfo = new ArrayList<>();

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",type=" + listType + ",hasSkipped=" + hasSkippedProgram);
        }

        // ALL_COMPLETE is rewritten to ALL with skipped services forced on, so the selection below
        // only has to handle ALL.
        if (EnTCLChanelListType.EN_CHANNEL_ALL_COMPLETE == listType) {
            listType = EnTCLChanelListType.EN_CHANNEL_ALL;
            hasSkippedProgram = true;
        }

        // The service_type placeholder is filled from selectionArgs, which depends on the list
        // type chosen below.
        String where = getCurrentTunerSelection() + "service_type" + "=?";
        String[] selectionArgs = null;
        // ALL passes service types 0 to 3, DIGINAL 1 to 3, ANALOGUE only 0 and RADIO only 2.
        // FAVORITES replaces the whole clause with a favorite test and keeps selectionArgs null,
        // and any other type also leaves it null.
        if (EnTCLChanelListType.EN_CHANNEL_ALL == listType) {
            selectionArgs = new String[]{"0", "1", "2", "3"};
        } else if (EnTCLChanelListType.EN_CHANNEL_DIGINAL == listType) {
            selectionArgs = new String[]{"1", "2", "3"};
        } else if (EnTCLChanelListType.EN_CHANNEL_ANALOGUE == listType) {
            selectionArgs = new String[]{"0"};
        } else if (EnTCLChanelListType.EN_CHANNEL_RADIO == listType) {
            selectionArgs = new String[]{"2"};
        } else if (EnTCLChanelListType.EN_CHANNEL_FAVORITES == listType) {
            where = getCurrentTunerSelection() + "favorite" + "=true";
        }

        // Example: ANALOGUE without skipped services, with tuner 1, queries "delivery_type=1 and
        // service_type=? and skipped=false" with the single argument "0".
        if (!hasSkippedProgram) {
            where += (mSelectionAnd + "skipped" + "=false");
        }

        TListIterator<TVService> iterator =
            mTChannelManager.queryTVServices(where, selectionArgs, null);

        // A null iterator yields an empty list rather than null, so callers can always iterate the
        // result.
        if (null != iterator) {
            while (iterator.hasNext()) {
                TVService tempSer = iterator.next();

                // Each service is converted field by field through innerService2Outer, in the
                // order the query returns them.
                retInfo.add(innerService2Outer(tempSer));
            }
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        return retInfo;
    }

    public int getProgramCount(EnTCLMemberServiceType serviceType) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",serviceType=" + serviceType);
        }

        // The enum ordinal is used as the service_type value. Example: a type with ordinal 1 on
        // tuner 2 counts with "delivery_type=2 and service_type=1".
        String params = getCurrentTunerSelection() + "service_type" + "=" + serviceType.ordinal();

        int ret = mTChannelManager.queryTVServiceCount(params, null);
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + ret);
        }

        return ret;
    }

    public boolean saveAtvProgram(int lastProgramIndex) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        boolean ret = false;
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + ret);
        }

        return ret;
    }

    public boolean setChannelChangeFreezeMode(boolean changeEnabled) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return true;
    }

    /**
     * Reports false when there is no current service; otherwise the current service reports the
     * flag.
     */
    public boolean isAftEnabled() {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        boolean ret = false;
        TVService curService = mTChannelManager.getCurrentService();

        if (null != curService) {
            ret = curService.isAftEnabled();
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",ret=" + ret);
        }

        return ret;
    }

    /**
     * Looks up the service by index, applies one flag chosen by the action, and persists it with
     * saveService. A missing index leaves ret false.
     */
    public boolean setProgramAttribute(EnTCLProgramAtrribute action, int programIndex, boolean enabled) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering " + Thread.currentThread().getStackTrace()[2].getMethodName() + ",action:" + action + "(" + programIndex + "," + enabled + ")");
        }
        boolean ret = false;

        TVService service = mTChannelManager.getService(programIndex);
        if (null != service) {
            boolean isProcessed = false;

            if (action == EnTCLProgramAtrribute.EN_TCL_FAVORITE) {
                isProcessed = true;
                service.setFavorite(enabled);
            } else if (action == EnTCLProgramAtrribute.EN_TCL_LOCK) {
                isProcessed = true;
                service.setLocked(enabled);
            } else if (action == EnTCLProgramAtrribute.EN_TCL_SKIP) {
                isProcessed = true;
                service.setSkipped(enabled);
            } else if (action == EnTCLProgramAtrribute.EN_TCL_DELETE) {
                isProcessed = true;
                service.setDeleted(enabled);
            } else if (action == EnTCLProgramAtrribute.EN_TCL_HIDE) {
                isProcessed = true;
                service.setSkipped(enabled);
            }

            // The service is saved only when an action was applied; any other action writes
            // nothing and returns false.
            if (isProcessed) {
                ret = mTChannelManager.saveService(service);
            }
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return ret;
    }

    /**
     * The renamed service is persisted with saveService. The lookup is by programIndex, and a
     * missing index returns false without renaming.
     */
    public boolean setProgramName(EnTCLMemberServiceType serviceType, int programIndex, String name) {
        boolean ret = false;
        TVService service = mTChannelManager.getService(programIndex);
        if (null != service) {

            service.setName(name);
            ret = mTChannelManager.saveService(service);
        }

        return ret;
    }

    public boolean updatePrograms() {
        return mTChannelManager.updateServicesDb();
    }

    /**
     * Both positions are resolved to services first; if either index has no service, nothing moves
     * and false is returned.
     */
    public boolean moveProgram(int index, int newPos) {
        boolean ret = false;
        TVService srcService = mTChannelManager.getService(index);
        TVService dstService = mTChannelManager.getService(newPos);

        if ( (dstService != null) && (srcService != null)) {
            ret = mTChannelManager.moveService(srcService, dstService, true);
        }

        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return ret;
    }

    /**
     * Delegates to the two-argument form, so both overloads move services in the same index space.
     */
    public boolean moveProgram(int index, int newPos, boolean favListMove) {
        return moveProgram(index, newPos);
    }

    public boolean swapProgram(int index1, int index2, boolean favListMode) {
        return swapProgram(index1, index2);
    }

    /**
     * Like moveProgram, both indexes must resolve to services before swapService is called;
     * otherwise false is returned.
     */
    public boolean swapProgram(int index1, int index2) {
        boolean ret = false;
        TVService srcService = mTChannelManager.getService(index1);
        TVService dstService = mTChannelManager.getService(index2);

        if ( (dstService != null) && (srcService != null)) {
            ret = mTChannelManager.swapService(srcService, dstService);
        }
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving " + Thread.currentThread().getStackTrace()[2].getMethodName());
        }

        return ret;
    }

    /**
     * Any exception from the proxy, including a null proxy when no tv service existed at
     * construction, yields a fallback object with quality and strength set to 50 and the subtitle
     * and teletext flags set to 0.
     */
    public DtvProgramSignalInfo getCurrentSignalInfo() {
        DtvProgramSignalInfo programSignalInfo = null;
        try {
            programSignalInfo = tvPlayerProxy.getCurrentSignalInfo();
        } catch (Exception e) {
            e.printStackTrace();
            programSignalInfo = new DtvProgramSignalInfo();
            programSignalInfo.signalquality = 50;
            programSignalInfo.signalStrength = 50;

            programSignalInfo.is_subtitle_on = 0;
            programSignalInfo.is_teletext_on = 0;
        }
        return programSignalInfo;
    }

    public DvbMuxInfo getCurrentMuxInfo() {

        // May return null; dtvGetCurrentFrequency treats that case as frequency 0.
        return mTvChannelApi.getCurrentMuxInfo();
    }

    public boolean changeToFirstService() {
        TUtils.logd(TAG, "!!!!!!!!!!!!!!!!!!!!!! changeToFirstService. do not supported");

        return false;
    }

    public boolean clearDtvChannelList() {
        return false;
    }

    @Deprecated
    public boolean addDtvCurProgramInfoItem(int fe_type) {

        return false;
    }

    @Deprecated
    public boolean addDtvDVBMuxInfoItem(int originalNetworkId, int frequency, int baudrate, int constellation, int acqMode, int pol, int plpid, String dvbt_t2){

        return false;
    }

    @Deprecated
    public boolean addDtvNITMainFreqInfoItem(int networkId, int frequency, int tunerId, int acqMode) {

        return false;
    }

    @Deprecated
    public boolean addDtvProgramerInfoItem(int networkId, int videoPid, int audioPid, int audioPid2, int subPid, int pcrPid, int freq, String languageflag, int symbol_rate, String constellation, String detailInfo) {
        return false;
    }

    @Deprecated
    public boolean addDTMBCurProgramInfoItem(int fe_type) {
        return false;
    }

    @Deprecated
    public boolean addDTMBDVBMuxInfoItem(int originalNetworkId, int frequency, int baudrate, int constellation, int acqMode, int pol, int plpid, String dvbt_t2) {
        return false;
    }

    @Deprecated
    public boolean addDTMBNITMainFreqInfoItem(int networkId, int frequency, int tunerId, int acqMode) {
        return false;
    }

    @Deprecated
    public boolean addDTMBProgramerInfoItem(int networkId, int videoPid, int audioPid, int audioPid2, int subPid, int pcrPid, int freq, String languageflag, int symbol_rate, String constellation, String detailInfo) {
        return false;
    }

    /**
     * Converts each native schedule entry into a ScheduleInfo. Numeric modes are turned back into
     * enums by indexing each enum's values() with the stored number.
     */
    public List<ScheduleInfo> getBookingRemindList() {

        List<ScheduleInfo> bookingRemindList = null;

        List<ScheduleRemindInfo> info = mTvChannelApi.getScheduleList();
        try {
            // An empty native list returns null rather than an empty list, and logs the case.
            if (info.size() > 0) {
                bookingRemindList = new ArrayList<ScheduleInfo>();
                for (int i = 0; i < info.size(); i++) {
                    ScheduleInfo schedule_info = new ScheduleInfo();
                	ScheduleRemindInfo bookingInfo = info.get(i); 
                    // The stored number must be a valid ordinal. A value outside the enum's range
                    // throws, and that exception is caught below.
                    schedule_info.bookingMode = EnTCLBookingMode.values()[bookingInfo.getBookingMode()];
                    schedule_info.bookingRepeatMode = EnTCLBookingRepeatMode.values()[bookingInfo
                                                                                          .getBookingRepeatMode()];
                    schedule_info.channelName = bookingInfo.getChannelName();
                    schedule_info.channelNum = bookingInfo.getChannelNum();
                    schedule_info.duration = bookingInfo.getDuration();
                    schedule_info.programTitle = bookingInfo.getProgramTitle();
                    schedule_info.scheduleId = bookingInfo.getScheduleId();
                    schedule_info.serviceType = EnTCLMemberServiceType.values()[bookingInfo
                                                                                     .getServiceType()];
                    schedule_info.startTimeYear = bookingInfo.getStartTimeYear();
                    schedule_info.startTimeMonth = bookingInfo.getStartTimeMonth();
                    schedule_info.startTimeDay = bookingInfo.getStartTimeDay();
                    schedule_info.startTimeHour = bookingInfo.getStartTimeHour();
                    schedule_info.startTimeMinute = bookingInfo.getStartTimeMinute();
                    schedule_info.startTimeSecond = bookingInfo.getStartTimeSecond();
                    schedule_info.weekday = bookingInfo.getWeekDay();
                    schedule_info.tunerMode = EnTCLDtvType.values()[bookingInfo
                                                                        .getTunerMode()];
                    schedule_info.channelIndex = bookingInfo.getChannelIndex();
                    bookingRemindList.add(schedule_info);

                }
                  
            } else {
                TUtils.logd(TAG, "==getBookingRemindEvents() fail=======");
            }
        } catch (Exception e) {
            // Any failure, including a null native list, is printed, and whatever list was built
            // so far is returned: null, or the entries converted before the failure.
            e.printStackTrace();
        }
        return bookingRemindList;
    }

    /**
     * Each enum is stored as its ordinal narrowed to a byte. Example: a booking mode with ordinal
     * 1 is stored as 1 and read back as values()[1] in getBookingRemindList, so enum order must
     * not change. A null enum field throws to the caller.
     */
    public int addBookingRemindItem(ScheduleInfo bookingInfo) {

        ScheduleRemindInfo info = new ScheduleRemindInfo();      
        info.setBookingMode((byte)(bookingInfo.bookingMode.ordinal()));
        info.setBookingRepeatMode((byte)(bookingInfo.bookingRepeatMode.ordinal()));
        info.setChannelName(bookingInfo.channelName);
        info.setChannelNum(bookingInfo.channelNum);
        info.setDuration(bookingInfo.duration);
        info.setProgramTitle(bookingInfo.programTitle);
        info.setScheduleId(bookingInfo.scheduleId);
        info.setServiceType((byte)(bookingInfo.serviceType.ordinal()));
        info.setStartTimeDay(bookingInfo.startTimeDay);
        info.setStartTimeHour(bookingInfo.startTimeHour);
        info.setStartTimeMinute(bookingInfo.startTimeMinute);
        info.setStartTimeMonth(bookingInfo.startTimeMonth);
        info.setStartTimeSecond(bookingInfo.startTimeSecond);
        info.setWeekDay(bookingInfo.weekday);
        info.setStartTimeYear(bookingInfo.startTimeYear);
        info.setTunerMode((byte)(bookingInfo.tunerMode.ordinal()));
        info.setChannelIndex(bookingInfo.channelIndex);

        return mTvChannelApi.addBookingRemindItem(info);
    }

    /**
     * Uses the same field mapping as addBookingRemindItem; keep the two in step so that replaced
     * entries read back the same way.
     */
    public int replaceBookingRemindItem(ScheduleInfo bookingInfo) {
        ScheduleRemindInfo info = new ScheduleRemindInfo();      
        info.setBookingMode((byte)(bookingInfo.bookingMode.ordinal()));
        info.setBookingRepeatMode((byte)(bookingInfo.bookingRepeatMode.ordinal()));
        info.setChannelName(bookingInfo.channelName);
        info.setChannelNum(bookingInfo.channelNum);
        info.setDuration(bookingInfo.duration);
        info.setProgramTitle(bookingInfo.programTitle);
        info.setScheduleId(bookingInfo.scheduleId);
        info.setServiceType((byte)(bookingInfo.serviceType.ordinal()));
        info.setStartTimeDay(bookingInfo.startTimeDay);
        info.setStartTimeHour(bookingInfo.startTimeHour);
        info.setStartTimeMinute(bookingInfo.startTimeMinute);
        info.setStartTimeMonth(bookingInfo.startTimeMonth);
        info.setStartTimeSecond(bookingInfo.startTimeSecond);
        info.setWeekDay(bookingInfo.weekday);
        info.setStartTimeYear(bookingInfo.startTimeYear); 
        info.setTunerMode((byte)(bookingInfo.tunerMode.ordinal()));
        info.setChannelIndex(bookingInfo.channelIndex);
        return mTvChannelApi.replaceBookingRemindItem(info);
    }

    /**
     * Unlike getBookingRemindList, this method has no try block, so a null native result or an
     * out-of-range enum number throws to the caller.
     */
    public ScheduleInfo getBookedItemBySchedule(int schdId) {
        ScheduleInfo schedule_info = new ScheduleInfo(); 
        ScheduleRemindInfo bookingInfo = mTvChannelApi.getBookedItemBySchedule(schdId);
        
        schedule_info.bookingMode = EnTCLBookingMode.values()[bookingInfo.getBookingMode()];
        schedule_info.bookingRepeatMode = EnTCLBookingRepeatMode.values()[bookingInfo
                                                                              .getBookingRepeatMode()];
        schedule_info.channelName = bookingInfo.getChannelName();
        schedule_info.channelNum = bookingInfo.getChannelNum();
        schedule_info.duration = bookingInfo.getDuration();
        schedule_info.programTitle = bookingInfo.getProgramTitle();
        schedule_info.scheduleId = bookingInfo.getScheduleId();
        schedule_info.serviceType = EnTCLMemberServiceType.values()[bookingInfo
                                                                         .getServiceType()];
        schedule_info.startTimeDay = bookingInfo.getStartTimeDay();
        schedule_info.startTimeHour = bookingInfo.getStartTimeHour();
        schedule_info.startTimeMinute = bookingInfo.getStartTimeMinute();
        schedule_info.startTimeMonth = bookingInfo.getStartTimeMonth();
        schedule_info.startTimeSecond = bookingInfo.getStartTimeSecond();
        schedule_info.startTimeYear = bookingInfo.getStartTimeYear();
        schedule_info.weekday = bookingInfo.getWeekDay();
        schedule_info.tunerMode = EnTCLDtvType.values()[bookingInfo
                                                            .getTunerMode()];
        schedule_info.channelIndex = bookingInfo.getChannelIndex();
        
        return schedule_info;
    }

    public int getBookingAheadSecond() {
        return mTvChannelApi.getBookingAheadSecond();
    }

    public boolean deleteBookingRemindItem(int schdId) {

        return mTvChannelApi.deleteBookingRemindItem(schdId);
    }

    /**
     * Only channel, service type, start time, weekday, duration and channel index are copied.
     * Booking mode, repeat mode, names, title, schedule id and tuner mode are not sent.
     */
    public boolean isItemBookingReminded(ScheduleInfo bookingInfo) {
    	
        ScheduleRemindInfo info = new ScheduleRemindInfo();      

        info.setChannelNum(bookingInfo.channelNum);
        info.setServiceType((byte)(bookingInfo.serviceType.ordinal()));
        info.setStartTimeDay(bookingInfo.startTimeDay);
        info.setStartTimeHour(bookingInfo.startTimeHour);
        info.setStartTimeMinute(bookingInfo.startTimeMinute);
        info.setStartTimeMonth(bookingInfo.startTimeMonth);
        info.setStartTimeSecond(bookingInfo.startTimeSecond);
        info.setStartTimeYear(bookingInfo.startTimeYear); 
        info.setWeekDay(bookingInfo.weekday);
        info.setDuration(bookingInfo.duration);
        info.setChannelIndex(bookingInfo.channelIndex);
        
        return mTvChannelApi.isItemBookingReminded(info);
    }

    public boolean bookingStart(boolean control) {
        return mTvChannelApi.bookingStart(control);
    }

    public boolean playLockProgram() {
        return mTChannelManager.unlockAndPlayCurrentService();
    }

    public boolean clearAllChannelList() {
        return mTChannelManager.clearAllServices();
    }

    public boolean setPowerOnChannel(int channelNumber) {

        return mTvChannelApi.setPowerOnChannel(channelNumber);
    }

    public ENTCLChannelSelectMode getPowerOnChannelSelectMode() {

        // Any native value outside the range 0 to E_TCL_MAX's ordinal falls back to
        // E_TCL_LAST_STATUS.
        ENTCLChannelSelectMode ret = ENTCLChannelSelectMode.E_TCL_LAST_STATUS;
        int selectMode = mTvChannelApi.getPowerOnChannelSelectMode();

        // Example: a native result of -1 fails the first test and returns E_TCL_LAST_STATUS; a
        // result of 0 returns the first enum constant.
        if (selectMode >= 0
                && selectMode <= ENTCLChannelSelectMode.E_TCL_MAX
                        .ordinal()) {
            ret = ENTCLChannelSelectMode.values()[selectMode];
        }

        return ret;
    }

    public boolean setPowerOnOhannelSelectMode(ENTCLChannelSelectMode selectMode) {
        // Sends the enum's ordinal, which is the same numbering getPowerOnChannelSelectMode reads
        // back.
        return mTvChannelApi.setPowerOnChannelSelectMode(selectMode.ordinal());
    }
    public int getChannelListVersion() {
        return mTvChannelApi.getChannelListVersion();
    }
    /************************************************************************/
    /*****************************special interface******************************************/
    /************************************************************************/
    public int getPowerOnChannel() {
        int channelId = 0;
        // Returns the boot channel's id, not its number, and 0 when no boot channel is set;
        // getPowerOnChannelNumber reads the number from the native API.
        TVService bootChannel = mTChannelManager.getBootChannel();

        if (bootChannel != null) {
            channelId = bootChannel.getChannelId();
        }

        TUtils.logd("TTvChannelManager", "TTvChannelManager,getPowerOnChannel,ret=" + channelId);

        return channelId;
    }

    public boolean setChannelListType(EnTCLChanelListType listType, boolean needResetAntennaType) {
        return mTvChannelApi.setChannelListType(listType, needResetAntennaType);
    }

    public EnTCLChanelListType getChannelListType() {
        // A native type outside the range 0 to EN_CHANNEL_ALL_COMPLETE's ordinal, such as -1,
        // falls back to EN_CHANNEL_ALL.
        EnTCLChanelListType ret = EnTCLChanelListType.EN_CHANNEL_ALL;
        int type = mTvChannelApi.getCurChannelListType();

        if ( (type >= 0)
                && (type <= EnTCLChanelListType.EN_CHANNEL_ALL_COMPLETE
                        .ordinal())) {
            ret = EnTCLChanelListType.values()[type];
        }

        return ret;
    }

    public EnTCLCountry getSystemCountry() {
        return mTvChannelApi.getSystemCountry();
    }

    public boolean setSystemCountry(EnTCLCountry country) {
        // Sends the country enum's ordinal to the native API, while getSystemCountry receives the
        // enum directly.
        return mTvChannelApi.setSystemCountry(country.ordinal());
    }

    public EnTCLDtvSSMode getDtvScreenSaverMode() {


        return mTvVideoApi.getDtvScreenSaverMode();
    }
    public int getPowerOnChannelNumber(){
        return mTvChannelApi.getPowerOnChannelNumber();
    }

    public boolean setCIOPChannelListType(int antenna) {

        return mTvChannelApi.setCIOPChannelListType(antenna);
    }
    public int getCIOPChannelListType() {

        return mTvChannelApi.getCIOPChannelListType();
    }
    public String getSystemCountryCode(){
        return mTvChannelApi.getSystemCountryCode();
    }

    public boolean setSystemCountryCode(String country) {
        return mTvChannelApi.setSystemCountryCode(country);
    }

    public int stopPlay(){
    	return mTChannelManager.stopPlay();
    }
    
    /***********************************************************/
    /*************public method implemented in private.********************/
    /***********************************************************/

    private ProgramInfo innerProgram2Outer(ProgramInfoInner programInfoInner) {
        // Copies an inner program record into the public form, returning null for null input. Both
        // index and channelId take channelId, isCam comes from isCiOp, antennaType from
        // deliveryType and simucastLcn from simuLcn.
        ProgramInfo programInfo = null;

        if (null != programInfoInner) {
            programInfo = new ProgramInfo();

            programInfo.dbPrimaryKey = programInfoInner.dbPrimaryKey;
            programInfo.number = programInfoInner.number;
            programInfo.isSkip = programInfoInner.isSkip;
            programInfo.isDelete = programInfoInner.isDelete;
            programInfo.isHide = programInfoInner.isHide;
            programInfo.serviceType = programInfoInner.serviceType;
            programInfo.index = programInfoInner.channelId;
            programInfo.programName = programInfoInner.programName;
            programInfo.freq = programInfoInner.freq;
            programInfo.antennaType = programInfoInner.deliveryType;
            programInfo.isFavorite = programInfoInner.isFavorite;
            programInfo.isNumeric = programInfoInner.isNumeric;
            programInfo.isLock = programInfoInner.isLock;
            programInfo.isScramble = programInfoInner.isScramble;
            programInfo.serviceID = programInfoInner.serviceID;
            programInfo.transportStreamID = programInfoInner.transportStreamID;
            programInfo.onID = programInfoInner.onID;
            programInfo.isUnlocked = programInfoInner.isUnlocked;
            programInfo.channelId = programInfoInner.channelId;
			programInfo.isCam = programInfoInner.isCiOp;
			programInfo.isHD = programInfoInner.isHD;
			programInfo.lcn=programInfoInner.lcn;
            programInfo.simucastLcn =programInfoInner.simuLcn;
        }

        return programInfo;
    }

    /**
     * Builds the public program record from a live service and returns null for a null service;
     * every list and lookup method here goes through it.
     */
    private ProgramInfo innerService2Outer(TVService service) {
        ProgramInfo programInfo = null;

        if (null != service) {
            programInfo = new ProgramInfo();

            programInfo.dbPrimaryKey = service.getKey();
            programInfo.number = service.getNumber();
            programInfo.isSkip = service.isSkipped();
            programInfo.isDelete = service.isDeleted();
            // isHide mirrors isSkipped, matching setProgramAttribute, where HIDE sets the skipped
            // flag.
            programInfo.isHide = service.isSkipped();
            programInfo.serviceType = service.getServiceType();
            programInfo.index = service.getChannelId();
            programInfo.programName = service.getName();
            // The transponder is fetched for both frequency and delivery type. antennaType holds
            // the delivery type enum's ordinal rather than the enum itself.
            programInfo.freq = service.getTransponder().getFrquency();
            programInfo.antennaType = service.getTransponder()
                                             .getDeliveryType()
                                             .ordinal();
            programInfo.isFavorite = service.isFavorite();
            programInfo.isNumeric = service.isNumeric();
            programInfo.isLock = service.isLocked();
            programInfo.isScramble = service.isScrambled();
            programInfo.serviceID = service.getServiceID();
            programInfo.transportStreamID = service.getTransportStreamID();
            programInfo.onID = service.getOnID();
            programInfo.isUnlocked = service.isUnlockedTemp();
            programInfo.channelId = service.getChannelId();
            programInfo.isCam = service.isCam();
            programInfo.isHD = service.isHD();
            programInfo.lcn = service.getLcn();
            programInfo.simucastLcn = service.getSimucastLcn();
        }

        return programInfo;
    }

    public  List<TNetworkInterface> getNetworks(TEnTunerType deliveryType, int resultFlags) {
        return mTvChannelApi.getNetworks(deliveryType,resultFlags);
    }
    public int setFavoriteNetworkId(int netId) {
         return mTvChannelApi.native_setFavoriteNetworkId(netId);
    }
    public int setEPGLinkageEnable(boolean enableEPGLinkage) {
        return mTvChannelApi.native_EPGLinkageEnable(enableEPGLinkage);
    }
    public int getFavoriteNetworkId() {
        return mTvChannelApi.native_getFavoriteNetworkId();
    }
    public List<TBouquet> getScanBouquets(){
        // The native call fills the list passed in; a zero or positive result returns that list,
        // which may be empty.
        ArrayList<TBouquet> bous = new ArrayList<TBouquet>();
        // a negative native result means failure
        if(0 > mTvChannelApi.native_getScanBouquets(bous)){
            bous = null;
        }
        return bous;
    }
    public int setScanBouquetId(int bid){
        return mTvChannelApi.native_setScanBouquet(bid);
    }

}
