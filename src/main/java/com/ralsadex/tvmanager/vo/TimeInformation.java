/*
 * Hour, minute and second of a time of day, as public ints.
 */
package com.ralsadex.tvmanager.vo;

public class TimeInformation {
    public int hour;
    public int minute;
    public int second;
}
