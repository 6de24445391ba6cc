/*
 * Holds one audio format index in a single public int field.
 */
package com.ralsadex.tvmanager.vo;

public class TCLAudioFormat {
    public int audioformat_set_idx;
}
