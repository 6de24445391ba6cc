/*
 * Wraps one EPG event, as TVService.getPFEvent returns it for the present or following slot.
 */
package com.ralsadex.tvmanager.vo;

public class PresentFollowingEventInfo {
    public EpgEventInfo epgEventInfo;
}
