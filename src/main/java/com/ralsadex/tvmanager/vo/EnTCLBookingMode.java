/*
 * A booking either plays or records, at ordinals 0 and 1.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLBookingMode {
    EN_TCL_BOOKING_PLAY,
    EN_TCL_BOOKING_RECORD
}
