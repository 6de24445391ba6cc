/*
 * A satellite id, as TDVBSScanner.getSearchedList returns it.
 */
package com.ralsadex.tvmanager.vo;

public class SatIdInfo {
    public int satId;
}
