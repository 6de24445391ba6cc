/*
 * Keeps the channel table as live DvbChannelInfo objects in Device. encode packs each one into a
 * little-endian RECORD-byte block, which getChannelList_native and native_getChannelInfo hand out.
 * Updating, moving, clearing and unlocking edit those same objects in place, so later reads see
 * the change, and numbered matches channel numbers only on the current "tuner" value. Bookings are
 * found by schedule id. EPG queries return the events overlapping a time window, sorted by start
 * time. updateLevelBlock writes straight into the stored rating arrays, and most setters return
 * whatever Device.set gives back.
 */
package device;

import com.ralsadex.tosapi.common.TvChannelApi;
import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tosapi.model.DvbMuxMouleInfo;
import com.ralsadex.tosapi.model.EventInfo;
import com.ralsadex.tosapi.model.ScheduleRemindInfo;

import tvos.tv.channel.TBouquet;
import tvos.tv.channel.TNetworkInterface;
import tvos.tv.channel.rating.TEpgRatingInfo;
import tvos.tv.channel.rating.TVChipOpenDimension;
import tvos.tv.channel.rating.TVChipOpenRegion;
import tvos.tv.impl.TVChipOpenDimensionInner;
import tvos.tv.impl.TVChipOpenLevelInner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the channel, EPG, booking and rating natives of TvChannelApi, answered from Device.
 * What a test puts in:
 * - "channels": the channel table, DvbChannelInfo records; "tuner" (the Tuner stand-in) is the
 *   current delivery type. Records go up in the layout that TvChannelApi.getChannelByData decodes,
 *   RECORD bytes each (the 80-byte fixed part, then the zero-terminated UTF-8 name).
 * - "events:" + channel id: EventInfo; "eventShortDescriptor:ch:event" and
 *   "eventDetailDescriptor:ch:event": their texts.
 * - "dvbMuxInfo:" + mux id: a DvbMuxMouleInfo; "networks", "bouquets": lists;
 *   "epgRatingInfo:region:level": a TEpgRatingInfo.
 * - "ratingRegions": one boolean[][] per region, the block states of each dimension's levels.
 * The device keeps "playingChannel" (a channel id), "powerOnChannelNumber" and "bookings"; the
 * playing channel's frequency is the ATV frequency when it is analogue (service type 0), and
 * playLockProgram unlocks it. Else "atvFrequency" is what a test puts in.
 */
@Implements(TvChannelApi.class)
public class ShadowTvChannelApi {
    /** Bytes of one channel record: the fixed part and the name area. */
    public static final int RECORD = 160;
    private static final int TUNER_ALL = 3;
    /** Record fields that saveProgram does not send; the device keeps its own. */
    private static final List<String> NOT_SENT = Arrays.asList("deliveryType", "satelliteId", "audioPid",
            "videoPid", "muxInfoId", "real_service_type", "is_ci_op", "is_subtitle_on", "is_teletext_on",
            "colorSystem", "soundSystem");

    /** Encodes a record as the device hands it out. */
    public static byte[] encode(DvbChannelInfo c) {
        ByteBuffer b = ByteBuffer.allocate(RECORD).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(c.serviceType).putInt(c.deliveryType).putInt(c.channelId).putInt(0).putInt(c.channelNumber)
                .putInt(c.frequency).putInt(c.satelliteId).putInt(c.audioPid).putInt(c.videoPid)
                .putInt(c.muxInfoId).putInt(c.originalNetworkId).putInt(c.transportStreamId).putInt(c.serviceID)
                .put((byte) c.real_service_type);
        for (boolean flag : new boolean[] {c.is_ci_op, c.is_favor, c.is_skip, c.is_lock, c.is_hd,
                c.is_have_unlocked, c.is_deleted, c.is_scramble, c.is_numeric, c.is_subtitle_on,
                c.is_teletext_on}) {
            b.put((byte) (flag ? 1 : 0));
        }
        b.putInt(c.colorSystem).putInt(c.soundSystem).putInt(c.channelDBPrimaryKey)
                .putShort((short) c.lcn).putShort((short) c.simuLcn);
        byte[] name = c.serviceName == null ? new byte[0] : c.serviceName.getBytes(StandardCharsets.UTF_8);
        b.put(name, 0, Math.min(name.length, RECORD - 81));
        return b.array();
    }

    private static List<DvbChannelInfo> channels() {
        return Device.list("channels");
    }

    private static DvbChannelInfo channel(int channelId) {
        for (DvbChannelInfo c : channels()) {
            if (c.channelId == channelId) {
                return c;
            }
        }
        return null;
    }

