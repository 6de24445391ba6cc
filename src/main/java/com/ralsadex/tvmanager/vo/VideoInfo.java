/*
 * Horizontal and vertical resolution and frame rate, as both player paths return them.
 */
package com.ralsadex.tvmanager.vo;

public class VideoInfo {
    public int hResolution;
    public int vResolution;
    public int frameRate;
}
