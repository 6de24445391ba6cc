/*
 * One band entry of a satellite, as TDVBSScanner.getBandFreqList copies it.
 */
package com.ralsadex.tvmanager.vo;

public class SatBandInfo {
    public int band16KFreq;
    public int freq;
}
