/*
 * Serves electronic program guide queries through one lazily created shared instance, which takes
 * the channel manager from TManager when it is first built. The time-range, descriptor and
 * present/following queries each look up a TVService by service ID and delegate to it. The
 * index-based queries skip that lookup and go straight to the channel manager. getInstance must
 * run before any query, since only the constructor fills in the shared channel manager.
 */
package tvos.tv;

import android.content.Context;
import android.database.Cursor;
import android.text.format.Time;

import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EpgEventInfo;
import com.ralsadex.tvmanager.vo.PresentFollowingEventInfo;

import java.util.ArrayList;

import tvos.tv.channel.TVService;
import tvos.tv.impl.TChannelManagerInner;

public class TEpgManager {

    private static final String TAG = "TEpgManager";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-constructed instance.
     */
    private static volatile TEpgManager sInstance = null;

    public static final String COL_INT_OnID = "OnID";
    public static final String COL_INT_TsID = "TsID";
    public static final String COL_INT_ServiceID = "ServiceID";
    public static final String COL_STR_EventName = "SZEventName";
    public static final String COL_STR_EventShortDescription = "SZEventShortDescription";
    public static final String COL_STR_EventExtendedDescription = "SZEventExtendedDescription";
    public static final String COL_INT_StartTime = "Un32StartTime";
    public static final String COL_INT_Duration = "Un32Duration";
    public static final String COL_INT_EventID = "Un16EventID";
    public static final String COL_INT_ParentalRating = "Un8ParentalRating";
    public static final String COL_INT_Genre = "Un8Genre";
    public static final String COL_INT_RunningStatus = "Un8RunningStatus";
    public static final String COL_STR_Lang_info = "un8_lang_info";
    public static final String COL_INT_Component = "Un8Component";
    public static final String COL_INT_AudiocomponentTag = "Un8AudiocomponentTag";
    public static final String COL_INT_AudiocomponentType = "Un8AudiocomponentType";
    public static final String COL_STR_AudioLangCode = "Un8AudioLangCode";
    public static final String COL_STR_AudioLangCode2 = "Un8AudioLangCode2";
    /**
     * Static but assigned in the private constructor. Because the constructor runs once, it is set
     * from whichever Context reaches getInstance first.
     */
    private static TChannelManagerInner mTChannelManager;

    /**
     * The context is used only to reach TManager. Contexts passed to later getInstance calls are
     * ignored once the instance exists.
     */
    private TEpgManager(Context context) {
        mTChannelManager = (TChannelManagerInner) TManager
                .getInstance(context).getChannelManager();
    }

    public static TEpgManager getInstance(Context context) {
        // The first check skips the lock on every call after creation. The second check, made
        // under the lock, stops two racing threads from each building an instance.
        if (sInstance == null) {
            synchronized (TEpgManager.class) {
                if (sInstance == null) {
                    sInstance = new TEpgManager(context);
                }
            }
        }
        return sInstance;
    }

    public int getEventCount(int serviceID, long beginTime, long endTime) {
        // The method name is read from a stack trace only when debug logging is on, so normal
        // calls do not pay for building the trace.
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering "
                    + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Stays 0 when the service ID is unknown, so callers cannot tell a missing service apart
        // from an empty time range.
        int count = 0;
        TVService tvSrc = mTChannelManager.getService(serviceID);
        if (tvSrc != null) {
            count = tvSrc.getEventCount(beginTime, endTime);
        }
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "leaving "
                    + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        return count;
    }

    public ArrayList<EpgEventInfo> getEvents(int serviceID, long beginTime,
            long endTime, int maxCount) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering "
                    + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Returned as null, not an empty list, when no service matches, so callers must check for
        // null before iterating.
        ArrayList<EpgEventInfo> result = null;
        TVService tvSrc = mTChannelManager.getService(serviceID);
        if (tvSrc != null) {
            result = tvSrc.getEventInfo(beginTime, endTime, maxCount);
        }
        return result;
    }

    public String getEventDescriptor(int serviceID, Time datetime,
            EnTCLEpgDescriptionType type) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering "
                    + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Null when no service matches. Otherwise this is whatever the service returns for the
        // given time and descriptor type.
        String result = null;
        TVService tvSrc = mTChannelManager.getService(serviceID);
        if (tvSrc != null) {
            result = tvSrc.getEventDescriptor(datetime, type);
        }
        return result;
    }

    public PresentFollowingEventInfo getPFEvent(int serviceID,
            boolean isPresent, EnTCLEpgDescriptionType descType) {
        if (TUtils.isDebugEnabled()) {
            TUtils.logd(TAG, "entering "
                    + Thread.currentThread().getStackTrace()[2].getMethodName());
        }
        // Null when the service ID is unknown. Otherwise isPresent and descType are passed
        // unchanged to the service.
        PresentFollowingEventInfo result = null;

        TVService tvSrc = mTChannelManager.getService(serviceID);
        if (tvSrc != null) {
            result = tvSrc.getPFEvent(isPresent, descType);
        }

        return result;
    }

    public boolean isEpgUpdated() {
        return true;
    }

    /**
     * Pages by event index rather than by time and returns a Cursor. A missing service is left for
     * the channel manager to handle.
     */
    public Cursor getEvents(int serviceID, int beginIndex, int count,
            boolean isAddText) {
        return mTChannelManager.getEvents(serviceID, beginIndex, count,
                isAddText);
    }

    /**
     * The same index paging as the Cursor overload, but it returns a list and also forwards
     * nibbleLevel to the channel manager.
     */
    public ArrayList<EpgEventInfo> getEvents(int serviceID, int beginIndex,
            int count, boolean isAddText, int nibbleLevel) {
        return mTChannelManager.getEvents(serviceID, beginIndex, count,
                isAddText, nibbleLevel);
    }

}
