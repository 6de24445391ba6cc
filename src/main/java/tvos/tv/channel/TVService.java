/*
 * Getters read the wrapped record directly, so they show setter changes at once; flags the class
 * only reads, such as scrambled or HD, come from whatever filled the record. Record fields that
 * hold type numbers are mapped to enums by ordinal through TUtils.toEnum with a fallback.
 */
package tvos.tv.channel;

import android.text.format.Time;

import com.ralsadex.tosapi.common.TvChannelApi;
import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioStandard;
import com.ralsadex.tvmanager.vo.EnTCLEpgDescriptionType;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLVideoStandard;
import com.ralsadex.tvmanager.vo.EpgEventInfo;
import com.ralsadex.tvmanager.vo.PresentFollowingEventInfo;

import java.util.ArrayList;

import tvos.tv.TUtils;

/**
 * One channel: a DvbChannelInfo record of the device. Setters change the record only; the channel
 * manager's saveService writes it back. Standards, AFT and EPG are read from the device by the
 * channel id.
 */
public class TVService {
    /**
     * Held by reference, not copied, so setter changes also show in the caller's DvbChannelInfo.
     */
    private final DvbChannelInfo mInfo;
    private final TvChannelApi mTvChannelApi = TvChannelApi.getInstance();

    public TVService(DvbChannelInfo info) {
        mInfo = info;
    }

    public int getKey() {
        return mInfo.channelDBPrimaryKey;
    }

    public int getChannelId() {
        return mInfo.channelId;
    }

    public int getNumber() {
        return mInfo.channelNumber;
    }

    public String getName() {
        return mInfo.serviceName;
    }

    public void setName(String name) {
        mInfo.serviceName = name;
    }

    public EnTCLMemberServiceType getServiceType() {
        // Example: serviceType 1 gives EN_TCL_DTV; a value outside 0 to 3 falls back to EN_TCL_ATV
        // rather than throwing.
        return TUtils.toEnum(EnTCLMemberServiceType.class, mInfo.serviceType, EnTCLMemberServiceType.EN_TCL_ATV);
    }

    public TDVBCTransponder getTransponder() {
        // Only frequency and delivery type come from the record; symbol rate is 0 and QAM type
        // null. A deliveryType of 2 gives TUNER_DVBS, an unknown one TUNER_ALL.
        return new TDVBCTransponder(mInfo.frequency, 0, null,
                TUtils.toEnum(TEnTunerType.class, mInfo.deliveryType, TEnTunerType.TUNER_ALL));
    }

    public boolean isSkipped() {
        return mInfo.is_skip;
    }

    public void setSkipped(boolean skipped) {
        mInfo.is_skip = skipped;
    }

    public boolean isDeleted() {
        return mInfo.is_deleted;
    }

    public void setDeleted(boolean deleted) {
        mInfo.is_deleted = deleted;
    }

    public boolean isFavorite() {
        return mInfo.is_favor;
    }

    public void setFavorite(boolean favorite) {
        mInfo.is_favor = favorite;
    }

    public boolean isLocked() {
        return mInfo.is_lock;
    }

    public void setLocked(boolean locked) {
        mInfo.is_lock = locked;
    }

    public boolean isNumeric() {
        return mInfo.is_numeric;
    }

    public boolean isScrambled() {
        return mInfo.is_scramble;
    }

    public boolean isUnlockedTemp() {
        return mInfo.is_have_unlocked;
    }

    public boolean isCam() {
        return mInfo.is_ci_op;
    }

    public boolean isHD() {
        return mInfo.is_hd;
    }

    public int getServiceID() {
        return mInfo.serviceID;
    }

    public int getTransportStreamID() {
        return mInfo.transportStreamId;
    }

    public int getOnID() {
        return mInfo.originalNetworkId;
    }

    public int getLcn() {
        return mInfo.lcn;
    }

    public int getSimucastLcn() {
        return mInfo.simuLcn;
    }

    /**
     * Asked of the device on each call by channel id, not kept in the record.
     */
    public boolean isAftEnabled() {
        return mTvChannelApi.isAftEnabled(getChannelId());
    }

    public boolean setVideoStandard(EnTCLVideoStandard videoStandard) {
        // The standard goes as its ordinal, so EN_TCL_SECAM is sent as 2; a device result of 0
        // returns true and any other value false.
        return mTvChannelApi.setVideoStandard(getChannelId(), videoStandard.ordinal()) == 0;
    }

    public EnTCLVideoStandard getVideoStandard() {
        return mTvChannelApi.getVideoStandard(getChannelId());
    }

    public boolean setAudioStandard(EnTCLAudioStandard audioStandard) {
        // Same pattern as setVideoStandard: ordinal sent, 0 from the device means true.
        return mTvChannelApi.setAudioStandard(getChannelId(), audioStandard.ordinal()) == 0;
    }

    public EnTCLAudioStandard getAudioStandard() {
        return mTvChannelApi.getAudioStandard(getChannelId());
    }

    public int getEventCount(long beginTime, long endTime) {
        return mTvChannelApi.getEventCount(getChannelId(), beginTime, endTime);
    }

    public ArrayList<EpgEventInfo> getEventInfo(long beginTime, long endTime, int maxCount) {
        // Copies the device's collection into a new ArrayList, so the caller may change it freely;
        // this record's scrambled flag is passed along.
        return new ArrayList<EpgEventInfo>(
                mTvChannelApi.getEventInfo(getChannelId(), beginTime, endTime, maxCount, isScrambled()));
    }

    public String getEventDescriptor(Time time, EnTCLEpgDescriptionType type) {
        // Converts the Time to epoch milliseconds with toMillis(false), which honours its isDst
        // field, and sends the description type as its ordinal, so EN_TCL_EXTENDED goes as 1.
        return mTvChannelApi.getEventDescriptor(getChannelId(), time.toMillis(false), type.ordinal());
    }

    public PresentFollowingEventInfo getPFEvent(boolean isPresent, EnTCLEpgDescriptionType type) {
        // isPresent picks the present or the following event; the description type goes as its
        // ordinal.
        return mTvChannelApi.getPresentFollowingEventInfo(getChannelId(), isPresent, type.ordinal(), isScrambled());
    }
}
