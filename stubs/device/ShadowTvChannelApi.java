package device;

import com.ralsadex.tosapi.common.TvChannelApi;
import com.ralsadex.tosapi.model.DvbMuxMouleInfo;
import com.ralsadex.tosapi.model.EventInfo;
import com.ralsadex.tosapi.model.ScheduleRemindInfo;

import tvos.tv.channel.TNetworkInterface;
import tvos.tv.channel.rating.TEpgRatingInfo;
import tvos.tv.channel.rating.TVChipOpenDimension;
import tvos.tv.channel.rating.TVChipOpenRegion;

import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the channel, EPG and rating natives of TvChannelApi, answered from Device.
 */
@Implements(TvChannelApi.class)
public class ShadowTvChannelApi {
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
        return Device.set("ciOPGetChannelListType", true);
    }

    @Implementation
    protected void ciOPSetChannelListType_native(int listType) {
        Device.set("ciOPSetChannelListType", Arrays.asList(listType));
    }

    @Implementation
    protected int getPowerOnChannelNumber_native() {
        return Device.i("powerOnChannelNumber");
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
    protected void bookingStart_native(boolean bReminded) {
        Device.set("bookingStart", Arrays.asList(bReminded));
    }

    @Implementation
    protected int isItemBookingReminded_native(ScheduleRemindInfo item) {
        return Device.i("itemBookingReminded" + ":" + item);
    }

    @Implementation
    protected int deleteBookingRemindItem_native(int itemIndex) {
        return Device.set("deleteBookingRemindItem", Arrays.asList(itemIndex));
    }

    @Implementation
    protected int getBookingAheadSecond_native() {
        return Device.i("bookingAheadSecond");
    }

    @Implementation
    protected ScheduleRemindInfo getBookedItemBySchedule_native(int scheduleno) {
        return Device.obj("bookedItemBySchedule" + ":" + scheduleno);
    }

    @Implementation
    protected int replaceBookingRemindItem_native(ScheduleRemindInfo item) {
        return Device.set("replaceBookingRemindItem", Arrays.asList(item));
    }

    @Implementation
    protected int addBookingRemindItem_native(ScheduleRemindInfo item) {
        return Device.set("addBookingRemindItem", Arrays.asList(item));
    }

    @Implementation
    protected int getScheduleList_native(List<ScheduleRemindInfo> events) {
        return Device.i("scheduleList" + ":" + events);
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

    @Implementation
    protected int getAtvFrequency_native() {
        return Device.i("atvFrequency");
    }

    @Implementation
    protected int getPFEvents_native(int channel_id, List<EventInfo> events) {
        return Device.i("pFEvents" + ":" + channel_id + ":" + events);
    }

    @Implementation
    protected int getSchedulEvents_native(int channel_id, long baseTime, long endTime, List<EventInfo> events, int eventCount) {
        return Device.i("schedulEvents" + ":" + channel_id + ":" + baseTime + ":" + endTime + ":" + events + ":" + eventCount);
    }

    @Implementation
    protected int getEventsCount_native(int channel_id, long baseTime, long endTime) {
        return Device.i("eventsCount" + ":" + channel_id + ":" + baseTime + ":" + endTime);
    }

    @Implementation
    protected String getEventShortDescriptor_native(int channel_id, int eventid) {
        return Device.s("eventShortDescriptor" + ":" + channel_id + ":" + eventid);
    }

    @Implementation
    protected String getEventDetailDescriptor_native(int channel_id, int eventid) {
        return Device.s("eventDetailDescriptor" + ":" + channel_id + ":" + eventid);
    }

    @Implementation
    protected int getChannelListType_native() {
        return Device.i("channelListType");
    }

    @Implementation
    protected int setChannelListType_native(int eListType) {
        return Device.set("channelListType", eListType);
    }

    @Implementation
    protected boolean selectProgram_native(int channelSeq) {
        return Device.setOk("selectProgram", Arrays.asList(channelSeq));
    }

    @Implementation
    protected byte[] native_getChannelInfo(int channelId, int playOrBootInfo) {
        return Device.obj("channelInfo" + ":" + channelId + ":" + playOrBootInfo);
    }

    @Implementation
    protected int getDvbMuxInfo_native(int muxInfoId, DvbMuxMouleInfo muxInfo) {
        return Device.i("dvbMuxInfo" + ":" + muxInfoId + ":" + muxInfo);
    }

    @Implementation
    protected int setPowerOnChannel_native(int channel_id) {
        return Device.set("setPowerOnChannel", Arrays.asList(channel_id));
    }

    @Implementation
    protected int playLockProgram_native() {
        return Device.set("playLockProgram", true);
    }

    @Implementation
    protected boolean moveProgram_native(int src_pos, int des_pos, boolean renum) {
        return Device.setOk("moveProgram", Arrays.asList(src_pos, des_pos, renum));
    }

    @Implementation
    protected int cleanAllChannelList_native(int tuner_id) {
        return Device.set("cleanAllChannelList", Arrays.asList(tuner_id));
    }

    @Implementation
    protected int getDataTypeLength(int index) {
        return Device.i("dataTypeLength" + ":" + index);
    }

    @Implementation
    protected byte[] getChannelList_native(int listType) {
        return Device.obj("channelList" + ":" + listType);
    }

    @Implementation
    protected int native_getDimension(int regionIndex, int dimIndex, TVChipOpenDimension dimension) {
        return Device.i("dimension" + ":" + regionIndex + ":" + dimIndex + ":" + dimension);
    }

    @Implementation
    protected int native_getRegion(int regionIndex, TVChipOpenRegion region) {
        return Device.i("region" + ":" + regionIndex + ":" + region);
    }

    @Implementation
    protected int native_getRegionCount() {
        return Device.i("regionCount");
    }

    @Implementation
    protected int native_getNetworks(int tunerType, int subIndex, List<TNetworkInterface> networks) {
        return Device.i("networks" + ":" + tunerType + ":" + subIndex + ":" + networks);
    }

    @Implementation
    protected int native_getEpgRatingInfo(int region, int level, TEpgRatingInfo info) {
        return Device.i("epgRatingInfo" + ":" + region + ":" + level + ":" + info);
    }
}
