/*
 * Mutable pair of an antenna type and an LNB frequency, both plain ints that the setters store
 * without range checks.
 */
package com.ralsadex.tosapi.model;

public class SatelliteAntennaInfo {
    private int antennaType;
    private int lnbFreq;

    public int getAntennaType() {
        return antennaType;
    }

    public void setAntennaType(int antennaType) {
        this.antennaType = antennaType;
    }

    public int getLnbFreq() {
        return lnbFreq;
    }

    public void setLnbFreq(int lnbFreq) {
        this.lnbFreq = lnbFreq;
    }
}
