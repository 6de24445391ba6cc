/*
 * Wraps one read-only satellite id that stays 0 until set outside Java.
 */
package com.ralsadex.tosapi.model;

/**
 * Filled in by native code.
 */
public class SatelliteIdInfo {
    private int satId;

    public int getSatId() {
        return satId;
    }
}
