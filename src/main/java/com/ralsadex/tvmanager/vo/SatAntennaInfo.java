/*
 * Antenna type and LNB frequency that TDVBSScanner copies to and from the device model.
 */
package com.ralsadex.tvmanager.vo;

public class SatAntennaInfo {
    public int antennaType;
    public int lnbFreq;
}