    /** The channel that plays, or null. */
    private static DvbChannelInfo playing() {
        Integer playing = Device.obj("playingChannel");
        return playing == null ? null : channel(playing);
    }

    /** The channel of this number on the current tuner. */
    static DvbChannelInfo numbered(int number) {
        for (DvbChannelInfo c : channels()) {
            if (c.channelNumber == number && c.deliveryType == Device.i("tuner")) {
                return c;
            }
        }
        return null;
    }

    @Implementation
    protected int getDataTypeLength(int index) {
        return Device.answer("dataTypeLength", RECORD);
    }

    @Implementation
    protected byte[] getChannelList_native(int listType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (DvbChannelInfo c : channels()) {
            out.writeBytes(encode(c));
        }
        return out.toByteArray();
    }

    /** playOrBootInfo: 0 the playing channel, 1 the boot channel, 2 the channel of this id. */
    @Implementation
    protected byte[] native_getChannelInfo(int channelId, int playOrBootInfo) {
        DvbChannelInfo c = playOrBootInfo == 2 ? channel(channelId)
                : playOrBootInfo == 0 ? playing()
                : Device.get("powerOnChannelNumber") == null ? null : numbered(Device.i("powerOnChannelNumber"));
        return c == null ? null : encode(c);
    }

    @Implementation
    protected int native_updateChannelInfo(int serviceId, boolean nameOnly, DvbChannelInfo channelInfo,
            boolean update_ciop) {
        DvbChannelInfo stored = channel(serviceId);
        if (stored == null) {
            return -1;
        }
        try {
            for (Field f : DvbChannelInfo.class.getFields()) {
                if (nameOnly ? f.getName().equals("serviceName") : !NOT_SENT.contains(f.getName())) {
                    f.set(stored, f.get(channelInfo));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (!nameOnly) {
            stored.is_ci_op = update_ciop;
        }
        return Device.answer("updateChannelInfo", 0);
    }

    @Implementation
    protected boolean selectProgram_native(int channelSeq) {
        return channel(channelSeq) != null && Device.setOk("playingChannel", channelSeq);
    }

    /** Moves the channel numbered src_pos to des_pos: renumbering those between, or else swapping. */
    @Implementation
    protected boolean moveProgram_native(int src_pos, int des_pos, boolean renum) {
        DvbChannelInfo src = numbered(src_pos);
        DvbChannelInfo dst = numbered(des_pos);
        if (src == null) {
            return false;
        }
        if (renum) {
            int step = src_pos < des_pos ? -1 : 1;
            for (DvbChannelInfo c : channels()) {
                int n = c.channelNumber;
                if (c.deliveryType == src.deliveryType && n >= Math.min(src_pos, des_pos)
                        && n <= Math.max(src_pos, des_pos)) {
                    c.channelNumber = (short) (n + step);
                }
            }
        } else if (dst != null) {
            dst.channelNumber = (short) src_pos;
        }
        src.channelNumber = (short) des_pos;
        return Device.setOk("moveProgram", Arrays.asList(src_pos, des_pos, renum));
    }

    @Implementation
    protected int cleanAllChannelList_native(int tuner_id) {
        channels().removeIf(c -> tuner_id == TUNER_ALL || c.deliveryType == tuner_id);
        return Device.set("cleanAllChannelList", tuner_id);
    }

    @Implementation
    protected int playLockProgram_native() {
        int answer = Device.set("playLockProgram", true);
        DvbChannelInfo playing = playing();
        if (answer == 0 && playing != null) {
            playing.is_have_unlocked = true;
        }
        return answer;
    }

    @Implementation
    protected int native_stopPlay() {
        return Device.set("stopPlay", true);
    }

    @Implementation
    protected int native_channelDbUpdate() {
        return Device.set("channelDbUpdate", true);
    }

    @Implementation
    protected int getDvbMuxInfo_native(int muxInfoId, DvbMuxMouleInfo muxInfo) {
        Object mux = Device.get("dvbMuxInfo:" + muxInfoId);
        if (mux == null) {
            return -1;
        }
        Device.fill(muxInfo, mux);
        return 0;
    }

    @Implementation
    protected int getAtvFrequency_native() {
        DvbChannelInfo playing = playing();
        return playing != null && playing.serviceType == 0 ? playing.frequency : Device.i("atvFrequency");
    }

    @Implementation
    protected int setAudioStandard_native(int premode, int audioStandard) {
        return Device.set("audioStandard" + ":" + premode, audioStandard);
    }

    @Implementation
    protected int getAudioStandard_native(int premode) {
        return Device.i("audioStandard" + ":" + premode);
    }

    @Implementation
    protected int setVideoStandard_native(int premode, int videoStandard) {
        return Device.set("videoStandard" + ":" + premode, videoStandard);
    }

    @Implementation
    protected int getVideoStandard_native(int premode) {
        return Device.i("videoStandard" + ":" + premode);
    }

    @Implementation
    protected int getAftEnabled_native(int premode) {
        return Device.i("aftEnabled" + ":" + premode);
    }

    // ----- settings -----

    @Implementation
    protected int getChannelListVersion_native() {
        return Device.i("channelListVersion");
    }

    @Implementation
    protected int setSystemCountryCode_native(String country) {
        return Device.set("systemCountryCode", country);
    }

    @Implementation
    protected String getSystemCountryCode_native() {
        return Device.s("systemCountryCode");
    }

    @Implementation
    protected int ciOPGetChannelListType_native() {
        return Device.i("ciOPChannelListType");
    }

    @Implementation
    protected void ciOPSetChannelListType_native(int listType) {
        Device.set("ciOPChannelListType", listType);
    }

    @Implementation
    protected int getPowerOnChannelNumber_native() {
        return Device.i("powerOnChannelNumber");
    }

    @Implementation
    protected int setPowerOnChannel_native(int channel_id) {
        return Device.set("powerOnChannelNumber", channel_id);
    }

    @Implementation
    protected void setSystemCountry_native(int countryIndex) {
        Device.set("systemCountry", countryIndex);
    }

    @Implementation
    protected int getSystemCountry_native() {
        return Device.i("systemCountry");
    }

    @Implementation
    protected int setPowerOnOhannelSelectMode_native(int index) {
        return Device.set("powerOnOhannelSelectMode", index);
    }

    @Implementation
    protected int getPowerOnOhannelSelectMode_native() {
        return Device.i("powerOnOhannelSelectMode");
    }

    @Implementation
    protected int getChannelListType_native() {
        return Device.i("channelListType");
    }

    @Implementation
    protected int setChannelListType_native(int eListType) {
        return Device.set("channelListType", eListType);
    }

    // ----- booking reminders, kept by schedule id -----

    private static List<ScheduleRemindInfo> bookings() {
        return Device.list("bookings");
    }

    private static int booking(int scheduleId) {
        for (int i = 0; i < bookings().size(); i++) {
            if (bookings().get(i).getScheduleId() == scheduleId) {
                return i;
            }
        }
        return -1;
    }

    @Implementation
    protected int addBookingRemindItem_native(ScheduleRemindInfo item) {
        bookings().add(item);
        return Device.answer("addBookingRemindItem", 0);
    }

    @Implementation
    protected int replaceBookingRemindItem_native(ScheduleRemindInfo item) {
        int i = booking(item.getScheduleId());
        if (i < 0) {
            return -1;
        }
        bookings().set(i, item);
        return 0;
    }

    @Implementation
    protected int deleteBookingRemindItem_native(int itemIndex) {
        int i = booking(itemIndex);
        if (i < 0) {
            return -1;
        }
        bookings().remove(i);
        return 0;
    }

    @Implementation
    protected ScheduleRemindInfo getBookedItemBySchedule_native(int scheduleno) {
        int i = booking(scheduleno);
        return i < 0 ? null : bookings().get(i);
    }

    @Implementation
    protected int getScheduleList_native(List<ScheduleRemindInfo> events) {
        events.addAll(bookings());
        return events.size();
    }

    /** 1 when an item of that channel starts at that time. */
    @Implementation
    protected int isItemBookingReminded_native(ScheduleRemindInfo item) {
        for (ScheduleRemindInfo b : bookings()) {
            if (b.getChannelNum() == item.getChannelNum() && b.getStartTimeYear() == item.getStartTimeYear()
                    && b.getStartTimeMonth() == item.getStartTimeMonth()
                    && b.getStartTimeDay() == item.getStartTimeDay()
                    && b.getStartTimeHour() == item.getStartTimeHour()
                    && b.getStartTimeMinute() == item.getStartTimeMinute()
                    && b.getStartTimeSecond() == item.getStartTimeSecond()) {
                return 1;
            }
        }
        return 0;
    }

    @Implementation
    protected void bookingStart_native(boolean bReminded) {
        Device.set("bookingStart", bReminded);
    }

    @Implementation
    protected int getBookingAheadSecond_native() {
        return Device.i("bookingAheadSecond");
    }

    // ----- EPG -----

    /** The channel's events that overlap [baseTime, endTime), by start time. */
    private static List<EventInfo> events(int channelId, long baseTime, long endTime) {
        List<EventInfo> result = new ArrayList<EventInfo>();
        for (EventInfo e : Device.<EventInfo>list("events:" + channelId)) {
            if (e.startTime < endTime && e.startTime + e.duration > baseTime) {
                result.add(e);
            }
        }
        result.sort(Comparator.comparingLong(e -> e.startTime));
        return result;
    }

    @Implementation
    protected int getSchedulEvents_native(int channel_id, long baseTime, long endTime, List<EventInfo> events,
            int eventCount) {
        events.addAll(events(channel_id, baseTime, endTime));
        return events.size();
    }

    @Implementation
    protected int getEventsCount_native(int channel_id, long baseTime, long endTime) {
        return events(channel_id, baseTime, endTime).size();
    }

    /** The present and the following event: the first two that have not ended. */
    @Implementation
    protected int getPFEvents_native(int channel_id, List<EventInfo> events) {
        List<EventInfo> coming = events(channel_id, System.currentTimeMillis(), Long.MAX_VALUE);
        events.addAll(coming.subList(0, Math.min(2, coming.size())));
        return events.size();
    }

    @Implementation
    protected String getEventShortDescriptor_native(int channel_id, int eventid) {
        return Device.s("eventShortDescriptor" + ":" + channel_id + ":" + eventid);
    }

    @Implementation
    protected String getEventDetailDescriptor_native(int channel_id, int eventid) {
        return Device.s("eventDetailDescriptor" + ":" + channel_id + ":" + eventid);
    }

    // ----- networks and bouquets -----

    @Implementation
    protected int native_getNetworks(int tunerType, int subIndex, List<TNetworkInterface> networks) {
        networks.addAll(Device.<TNetworkInterface>list("networks"));
        return networks.size();
    }

    @Implementation
    protected int native_setFavoriteNetworkId(int networkId) {
        return Device.set("favoriteNetworkId", networkId);
    }

    @Implementation
    protected int native_getFavoriteNetworkId() {
        return Device.i("favoriteNetworkId");
    }

    @Implementation
    protected int native_EPGLinkageEnable(boolean enable) {
        return Device.set("epgLinkage", enable);
    }

    @Implementation
    protected int native_getScanBouquets(List<TBouquet> bouquets) {
        bouquets.addAll(Device.<TBouquet>list("bouquets"));
        return Device.answer("bouquets", bouquets.size());
    }

    @Implementation
    protected int native_setScanBouquet(int bouquetID) {
        return Device.set("scanBouquet", bouquetID);
    }

    // ----- V-chip rating -----

    private static boolean[][] region(int regionIndex) {
        return Device.<boolean[][]>list("ratingRegions").get(regionIndex);
    }

    @Implementation
    protected int native_getRegionCount() {
        return Device.list("ratingRegions").size();
    }

    @Implementation
    protected int native_getRegion(int regionIndex, TVChipOpenRegion region) {
        try {
            Field count = region.getClass().getDeclaredField("mDimensionCount");
            count.setAccessible(true);
            count.setInt(region, region(regionIndex).length);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }

    @Implementation
    protected int native_getDimension(int regionIndex, int dimIndex, TVChipOpenDimension dimension) {
        TVChipOpenDimensionInner dim = (TVChipOpenDimensionInner) dimension;
        boolean[] blocks = region(regionIndex)[dimIndex];
        for (int i = 0; i < blocks.length; i++) {
            TVChipOpenLevelInner level = new TVChipOpenLevelInner(dim, i);
            level.setBlockWithNoUpdate(blocks[i]);
            dim.getLevels().add(level);
        }
        return 0;
    }

    /** The dimension's block states after the change, or null when a test gave a non-zero answer. */
    @Implementation
    protected boolean[] native_updateLevelBlock(int regionIndex, int dimIndex, int levelIndex, boolean Block) {
        if (Device.answer("updateLevelBlock", 0) != 0) {
            return null;
        }
        boolean[] blocks = region(regionIndex)[dimIndex];
        blocks[levelIndex] = Block;
        return blocks.clone();
    }

    @Implementation
    protected int native_getEpgRatingInfo(int region, int level, TEpgRatingInfo info) {
        Object rating = Device.get("epgRatingInfo:" + region + ":" + level);
        if (rating == null) {
            return -1;
        }
        Device.fill(info, rating);
        return 0;
    }

    @Implementation
    protected int native_getRating(int eWhichRating) {
        return Device.i("rating:" + eWhichRating);
    }

    @Implementation
    protected int native_setRating(int eWhichRating, int level) {
        return Device.set("rating:" + eWhichRating, level);
    }

    @Implementation
    protected boolean native_isRRTAvailable() {
        return Device.b("rrtAvailable");
    }
}
