/*
 * Holds one programme event's data as public fields, and toString renders the channel id, title,
 * event id, start time (raw and formatted) and duration as one text line.
 */
package com.ralsadex.tosapi.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventInfo {
	public int channelDBId = 0;
	public int channelId = 0;
	public int eventId = 0;
	public long startTime = 0;
	public long duration = 0;
	public boolean freeCaMode = false;
	public String eventTitle = "";
	public int parental_rate = 0;
	public int genre = 0;
	public boolean subtitle_state = false;
	public boolean teletext_state = false;
	public boolean hard_hearing_state = false;

	private EventInfo(){}
	@Override
	public String toString() {
	    // Date reads startTime as milliseconds since the epoch, and the pattern formats it in the
	    // device's default time zone.
	    Date date = new Date(startTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String msg = "EventInfo(),channelId=" + channelId + ",eventTitle="
				+ eventTitle 
				+",eventId="+ eventId
				+",startTime=("+startTime+")"
				+ sdf.format(date)
				+",duration="+ duration;
				
		return msg;
	}
}
