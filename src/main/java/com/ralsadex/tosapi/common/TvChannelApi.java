package com.ralsadex.tosapi.common;

import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tosapi.model.DvbMuxMouleInfo;
import com.ralsadex.tosapi.model.EventInfo;
import com.ralsadex.tosapi.model.ScheduleRemindInfo;
import com.ralsadex.tvmanager.vo.DvbMuxInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EnTCLCountry;
import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.EpgEventInfo;
import com.ralsadex.tvmanager.vo.PresentFollowingEventInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tvos.tv.TUtils;
import tvos.tv.channel.TBouquet;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TNetworkInterface;
import tvos.tv.channel.TVService;
import tvos.tv.channel.rating.TEpgRatingInfo;
import tvos.tv.channel.rating.TVChipOpenDimension;
import tvos.tv.channel.rating.TVChipOpenRegion;
import tvos.tv.impl.TVChipOpenDimensionInner;
import tvos.tv.impl.TVChipOpenLevelInner;
import tvos.tv.impl.TVChipOpenRegionInner;

/**   The Channel(DVBT/DVBS) data management class is used to manage Channel/Program data.
 *
 * <h3>Introduction to Channel:</h3>
 * A channel is a type of information flow used for transmitting TV programs/data.
 * A channel has its channel number, LCN number, program id,and channel type.
 *
 * <h3>Introduction to Program:</h3>
 * A program is the content of a channel,You can find the program number,audio pid,video pid,program name,et al;
 *
 * <h3>Introduction to Network:</h3>
 * A network is the abstraction of the audio/video media files source.
 * The type of network is decided by the transmission media and there are three types: Satellite TV, Cable TV, Digital Terrestrial TV.
 *
 */

public class TvChannelApi {
    private static final String TAG = "TvChannelApi";
    public static final int E_TOS_SAFETY_VCHIP_TYPE_US_RATING_VALUE = 0;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_US_MOVIE_LEVEL = 1;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_CAN_ENG_RATING_VALUE = 2;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_CAN_FRE_RATING_VALUE = 3;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_BLOCK_UNRATED = 4;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_ENABLE_STATE = 5;
    public static final int E_TOS_SAFETY_VCHIP_TYPE_RTT_RESET = 6;

    private static final int JINT_LENGTH = 4;
    private static final int JSHORT_LENGTH = 2;
    private static final int DATA_TYPE_jni_channel_info_t = 10;
    private static volatile TvChannelApi sInstance = null;
    private SimpleDateFormat mDateYMDHMSFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat mDateYMDFormater = new SimpleDateFormat("yyyy-MM-dd");
    private int mLength_jni_channel_info_t;
    private static final int CHANNELINFO_TYPE_PLAYING = 0;
    private static final int CHANNELINFO_TYPE_BOOT = 1;
    private static final int CHANNELINFO_TYPE_BY_ID = 2;

    private TvChannelApi() {
        // The native record size is queried once and kept for the life of the singleton.
        // getChannelListByData uses it to split list buffers.
        mLength_jni_channel_info_t = getDataTypeLength(DATA_TYPE_jni_channel_info_t);
        TUtils.logd(TAG, "data type jni_channel_info_t's len=" + mLength_jni_channel_info_t);

    }

