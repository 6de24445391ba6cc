/*
 * Read-only view of one multiplex's tuning and network values. There are getters but no setters or
 * constructor arguments, so Java code cannot set the private fields; they hold 0 or null unless
 * written from outside Java.
 */
package com.ralsadex.tosapi.model;

/**
 * Filled in by native code.
 */
public class DvbMuxMouleInfo {
    /**
     * frequency, mod and symRate come back unchanged through their getters, with no units or
     * conversion applied here.
     */
    private int frequency;
    private int mod;
    private int symRate;
    private String networkName;
    private int networkId;
    private int originalNetworkId;
    private int transportStreamId;
    private int bandWidth;
    private int antennaType;

    public int getFrequency() {
        return frequency;
    }

    public int getMod() {
        return mod;
    }

    public int getSymRate() {
        return symRate;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getOriginalNetworkId() {
        return originalNetworkId;
    }

    public int getTransportStreamId() {
        return transportStreamId;
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public int getAntennaType() {
        return antennaType;
    }
}
