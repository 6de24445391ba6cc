/*
 * Implements the channel manager on top of TvChannelApi. allServices reads the device's complete
 * channel list and wraps each entry in a TVService. Selection strings of column=value clauses
 * joined by " and " are then checked against, or applied to, each service. Edits go back one
 * service at a time through saveService. EPG reads page through eventPage and come out either as a
 * Cursor or as a genre-filtered list.
 */
package tvos.tv.impl;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.ralsadex.tosapi.common.TvChannelApi;
import com.ralsadex.tosapi.model.DvbChannelInfo;
import com.ralsadex.tvmanager.vo.EnTCLChanelListType;
import com.ralsadex.tvmanager.vo.EpgEventInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tvos.tv.TEpgManager;
import tvos.tv.channel.TChannelManager;
import tvos.tv.channel.TDVBSScanner;
import tvos.tv.channel.TEnTunerType;
import tvos.tv.channel.TSelection;
import tvos.tv.channel.TVService;
import tvos.tv.channel.utils.TListIterator;

/**
 * The channel manager over TvChannelApi. Every query reads the device's whole channel list and
 * keeps the services that match each clause; every change is written back through saveProgram.
 */
public class TChannelManagerInner implements TChannelManager {
    /**
     * split treats this as a regex matching only a lower-case "and" with one space on each side,
     * so "AND" or double spaces leave clauses unsplit.
     */
    private static final String AND = " and ";
    private final TvChannelApi mTvChannelApi = TvChannelApi.getInstance();

    TChannelManagerInner() {
    }

    @Override
    public TSelection createSelection() {
        return new TSelection();
    }

    @Override
    public TDVBSScanner createScanner(TEnTunerType tunerType) {
        // Only DVB-S has a scanner here; any other tuner type gets null.
        return tunerType == TEnTunerType.TUNER_DVBS ? new TDVBSScanner() : null;
    }

    @Override
    public TVService getCurrentService() {
        return wrap(mTvChannelApi.getCurrentProgramInfo());
    }

    @Override
    public TVService getService(int channelId) {
        return wrap(mTvChannelApi.getProgramByChannelId(channelId));
    }

    @Override
    public TVService getBootChannel() {
        return wrap(mTvChannelApi.getPowerOnChannel());
    }

    @Override
    public TListIterator<TVService> queryTVServices(String selection, String[] selectionArgs, String sortOrder) {
        // sortOrder is ignored; results follow the order of the device's complete channel list.
        return new TListIterator<TVService>(query(selection, selectionArgs));
    }

    @Override
    public int queryTVServiceCount(String selection, String[] selectionArgs) {
        return query(selection, selectionArgs).size();
    }

    /**
     * This changes every service on the device, not only the ones that match. In each clause a ?
     * takes the next selectionArgs entry, counted from 0 again for each service. Only favorite and
     * skipped are written, and any text but true (in any case) parses as false. A ? on another
     * column still uses up an argument. Example: "favorite=? and skipped=false" with {"true"}
     * makes every service favorite and not skipped.
     */
    @Override
    public boolean editTVServices(String params, String[] selectionArgs, String sortOrder) {
        boolean ok = true;
        for (TVService service : allServices()) {
            int nextArg = 0;
            for (String clause : params.split(AND)) {
                String[] pair = clause.split("=", 2);
                // A clause without "=" has no pair[1] and throws ArrayIndexOutOfBoundsException,
                // as does a ? beyond the end of selectionArgs.
                String value = "?".equals(pair[1].trim()) ? selectionArgs[nextArg++] : pair[1].trim();
                if ("favorite".equals(pair[0].trim())) {
                    service.setFavorite(Boolean.parseBoolean(value));
                } else if ("skipped".equals(pair[0].trim())) {
                    service.setSkipped(Boolean.parseBoolean(value));
                }
            }
            // Every service is saved even after a failure; a single non-zero saveProgram result
            // makes the whole call return false.
            ok &= saveService(service);
        }
        return ok;
    }

    @Override
    public boolean saveService(TVService service) {
        return mTvChannelApi.saveProgram(service, service.isCam()) == 0;
    }

    @Override
    public boolean updateServicesDb() {
        return mTvChannelApi.native_channelDbUpdate() == 0;
    }

    @Override
    public boolean moveService(TVService src, TVService dst, boolean renumber) {
        // Works by channel number: renumber fills both boolean arguments of moveProgram, and
        // swapService passes false for both.
        return mTvChannelApi.moveProgram(src.getNumber(), dst.getNumber(), renumber, renumber);
    }

    @Override
    public boolean swapService(TVService src, TVService dst) {
        return moveService(src, dst, false);
    }

    @Override
    public boolean clearAllServices() {
        return mTvChannelApi.clearAllChannelList();
    }

    @Override
    public boolean unlockAndPlayCurrentService() {
        return mTvChannelApi.playLockProgram();
    }

    @Override
    public int stopPlay() {
        return mTvChannelApi.native_stopPlay();
    }

