/*
 * Date and time as public int fields, written directly with no accessors.
 */
package com.ralsadex.tvmanager.vo;

public class DateInformation {
    public int year;
    public int month;
    public int day;
    public int weekday;
    public int hour;
    public int minute;
    public int second;
}
