/*
 * Plain public-field record for one channel: identifiers, tuning values, PIDs, boolean flags and a
 * name, with no logic. Whoever fills it writes each field directly, and unset fields keep Java
 * defaults of 0, false or null.
 */
package com.ralsadex.tosapi.model;

/**
 * One channel record as TvChannelApi decodes it from the native layout.
 */
public class DvbChannelInfo {
    /**
     * The byte serviceType and the int real_service_type are separate fields; neither is derived
     * from the other.
     */
    public byte serviceType;
    public int deliveryType;
    public int channelId;
    public short channelNumber;
    public int frequency;
    public int satelliteId;
    public int audioPid;
    public int videoPid;
    public int muxInfoId;
    public int originalNetworkId;
    public int transportStreamId;
    public int serviceID;
    public int real_service_type;
    public boolean is_ci_op;
    public boolean is_favor;
    public boolean is_skip;
    public boolean is_lock;
    public boolean is_hd;
    public boolean is_have_unlocked;
    public boolean is_deleted;
    public boolean is_scramble;
    public boolean is_numeric;
    public boolean is_subtitle_on;
    public boolean is_teletext_on;
    public int colorSystem;
    public int soundSystem;
    public int channelDBPrimaryKey;
    public int lcn;
    public int simuLcn;
    public String serviceName;
}
