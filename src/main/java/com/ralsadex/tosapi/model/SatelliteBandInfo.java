/*
 * Two read-only int frequencies with getters only, so both stay 0 unless set outside Java.
 */
package com.ralsadex.tosapi.model;

/**
 * Filled in by native code.
 */
public class SatelliteBandInfo {
    private int band16KFreq;
    private int freq;

    public int getBand16KFreq() {
        return band16KFreq;
    }

    public int getFreq() {
        return freq;
    }
}
