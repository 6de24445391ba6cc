/*
 * Operator id and name, as TDVBSScanner.getOperatorList returns them.
 */
package com.ralsadex.tvmanager.vo;

public class SatOperatorInfo {
    public int operatorId;
    public String name;
}
