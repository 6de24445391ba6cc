/*
 * Satellite id, name and longitude, which TDVBSScanner copies in both directions.
 */
package com.ralsadex.tvmanager.vo;

public class SatInfo {
    public int satId;
    public String name;
    public int longitude;
}