    public static TvChannelApi getInstance() {
        // Created lazily. The second check under the class lock stops two threads that both saw
        // null from building two instances.
        if (sInstance == null) {
            synchronized (TvChannelApi.class) {
                if (sInstance == null) {
                    sInstance = new TvChannelApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Gets the channel list version
     * @return the channel list version
     */
    public int getChannelListVersion() {
        return getChannelListVersion_native();
    }

    /**
     * Setup the country of system
     * use  iso3166
     *
     * @param country_code the iso3166 code.
     * @return true if success
     */
    public boolean setSystemCountryCode(String country_code) {
        // Always returns true. The native result code is not checked.
        setSystemCountryCode_native(country_code);
        return true;
    }

    /**
     * Gets the a country code of iso3166 .
     * @return the iso3166 country code
     */

    public String getSystemCountryCode() {
        return getSystemCountryCode_native();
    }

    /**
     * Getter method of current CI OP channel list type.
     *
     * @return the ordinal of the {@link EnTCLChanelListType}
     */
    public int getCIOPChannelListType() {
        return ciOPGetChannelListType_native();
    }

    /**
     * Setter method of CI OP channel list type
     *
     * @param index the ordinal of {@link EnTCLChanelListType}
     * @return true if success
     */
    public boolean setCIOPChannelListType(int index) {
        // Always returns true, because the native call returns nothing.
        ciOPSetChannelListType_native(index);
        return true;
    }

    /**
     * Getter method of power on channel.
     *
     * @return the channel number of power on channel
     */
    public int getPowerOnChannelNumber() {
        return getPowerOnChannelNumber_native();
    }

    /**
     * Setup the current system's country.
     *
     * @param country_id see {@link EnTCLCountry}
     * @return true if success
     */
    public boolean setSystemCountry(int country_id) {
        // Always returns true, because the native call returns nothing.
        setSystemCountry_native(country_id);
        return true;
    }

    /**
     * get the current system's country.
     * @return not null
     */
    public EnTCLCountry getSystemCountry() {
        // EN_TCL_ARAB is the fallback when the native ordinal is negative or is at or beyond
        // EN_TCL_COUNTRY_NUM. This means that entry can never be returned.
        EnTCLCountry result = EnTCLCountry.EN_TCL_ARAB;
        int ordinal = getSystemCountry_native();
        if (ordinal >= 0 && ordinal < EnTCLCountry.EN_TCL_COUNTRY_NUM.ordinal()) {
            result = EnTCLCountry.values()[ordinal];
        }
        return result;
    }

    /**
     * Setter method of power on channel mode.
     *
     * @param index the ordinal of the power on channel mode
     * @return true if success
     */
    public boolean setPowerOnChannelSelectMode(int index) {
        // Always returns true. The native result code is not checked.
        setPowerOnOhannelSelectMode_native(index);
        return true;
    }

    /**
     * Getter method of power on channel mode.
     *
     * @return the ordinal of the power on channel mode
     */
    public int getPowerOnChannelSelectMode() {
        return getPowerOnOhannelSelectMode_native();
    }

    /**
     * booking start when user booking program.
     *
     * @param remindState booking state
     * @return true if success
     */
    public boolean bookingStart(boolean remindState) {
        // Always returns true, because the native call returns nothing.
        bookingStart_native(remindState);
        return true;
    }

    /**
     * judge book item whether be remined or not
     *
     * @param item which one book item from booking array
     * @return true if the item is remined
     */
    public boolean isItemBookingReminded(ScheduleRemindInfo item) {
        // Only a native result of exactly 1 counts as reminded.
        return 1 == isItemBookingReminded_native(item);
    }

    /**
     * delete remind item;
     *
     * @param item_Seqno which No. item from book array
     * @return true if success
     */
    public boolean deleteBookingRemindItem(int item_Seqno) {
        // Zero from native means success. Any other value is reported as false.
        return 0 == deleteBookingRemindItem_native(item_Seqno);
    }

    /**
     * gets the seconds of when to send a event to DTV before start of the program
     *
     * @return seconds
     */
    public int getBookingAheadSecond() {
        return getBookingAheadSecond_native();
    }

    /**
     * get scheduleremind item by schedule no.
     * @param scheduleNo itemIndex No
     * @return ScheduleRemindInfo instance or null if failure
     */
    public ScheduleRemindInfo getBookedItemBySchedule(int scheduleNo) {
        return getBookedItemBySchedule_native(scheduleNo);
    }

    /**
     * replace booking scheduleremind Item.
     * @param item which one book item from booking array.
     * @return the native result code
     */
    public int replaceBookingRemindItem(ScheduleRemindInfo item) {
        return replaceBookingRemindItem_native(item);
    }

    /**
     * add booking program to booking array to send to DTV.
     *
     * @param item ScheduleRemindInfo Instance
     * @return the native result code
     */
    public int addBookingRemindItem(ScheduleRemindInfo item) {
        return addBookingRemindItem_native(item);
    }

    /**
     * Gets the booked schedule remind items.
     *
     * @return the scheduleremind events list, never null
     */
    public List<ScheduleRemindInfo> getScheduleList() {
        // Native fills this list in place. The result is never null, only possibly empty.
        List<ScheduleRemindInfo> result = new ArrayList<ScheduleRemindInfo>();
        getScheduleList_native(result);
        TUtils.logd(TAG, "== getScheduleList == getBookingRemindEvents == size is " + result.size()
                + "===========");
        return result;

    }

    /**
     * Gets all the regions supported by TV, including each region information such as names, names and as well as each of
     * specific rating information (EPG rating and US TV rating)
     *
     * @return array of region list, or null if there is no region
     */
    public List<TVChipOpenRegion> getOpenChipRegions() {
        List<TVChipOpenRegion> regionList= null;
        int count = native_getRegionCount();
        // A count of zero or less returns null, not an empty list.
        if (count > 0) {
             regionList = new ArrayList<TVChipOpenRegion>();
            // fetch regions
            for (int i = 0; i < count; i++) {
                TVChipOpenRegionInner region = new TVChipOpenRegionInner(i);
                native_getRegion(i, region);
                // fetch dimensions and levels
                for (int j = 0; j < region.getDimensionCount(); ++j) {
                    TVChipOpenDimensionInner dim = new TVChipOpenDimensionInner(region, j);
                    native_getDimension(i, j, dim);
                    region.addDimension(dim);
                }
                regionList.add(region);
            }
        }
        return regionList;
    }

    /**
     * Change blocking or unblock status of Level
     * @param level new level value to change
     * @return true is change successfully,otherwise return false
     */
    public boolean updateLevelBlockStatus(TVChipOpenLevelInner level){
        boolean result = false;

        TVChipOpenDimensionInner dim = level.getDimension();
        // send the new block state and refresh all levels of the dimension with the returned states
        boolean[] blockStates = native_updateLevelBlock(((TVChipOpenRegionInner)dim.getRegion()).getIndex(), dim.getIndex(), level.getIndex(), level.isBlock());
        if (blockStates != null) {
            List<TVChipOpenLevelInner> levelList = dim.getLevels();
            for (int i = 0; i < levelList.size(); ++i) {
                levelList.get(i).setBlockWithNoUpdate(blockStates[i]);
            }
            // true only when the native call returned an array. On null, no level state is
            // touched.
            result = true;
        }
        return result;
    }

    /**
     * set audio standard
     *
     * @param premode the pre mode
     * @param audioStandard the audio standard index
     * @return the native result code
     */
    public int setAudioStandard(int premode, int audioStandard) {
        return setAudioStandard_native(premode, audioStandard);
    }

    /**
     * get audio standard
     *
     * @param premode the pre mode
     * @return one of the tv support audio standards ,see {@link EnTCLAudioStandard}
     */
    public EnTCLAudioStandard getAudioStandard(int premode) {
        // An ordinal outside EnTCLAudioStandard throws ArrayIndexOutOfBoundsException. That
        // exception is caught and EN_TCL_BG is returned instead.
        EnTCLAudioStandard result = EnTCLAudioStandard.EN_TCL_BG;
        try {
            int ordinal = getAudioStandard_native(premode);
            result = EnTCLAudioStandard.values()[ordinal];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * set video standard
     *
     * @param premode the pre mode
     * @param videoStandard the video standard index
     * @return the native result code
     */
    public int setVideoStandard(int premode, int videoStandard) {
        return setVideoStandard_native(premode, videoStandard);
    }

    /**
     * get video standard
     *
     * @param premode the pre mode
     * @return one of the tv support video standards ,see {@link EnTCLVideoStandard}
     */
    public EnTCLVideoStandard getVideoStandard(int premode) {
        // An ordinal outside EnTCLVideoStandard is caught the same way and yields EN_TCL_PAL_BGHI.
        EnTCLVideoStandard result = EnTCLVideoStandard.EN_TCL_PAL_BGHI;
        try {
            int ordinal = getVideoStandard_native(premode);
            result = EnTCLVideoStandard.values()[ordinal];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * get the state of the fine tune
     *
     * @param premode the pre mode
     * @return true if AFT have Enabled, or false
     */
    public boolean isAftEnabled(int premode) {
        // Any positive native value means enabled. Zero and negative values mean disabled.
        return getAftEnabled_native(premode) > 0;
    }

    /**
     * Gets the current tune frequency.
     *
     * @return the value of frequency
     */
    public int getAtvFrequcy() {
        return getAtvFrequency_native();
    }

    /**
     * get count of events
     *
     * @param channel_id, The channel number.
     * @param baseTime, the base time.
     * @param endTime, the end time.
     * @return the number events between baseTime and endTime.
     */
    public int getEventCount(int channel_id, long baseTime, long endTime) {

        int result = 0;

        TUtils.logd(TAG, "getEventCount() channel_id=" + channel_id + ",baseTime=" + baseTime + ",endTime=" + endTime);

        // A negative endTime returns 0 without calling native.
        if (endTime >= 0) {
            result = getEventsCount(channel_id, baseTime, endTime);
        }

        TUtils.logd(TAG, "getEventCount()=" + result);

        return result;
    }

    /**
     * get epgEventInfo array
     *
     * @param channel_id, The channel number
     * @param _baseTime, the base time.
     * @param duration, the end time; if it is 0 the current time is used as base time
     * @param maxEventNumber, EpgEventInfo array lenght
     * @param isScrambled
     * @return EpgEventInfo array
     */
    public synchronized List<EpgEventInfo> getEventInfo(int channel_id, long _baseTime, long duration, int maxEventNumber, boolean isScrambled) {
        long baseTime = _baseTime;
        List<EpgEventInfo> epgEventInfoSet = new ArrayList<EpgEventInfo>();

        TUtils.logd(TAG, "getEventInfo() channel_id=" + channel_id + ",startTime="
                + mDateYMDHMSFormater.format(new Date(baseTime)) + ",endTime="
                + mDateYMDHMSFormater.format(new Date(duration)) + ",maxCount=" + maxEventNumber);


        // A duration of 0 replaces the caller's base time with the current time. The duration is
        // still passed on as the end time.
        if (0 == duration){
            baseTime = System.currentTimeMillis();
        }

        // A negative duration skips the native query and returns an empty list.
        if (duration >= 0) {
            List<EventInfo> desevents = new ArrayList<EventInfo>();
            getScheduleEvents(channel_id, baseTime, duration, desevents, maxEventNumber);
            if (desevents.size() > 0) {
                EventInfo evfetch;
                int count_events = desevents.size();
                EpgEventInfo eventInfo;
                for (int i = 0; i < count_events; i++) {
                    evfetch = desevents.get(i);
                    // At most maxEventNumber + 1 events are kept, e.g. 6 for a maximum of 5. The
                    // loop still walks the remaining events without adding them.
                    if (i < maxEventNumber + 1) // one more loop to have enuough
                    // data
                    {
                        eventInfo = new EpgEventInfo();
                        eventInfo.startTime = evfetch.startTime;
                        // The end is derived from start plus duration. For example, a start of
                        // 1,000,000 ms and a duration of 1,800,000 ms give an end of 2,800,000 ms.
                        eventInfo.endTime = evfetch.startTime + evfetch.duration;
                        eventInfo.durationTime = evfetch.duration;
                        eventInfo.name = evfetch.eventTitle;
                        eventInfo.eventId = evfetch.eventId;
                        eventInfo.isScrambled = isScrambled;
                        // parentalRating is always set to 1 here. The event's own rating goes into
                        // parental_rate.
                        eventInfo.parentalRating = 1;
                        eventInfo.parental_rate = evfetch.parental_rate;
                        eventInfo.genre = evfetch.genre;
                        eventInfo.subtitle_state = evfetch.subtitle_state;
                        eventInfo.teletext_state = evfetch.teletext_state;
                        eventInfo.hard_hearing_state = evfetch.hard_hearing_state;
                        eventInfo.channelIndex = channel_id;
                        epgEventInfoSet.add(eventInfo);
                    }
                }
            }
        }

        TUtils.logd(TAG, "getEventInfo()=" + epgEventInfoSet.size());

        return epgEventInfoSet;
    }

    /**
     * get the event descriptor string
     *
     * @param channel_id, The channel number
     * @param eventType
     * @param eventTime
     * @return description string.
     */
    public synchronized String getEventDescriptor(int channel_id, long eventTime, int eventType) {

        String res = " ";

        // eventType indexes EnTCLEpgDescriptionType.values() before anything else. A value out of
        // range throws here and is not caught.
        TUtils.logd(TAG, "getEventDescriptor() channel_id=" + channel_id + ",baseTime=" + eventTime + ",type="
                + EnTCLEpgDescriptionType.values()[eventType]);

        Date datetime = new Date(eventTime);
        String date = mDateYMDFormater.format(datetime);
        // The window end is built from 23:59:59 on the day of eventTime in the default time zone.
        String value = date + " " + "23:59:59";

        long baseTime = 0;
        long endTime = 0;
        try {
            baseTime = mDateYMDHMSFormater.parse(value).getTime();
        } catch (ParseException e) {
            // If parsing fails, baseTime stays 0, and the window end becomes 518,400,000 ms after
            // the epoch.
            e.printStackTrace();
        }

        // 6 * 24 * 60 * 60 * 1000 = 518,400,000 fits in an int, so this is not overflowing. The
        // search runs to the end of eventTime's day plus six full days.
        endTime = baseTime + 6 * 24 * 60 * 60 * 1000;
        if (endTime >= 0) {
            List<EventInfo> desevents = new ArrayList<EventInfo>();
            getScheduleEvents(channel_id, eventTime, endTime, desevents, 0);
            TUtils.logd(TAG, "in getEventDescriptor desevents.size()=" + desevents.size());

            // Only EN_TCL_SHORT triggers a lookup. Other types, and cases where no event is found,
            // return the single-space default.
            if (eventType == EnTCLEpgDescriptionType.EN_TCL_SHORT.ordinal() && desevents.size() > 0) {
                EventInfo evfetch;
                for (int i = 0; i < desevents.size(); ++i) {
                    evfetch = desevents.get(i);
                    // The event must cover eventTime in the half-open range [start, start +
                    // duration). An event ending exactly at eventTime does not match.
                    if (evfetch.startTime <= eventTime
                            && (evfetch.startTime + evfetch.duration) > eventTime) {
                        res = getEventShortDescriptor(channel_id, evfetch.eventId);
                        break;
                    }
                }
            }
        }

        TUtils.logd(TAG, "getEventDescriptor()=\"" + res + "\"");

        return res;
    }

    /**
     * The program's current  and event, followed by (next) the relevant information.
     *
     * @param channel_id, The channel number
     * @param present, true for the current event, false for the next event
     * @param epgType, EpgEventInfo with description or not.
     * @param isScrambled, The epg event whether scrambled or not.
     * @return PresentFollowingEventInfo, its epgEventInfo is not set if there is no such event.
     */
    public PresentFollowingEventInfo getPresentFollowingEventInfo(int channel_id, boolean present, int epgType,
            boolean isScrambled) {
        PresentFollowingEventInfo presentFollowingEventInfo = new PresentFollowingEventInfo();
        EpgEventInfo eventInfo;

        eventInfo = new EpgEventInfo();
        List<EventInfo> allevents = new ArrayList<EventInfo>();
        getPFEvents(channel_id, allevents);
        int count_events = allevents.size();

        // epgType indexes the enum values in this log call, so an out-of-range value throws before
        // any event is read.
        TUtils.logd(TAG, "getPresentFollowingEventInfo() channel_id=" + channel_id + ",present=" + present
                + ",epgType=" + EnTCLEpgDescriptionType.values()[epgType] + ",event_count=" + count_events);

        // the following event needs a second entry in the list
        if ((present && count_events > 0) || count_events > 1) {
            EventInfo evfetch = present ? allevents.get(0) : allevents.get(1);
            {
                eventInfo.startTime = evfetch.startTime;
                eventInfo.endTime = evfetch.startTime + evfetch.duration;
                eventInfo.durationTime = evfetch.duration;
                eventInfo.name = evfetch.eventTitle;
                eventInfo.eventId = evfetch.eventId;
                eventInfo.isScrambled = isScrambled;
                eventInfo.parentalRating = 1;
                eventInfo.parental_rate = evfetch.parental_rate;
                eventInfo.genre = evfetch.genre;
                eventInfo.subtitle_state = evfetch.subtitle_state;
                eventInfo.teletext_state = evfetch.teletext_state;
                eventInfo.hard_hearing_state = evfetch.hard_hearing_state;
                eventInfo.channelIndex = channel_id;
                presentFollowingEventInfo.epgEventInfo = eventInfo;
            }
        }

        TUtils.logd(TAG, "getPresentFollowingEventInfo()=" + presentFollowingEventInfo.epgEventInfo);

        return presentFollowingEventInfo;
    }

    /**
     * get the scheduleremind origin events count
     *
     * @param channel_id the channel Number.
     * @param baseTime the begin time of the programs.
     * @param endTime the end time of the programs.
     * @return the number of schedule remind events.
     */
    public int getEventsCount(int channel_id, long baseTime, long endTime) {
        return getEventsCount_native(channel_id, baseTime, endTime);
    }

    /**
     * get the schedule events
     *
     * @param channel_id the channel Number.
     * @param baseTime the begin time of the programs.
     * @param endTime the end time of the programs.
     * @return the native result code
     */
    public int getScheduleEvents(int channel_id, long baseTime, long endTime, List<EventInfo> events, int eventCount) {
        return getSchedulEvents_native(channel_id, baseTime, endTime, events, eventCount);
    }

    /**
     * gets the current and subsequent events event
     *
     * @param channel_id the channel ordinal number
     * @param events event parameter to filled by native when function returned
     *
     * @return the native result code
     */
    public int getPFEvents(int channel_id, List<EventInfo> events) {
        return getPFEvents_native(channel_id, events);
    }

    /**
     * get the event description
     *
     * @param channelId the channel ordinal number
     * @param eventId event id
     * @return the string of short description
     */
    public String getEventShortDescriptor(int channelId, int eventId) {
        String result = getEventShortDescriptor_native(channelId, eventId);
        TUtils.logd(TAG, "getEventShortDescriptor(channel_id=" + channelId + ",eventId=" + eventId + ")=" + result);
        return result;
    }

    /**
     * Get event description
     *
     * @param channelId the channel ordinal number
     * @param eventId event id
     * @return The string of detail descriptor.
     */
    public String getEventDetailDescriptor(int channelId, int eventId) {
        return getEventDetailDescriptor_native(channelId, eventId);
    }

    /**
     * Gets the current channel list type
     *
     * @return the current channel list type
     *
     */
    public int getCurChannelListType() {
        return getChannelListType_native();
    }

    /**
     * Set the current channel list type
     *
     * @param eListType channel list type
     * @param bUpdate operation type
     * @return true if success
     */
    public boolean setChannelListType(EnTCLChanelListType eListType, boolean bUpdate) {
        // Zero from native means success.
        return 0 == setChannelListType_native(eListType.ordinal());
    }

    /**
     * select a program by index
     *
     * @param channelNumber channel Number
     * @return true if success or false if failed to select program
     */
    public boolean selectProgram(int channelNumber) {
        boolean result = selectProgram_native(channelNumber);
        TUtils.logd(TAG, "selectProgram(" + channelNumber + ")=" + result);
        return result;
    }

    /**
     * get the current channel info
     *
     * @return the curent channel or null if failure
     */
    public DvbChannelInfo getCurrentProgramInfo() {
        // -1 is passed as the id for the playing and boot requests. Only CHANNELINFO_TYPE_BY_ID
        // uses the id argument.
        return getChannelByData(native_getChannelInfo(-1, CHANNELINFO_TYPE_PLAYING));
    }

    /**
     * get channel info by id
     * @param channelId id of channel you want to get
     * @return channel info
     */
    public DvbChannelInfo getProgramByChannelId(int channelId) {
        return getChannelByData(native_getChannelInfo(channelId, CHANNELINFO_TYPE_BY_ID));
    }

    /**
     * get the power on channel
     *
     * @return the power on channel or null if failure
     */
    public DvbChannelInfo getPowerOnChannel() {
        return getChannelByData(native_getChannelInfo(-1, CHANNELINFO_TYPE_BOOT));
    }

    /**
     * set the power on channel
     *
     * @param channel_id the channel ordinal number
     * @return true if success
     */
    public boolean setPowerOnChannel(int channel_id) {
        // Zero from native means success.
        return (0 == setPowerOnChannel_native(channel_id));
    }

    private DvbMuxMouleInfo getDvbMuxInfo(int muxInfoId) {
        DvbMuxMouleInfo muxInfo = new DvbMuxMouleInfo();

        getDvbMuxInfo_native(muxInfoId, muxInfo);

        return muxInfo;
    }

    /**
     * Gets the current Mux info
     * @return the Mux info or null
     * @see DvbMuxMouleInfo
     */
    public DvbMuxInfo getCurrentMuxInfo() {
        DvbChannelInfo curChannelInfo = getCurrentProgramInfo();
        DvbMuxInfo curMuxInfo = null;

        // With no current channel, the result is null and no mux query is made.
        if (null != curChannelInfo) {
            DvbMuxMouleInfo muxInfo = getDvbMuxInfo(curChannelInfo.muxInfoId);

            if (null != muxInfo) {
                curMuxInfo = new DvbMuxInfo();

                curMuxInfo.freq = muxInfo.getFrequency();
                curMuxInfo.mod = muxInfo.getMod();
                curMuxInfo.symRate = muxInfo.getSymRate();
                curMuxInfo.networkName = muxInfo.getNetworkName();
                curMuxInfo.networkId = muxInfo.getNetworkId();
                curMuxInfo.originalNetworkId = muxInfo.getOriginalNetworkId();
                curMuxInfo.transportStreamId = muxInfo.getTransportStreamId();
                curMuxInfo.bandWidth = muxInfo.getBandWidth();
                curMuxInfo.antennaType = muxInfo.getAntennaType();
                TUtils.logd(TAG, "getCurrentMuxInfo:" + curMuxInfo.networkName + ", " + curMuxInfo.networkId);
            }
        }

        return curMuxInfo;
    }

    /**
     * play lock program because of the parental control locked the program
     *
     * @return true or false
     */
    public boolean playLockProgram() {
        // Zero from native means success.
        return (0 == playLockProgram_native());
    }

    /**
     * Move a channel to a new position or swap channel position with another channel
     * if the new position is occupied.
     * @param src_pos the position of the channel to move
     * @param des_pos New position to move the channel to
     * @param renum    not used
     * @param result  passed to native as the renum flag
     * @return true if success
     */
    public boolean moveProgram(int src_pos, int des_pos, boolean renum, boolean result) {
        TUtils.logd(TAG, "moveProgram(" + src_pos + "," + des_pos + ")");
        return moveProgram_native(src_pos, des_pos, result);
    }

    private DvbChannelInfo innerTVService2DvbChannel(TVService channel) {
        DvbChannelInfo channelInfo = null;
        if (channel != null) {
            // create new channel
            channelInfo = new DvbChannelInfo();
            // Only the fields set below are taken from the TVService.
            channelInfo.channelDBPrimaryKey = channel.getKey();
            // The number is narrowed to short, so values above 32767 wrap to negative.
            channelInfo.channelNumber = (short) channel.getNumber();

            // Is pr set skip

            channelInfo.is_skip = channel.isSkipped();
            // Is pr soft deleted
            channelInfo.is_deleted = channel.isDeleted();
            // Get pr service type
            channelInfo.serviceType = (byte) channel.getServiceType().ordinal();
            channelInfo.serviceName = channel.getName();
            channelInfo.frequency = channel.getTransponder().getFrquency();

            channelInfo.is_favor = channel.isFavorite();
            // Is pr channel numeric(eg.0-9)
            channelInfo.is_numeric = channel.isNumeric();
            // Is pr locked

            channelInfo.is_lock = channel.isLocked();

            // Is pr scrambled

            channelInfo.is_scramble = channel.isScrambled();

            channelInfo.serviceID = channel.getServiceID();

            channelInfo.transportStreamId = channel.getTransportStreamID();

            channelInfo.originalNetworkId = channel.getOnID();
            // Is pr unlocked(allow in parental control)

            channelInfo.is_have_unlocked = channel.isUnlockedTemp();
            // Get pr ID
            channelInfo.channelId = channel.getChannelId();

            channelInfo.is_hd = channel.isHD();
            // Get Logic channel Num
            channelInfo.lcn = channel.getLcn();
            // For simucast channel, get LCN-H of current program.
            channelInfo.simuLcn = channel.getSimucastLcn();

        }
        return channelInfo;
    }

    /**
     * save program info
     *
     * @param channel the channel to save
     * @param ci_op true if CIOP
     * @return the native result code, or -1 if channel is null
     */
    public int saveProgram(TVService channel, boolean ci_op) {
        int result = -1;
        TUtils.logd(TAG, "entering saveProgram(" + channel + ")");
        DvbChannelInfo channelInfo = innerTVService2DvbChannel(channel);
        if (channelInfo != null) {
            // Passes nameOnly = false, keyed by channelId, so the full record is written.
            // updateChannelInfo passes true instead.
            result = native_updateChannelInfo(channelInfo.channelId, false, channelInfo, ci_op);
            TUtils.logd(TAG, "leaving saveProgram()=" + result);
        }
        return result;
    }

    /**
     * update program info.
     *
     * @param channelNumber the channel number of you want to update
     * @param channelInfo you want to be update
     * @return the native result code
     */
    public int updateChannelInfo(int channelNumber, DvbChannelInfo channelInfo) {
        // nameOnly is true and the CI OP update flag is false.
        return native_updateChannelInfo(channelNumber, true, channelInfo, false);
    }

    /**
     * clear channel List
     *
     * @return true if success
     */
     public synchronized boolean clearAllChannelList() {

     // TUNER_ALL's ordinal asks native to clear the lists of every tuner type.
     return clearChannelListByTuner(TEnTunerType.TUNER_ALL.ordinal());

     }

    /**
     * clear channel list by specific tuner
     * @param tunerType should be one of {@link TEnTunerType}
     * @return true if success
     */
    public synchronized boolean clearChannelListByTuner(int tunerType) {
        // Zero from native means success. clearAllChannelList re-enters this method under the same
        // lock, which Java allows.
        return 0 == cleanAllChannelList_native(tunerType);
    }

    /**
     * gen a channel object by channel info
     *
     * @param channelInfo the raw channel data
     * @return DvbChannelInfo instance
     */
    public DvbChannelInfo getChannelByData(byte[] channelInfo) {
        DvbChannelInfo info = null;

        // A null buffer returns null without attempting to decode.
        if (null != channelInfo) {
            info = getChannelByData(channelInfo, 0, channelInfo.length);
        }

        return info;
    }

    /**
     * get channel by data
     * @param channelInfo the raw channel data
     * @param startIdx which index do you want to start the conversion
     * @param length conversion length
     * @return DvbChannelInfo instance
     */
    public DvbChannelInfo getChannelByData(byte[] channelInfo, int startIdx, int length) {
        // Decodes one native channel record. All multi-byte fields are little-endian, and offsets
        // are relative to startIdx in this order: serviceType 0, deliveryType 4, channelId 8, an
        // ignored int 12, channelNumber 16, frequency 20, satelliteId 24, audioPid 28, videoPid
        // 32, muxInfoId 36, originalNetworkId 40, transportStreamId 44, serviceID 48,
        // real_service_type 52, eleven flag bytes 53 to 63, colorSystem 64, soundSystem 68,
        // channelDBPrimaryKey 72, lcn 76, simuLcn 78, and the service name from 80. Any change to
        // the native record layout must be made here in the same order.
        DvbChannelInfo info = new DvbChannelInfo();
        int i;
        int base = startIdx;

        try {
            // Each byte is added into the field, so this relies on the field still being zero.
            // Bytes 0x34,0x12,0x00,0x00 give 0x1234 = 4660. Compound assignment narrows silently
            // to the field's declared type.
            for (i = 0; i < JINT_LENGTH; i++) {
                info.serviceType += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.deliveryType += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.channelId += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            // This int is read past but not stored. The offset must still advance, or every later
            // field shifts by four bytes.
            base += JINT_LENGTH; // skipped int field

            for (i = 0; i < JINT_LENGTH; i++) {
                info.channelNumber += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.frequency += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.satelliteId += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.audioPid += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.videoPid += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;
            for (i = 0; i < JINT_LENGTH; i++) {
                info.muxInfoId += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.originalNetworkId += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.transportStreamId += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.serviceID += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            // Single bytes from here on. The service type is read unsigned, so 0xFF becomes 255,
            // not -1.
            info.real_service_type = channelInfo[base++] & 0xff;

            // Any non-zero byte counts as true, not only 1.
            info.is_ci_op = channelInfo[base++] != 0;
            info.is_favor = channelInfo[base++] != 0;
            info.is_skip = channelInfo[base++] != 0;
            info.is_lock = channelInfo[base++] != 0;
            info.is_hd = channelInfo[base++] != 0;
            info.is_have_unlocked = channelInfo[base++] != 0;
            info.is_deleted = channelInfo[base++] != 0;
            info.is_scramble = channelInfo[base++] != 0;
            info.is_numeric = channelInfo[base++] != 0;
            info.is_subtitle_on = channelInfo[base++] != 0;
            info.is_teletext_on = channelInfo[base++] != 0;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.colorSystem += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.soundSystem += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            for (i = 0; i < JINT_LENGTH; i++) {
                info.channelDBPrimaryKey += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JINT_LENGTH;

            // lcn and simuLcn are two-byte values. For example 0x2C,0x01 gives 300.
            for (i = 0; i < JSHORT_LENGTH; i++) {
                info.lcn += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JSHORT_LENGTH;

            for (i = 0; i < JSHORT_LENGTH; i++) {
                info.simuLcn += (channelInfo[base + i] & 0xff) << (8 * i);
            }
            base += JSHORT_LENGTH;

            int cnt = 0;
            // Bytes left in this record after the fixed part, e.g. 80 name bytes for a 160-byte
            // record starting at offset 0.
            int datalenth = length + startIdx - base;

            // The name ends at the first zero byte. If the record has no zero, the whole remainder
            // is used as the name.
            for (i = 0; i < datalenth; i++) {
                if (channelInfo[base + i] == 0) {
                    break;
                } else {
                    cnt++;
                }
            }

            if (cnt > 0) {
                // The name bytes are decoded as UTF-8. A record with an empty name yields ""
                // rather than null.
                info.serviceName = new String(channelInfo, base, cnt, "UTF-8");
            } else {
                info.serviceName = "";
            }

        } catch (Exception e) {

            // A buffer shorter than the fixed layout ends in an index exception. It is turned into
            // a null result, so callers must check for null.
            info = null;
            e.printStackTrace();
        }

        TUtils.logd(TAG, "in getChannelByData() channel=" + info);

        return info;
    }

    /**
     * get channel list by raw data
     *
     * @param channelListData the raw data.
     * @param channelList the output list.
     */
    public void getChannelListByData(byte[] channelListData, List<DvbChannelInfo> channelList) {

        if (null != channelListData && null != channelList) {
            // Integer division, so a trailing partial record is ignored. This requires the record
            // length fetched in the constructor to be positive, because zero would throw
            // ArithmeticException here.
            int channelCount = channelListData.length / mLength_jni_channel_info_t;
            int base = 0;
            for (int i = 0; i < channelCount; i++) {
                DvbChannelInfo tmp = getChannelByData(channelListData, base, mLength_jni_channel_info_t);
                // Records that fail to decode are dropped, so the output can hold fewer entries
                // than channelCount. base still advances by a full record, so later records stay
                // aligned.
                if (null != tmp) {
                    channelList.add(tmp);
                }
                base += mLength_jni_channel_info_t;
            }
        }
    }

     /*
     * {@hide}
     */
    public void printHextString(String tag, byte[] data, int len) {
        int base = 0;
        int size = 0;

        while (base < len) {
            // Logs at most 16 bytes per line. For len = 40 that gives lines of 16, 16 and 8 bytes.
            // len must not exceed data.length.
            size = (len - base) > 16 ? 16 : (len - base);

            String s = "";
            for (int i = 0; i < size; i++) {
                // toHexString does not pad, so 0x0A prints as "a" and not "0a".
                s += Integer.toHexString(data[base + i] & 0xff) + ",";
            }

            TUtils.logd(TAG, tag + ":" + s);
            base += size;

        }
    }

    /**
     * Gets programs/channel list, return a byte[] buffer.
     *
     * @param listType specific the programs/channel list type.<br>see {@link EnTCLChanelListType}
     *
     * @return byte[]
     *         A byte array with the channels/programs or null if failure; use getChannelListByData or getChannelByData to convert it as object list according to your domain
     *
     */
    public byte[] getChannelListData(int listType) {
        return getChannelList_native(listType);
    }


    /*
     * {@hide}
     */
    public List<TNetworkInterface> getNetworks(TEnTunerType tunerType, int subIndex) {
    	List<TNetworkInterface> networks = new ArrayList<TNetworkInterface>();

        // A native count of zero or less returns null, even though a list was allocated.
        if (native_getNetworks(tunerType.ordinal(), subIndex, networks) <= 0) {
            networks = null;
        }

        return networks;
    }

    /*
     * {@hide}
     */
    public TEpgRatingInfo getEpgRatingInfo(int region, int level) {
        TEpgRatingInfo info = new TEpgRatingInfo();

        // Any non-zero native result returns null instead of a partly filled object.
        if (0 != native_getEpgRatingInfo(region, level, info)) {
            info = null;
        }

        return info;
    }

 // --------------------- JNI Part --------------------------------
    private native int getChannelListVersion_native();

    private native int setSystemCountryCode_native(String country);

    private native String getSystemCountryCode_native();

    private native int ciOPGetChannelListType_native();

    private native void ciOPSetChannelListType_native(int listType);

    private native int getPowerOnChannelNumber_native();

    private native void setSystemCountry_native(int countryIndex);

    private native int getSystemCountry_native();

    private native int setPowerOnOhannelSelectMode_native(int index);

    private native int getPowerOnOhannelSelectMode_native();


    private native void bookingStart_native(boolean bReminded);

    private native int isItemBookingReminded_native(ScheduleRemindInfo item);

    private native int deleteBookingRemindItem_native(int itemIndex);

    private native int getBookingAheadSecond_native();

    private native ScheduleRemindInfo getBookedItemBySchedule_native(int scheduleno);

    private native int replaceBookingRemindItem_native(ScheduleRemindInfo item);

    private native int addBookingRemindItem_native(ScheduleRemindInfo item);

    private native int getScheduleList_native(List<ScheduleRemindInfo> events);

    private native int setAudioStandard_native(int premode, int audioStandard);

    private native int getAudioStandard_native(int premode);

    private native int setVideoStandard_native(int premode, int videoStandard);

    private native int getVideoStandard_native(int premode);

    private native int getAftEnabled_native(int premode);

    private native int getAtvFrequency_native();

    private native int getPFEvents_native(int channel_id, List<EventInfo> events);

    private native int getSchedulEvents_native(int channel_id, long baseTime, long endTime, List<EventInfo> events,
            int eventCount);

    private native int getEventsCount_native(int channel_id, long baseTime, long endTime);

    private native String getEventShortDescriptor_native(int channel_id, int eventid);

    private native String getEventDetailDescriptor_native(int channel_id, int eventid);

    private native int getChannelListType_native();

    private native int setChannelListType_native(int eListType);

     private native boolean selectProgram_native(int channelSeq);

     private native byte[] native_getChannelInfo(int channelId, int playOrBootInfo);

     private native int getDvbMuxInfo_native(int muxInfoId, DvbMuxMouleInfo muxInfo);

     private native int setPowerOnChannel_native(int channel_id);

     private native int playLockProgram_native();

     private native boolean moveProgram_native(int src_pos, int des_pos, boolean renum);

    native private int native_updateChannelInfo(int serviceId, boolean nameOnly, DvbChannelInfo channelInfo,
         boolean update_ciop);

     private native int cleanAllChannelList_native(int tuner_id);

     private native int getDataTypeLength(int index);

    private native byte[] getChannelList_native(int listType);

    private native boolean []native_updateLevelBlock(int regionIndex, int dimIndex, int levelIndex, boolean Block);

    private native int native_getDimension(int regionIndex, int dimIndex, TVChipOpenDimension dimension);

    private native int native_getRegion(int regionIndex, TVChipOpenRegion region);

    private native int native_getRegionCount();

    public native int native_getRating(int eWhichRating);

    public native boolean native_isRRTAvailable();

    public native int native_setRating(int eWhichRating, int level);

    public native int native_stopPlay();

    private native int native_getNetworks(int tunerType, int subIndex, List<TNetworkInterface> networks);

    public native int native_setFavoriteNetworkId(int networkId);

    public native int native_getFavoriteNetworkId();

    public native int native_channelDbUpdate();

    public native int native_EPGLinkageEnable(boolean enable);

    public native int native_getScanBouquets(List<TBouquet> Bouquets);

    public native int native_setScanBouquet(int bouquetID);

    private native int native_getEpgRatingInfo(int region, int level, TEpgRatingInfo info);
}
