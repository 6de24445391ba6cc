/*
 * Mutable satellite description of id, name and longitude, each stored as its setter receives it.
 * Longitude is a plain int with no unit or range enforced here, and name starts null.
 */
package com.ralsadex.tosapi.model;

public class SatelliteInfo {
    private int satId;
    private String name;
    private int longitude;

    public int getSatId() {
        return satId;
    }

    public void setSatId(int satId) {
        this.satId = satId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }
}
