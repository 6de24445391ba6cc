/*
 * Plain EPG event record with public fields, returned in lists by TVService.getEventInfo and held
 * by PresentFollowingEventInfo; it has no behaviour of its own.
 */
package com.ralsadex.tvmanager.vo;

public class EpgEventInfo {
    public long startTime;
    public long endTime;
    public long durationTime;
    public String name;
    public int eventId;
    public boolean isScrambled;
    public int parentalRating;
    public int parental_rate;
    public int genre;
    public boolean subtitle_state;
    public boolean teletext_state;
    public boolean hard_hearing_state;
    public int channelIndex;
}