    /**
     * EPG events beginIndex to beginIndex + count - 1 of a channel, as a Cursor with the columns
     * TEpgManager names; the descriptions are filled only when isAddText.
     */
    public Cursor getEvents(int channelId, int beginIndex, int count, boolean isAddText) {
        MatrixCursor cursor = new MatrixCursor(new String[] {
                TEpgManager.COL_INT_OnID, TEpgManager.COL_INT_TsID, TEpgManager.COL_INT_ServiceID,
                TEpgManager.COL_STR_EventName, TEpgManager.COL_STR_EventShortDescription,
                TEpgManager.COL_STR_EventExtendedDescription, TEpgManager.COL_INT_StartTime,
                TEpgManager.COL_INT_Duration, TEpgManager.COL_INT_EventID,
                TEpgManager.COL_INT_ParentalRating, TEpgManager.COL_INT_Genre,
                TEpgManager.COL_INT_RunningStatus, TEpgManager.COL_STR_Lang_info,
                TEpgManager.COL_INT_Component, TEpgManager.COL_INT_AudiocomponentTag,
                TEpgManager.COL_INT_AudiocomponentType, TEpgManager.COL_STR_AudioLangCode,
                TEpgManager.COL_STR_AudioLangCode2});
        TVService service = getService(channelId);
        // An unknown channelId yields an empty cursor that still has all the columns.
        if (service != null) {
            for (EpgEventInfo event : eventPage(service, beginIndex, count)) {
                // Values must follow the column order above. onID, TsID and serviceID come from
                // the service. isAddText costs two extra TvChannelApi calls per event. The running
                // status, language, component and audio columns are always 0 or null.
                cursor.addRow(new Object[] {service.getOnID(), service.getTransportStreamID(),
                        service.getServiceID(), event.name,
                        isAddText ? mTvChannelApi.getEventShortDescriptor(channelId, event.eventId) : null,
                        isAddText ? mTvChannelApi.getEventDetailDescriptor(channelId, event.eventId) : null,
                        event.startTime, event.durationTime, event.eventId, event.parental_rate, event.genre,
                        0, null, 0, 0, 0, null, null});
            }
        }
        return cursor;
    }

    /**
     * The same page of events as a list, keeping the events whose genre has the given first nibble.
     */
    public ArrayList<EpgEventInfo> getEvents(int channelId, int beginIndex, int count, boolean isAddText,
            int nibbleLevel) {
        ArrayList<EpgEventInfo> result = new ArrayList<EpgEventInfo>();
        TVService service = getService(channelId);
        if (service != null) {
            for (EpgEventInfo event : eventPage(service, beginIndex, count)) {
                // Keeps events whose genre shifted right by 4 equals nibbleLevel; for example,
                // genre 0x23 gives 2. isAddText is unused in this overload.
                if ((event.genre >> 4) == nibbleLevel) {
                    result.add(event);
                }
            }
        }
        return result;
    }

    /**
     * Events beginIndex to beginIndex + count - 1 of the service's whole EPG.
     */
    private List<EpgEventInfo> eventPage(TVService service, int beginIndex, int count) {
        // Asks for the whole time range, passing beginIndex + count - 1 as the third argument,
        // then cuts the page locally. For example, beginIndex 5 and count 10 pass 14 and keep
        // indexes 5 to 14, or fewer if the list is shorter.
        List<EpgEventInfo> events = service.getEventInfo(0, Long.MAX_VALUE, beginIndex + count - 1);
        int end = Math.min(events.size(), beginIndex + count);
        // Past the end, or with count <= 0, the result is a new empty list; otherwise it is a
        // subList view of the fetched list.
        return beginIndex < end ? events.subList(beginIndex, end) : new ArrayList<EpgEventInfo>();
    }

    private TVService wrap(DvbChannelInfo info) {
        return info == null ? null : new TVService(info);
    }

    private List<TVService> allServices() {
        List<DvbChannelInfo> channels = new ArrayList<DvbChannelInfo>();
        // getChannelListData selects the complete list by the enum's ordinal, and
        // getChannelListByData then fills channels from that data.
        mTvChannelApi.getChannelListByData(
                mTvChannelApi.getChannelListData(EnTCLChanelListType.EN_CHANNEL_ALL_COMPLETE.ordinal()), channels);
        List<TVService> services = new ArrayList<TVService>();
        for (DvbChannelInfo channel : channels) {
            services.add(new TVService(channel));
        }
        return services;
    }

    private List<TVService> query(String selection, String[] selectionArgs) {
        List<TVService> result = new ArrayList<TVService>();
        for (TVService service : allServices()) {
            boolean match = true;
            // Every clause must hold. A ? matches if the column equals any selectionArgs entry, so
            // "number=?" with {"1","3"} returns services 1 and 3; here ? is not positional, unlike
            // in editTVServices.
            for (String clause : selection.split(AND)) {
                String[] pair = clause.split("=", 2);
                String value = pair[1].trim();
                List<String> accepted = "?".equals(value) ? Arrays.asList(selectionArgs) : Arrays.asList(value);
                // An unknown column gives null, which matches only a null accepted value, so such
                // a clause normally rejects every service.
                match &= accepted.contains(columnValue(service, pair[0].trim()));
            }
            if (match) {
                result.add(service);
            }
        }
        return result;
    }

    private static String columnValue(TVService service, String column) {
        // Comparison is on strings: enum types by ordinal, number in decimal, and booleans as
        // lower-case true or false, so "favorite=TRUE" never matches.
        switch (column) {
            case "delivery_type":
                return String.valueOf(service.getTransponder().getDeliveryType().ordinal());
            case "number":
                return String.valueOf(service.getNumber());
            case "service_type":
                return String.valueOf(service.getServiceType().ordinal());
            case "favorite":
                return String.valueOf(service.isFavorite());
            case "skipped":
                return String.valueOf(service.isSkipped());
            default:
                return null;
        }
    }
}
