/*
 * Read-only operator id and name with getters only; the name stays null until set outside Java.
 */
package com.ralsadex.tosapi.model;

/**
 * Filled in by native code.
 */
public class SatelliteOperatorInfo {
    private int operatorId;
    private String name;

    public int getOperatorId() {
        return operatorId;
    }

    public String getName() {
        return name;
    }
}
