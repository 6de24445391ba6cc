/*
 * Public-field mux values like DvbMuxMouleInfo, but every field is writable and the frequency
 * field is named freq.
 */
package com.ralsadex.tvmanager.vo;

public class DvbMuxInfo {
    public int freq;
    public int mod;
    public int symRate;
    public String networkName;
    public int networkId;
    public int originalNetworkId;
    public int transportStreamId;
    public int bandWidth;
    public int antennaType;
}
