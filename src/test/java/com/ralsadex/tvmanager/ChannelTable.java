/*
 * Seeds the shared device channel list with minimal channel records that the channel and EPG tests
 * can find by id, number or delivery type.
 */
package com.ralsadex.tvmanager;

import com.ralsadex.tosapi.model.DvbChannelInfo;

import device.Device;

/** Fills the device's channel table for the channel and EPG tests. */
public final class ChannelTable {
    private ChannelTable() {
    }

    /** Adds a channel of this id, number, service type and delivery type, named "ch" + id. */
    public static DvbChannelInfo add(int id, int number, int serviceType, int deliveryType) {
        DvbChannelInfo c = new DvbChannelInfo();
        c.channelId = id;
        // The casts narrow the values, so a number outside short range or a service type outside
        // byte range would be stored wrapped.
        c.channelNumber = (short) number;
        c.serviceType = (byte) serviceType;
        c.deliveryType = deliveryType;
        c.serviceName = "ch" + id;
        Device.<DvbChannelInfo>list("channels").add(c);
        return c;
    }
}
