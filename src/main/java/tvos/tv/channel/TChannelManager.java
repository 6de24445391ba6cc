/*
 * Contract of the channel manager handed out by TManager.getChannelManager: it returns TVService
 * records, a TSelection to play them and a TDVBSScanner for satellite scans.
 */
package tvos.tv.channel;

import tvos.tv.channel.utils.TListIterator;

/**
 * The platform channel manager. Services are found by channel id, and queries take clauses of the
 * form column=value joined by " and " (columns delivery_type, number, service_type, favorite and
 * skipped); a "?" value takes each of the selection arguments and matches any of them.
 */
public interface TChannelManager {
    TSelection createSelection();

    TDVBSScanner createScanner(TEnTunerType tunerType);

    TVService getCurrentService();

    TVService getService(int channelId);

    TVService getBootChannel();

    TListIterator<TVService> queryTVServices(String selection, String[] selectionArgs, String sortOrder);

    int queryTVServiceCount(String selection, String[] selectionArgs);

    /**
     * Sets each column=value of params on every service and writes them back.
     */
    boolean editTVServices(String params, String[] selectionArgs, String sortOrder);

    /**
     * Writes the record's setter changes to the device; until then they live only in the
     * TVService.
     */
    boolean saveService(TVService service);

    boolean updateServicesDb();

    boolean moveService(TVService src, TVService dst, boolean renumber);

    boolean swapService(TVService src, TVService dst);

    boolean clearAllServices();

    boolean unlockAndPlayCurrentService();

    /**
     * Returns an int result, unlike the other commands here, which return boolean.
     */
    int stopPlay();
}
