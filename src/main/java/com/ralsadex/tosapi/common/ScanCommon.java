/*
 * Numbers the four scan commands from 0 to 3 in start, stop, pause, resume order.
 */
package com.ralsadex.tosapi.common;

/**
 * Commands that TvScanApi sends to the DTV scan.
 */
public class ScanCommon {
    public static final int SCAN_START = 0;
    public static final int SCAN_STOP = 1;
    public static final int SCAN_PAUSE = 2;
    public static final int SCAN_RESUME = 3;
}
