/*
 * Position and size of the video window in public int fields.
 */
package com.ralsadex.tvmanager.vo;

public class VideoWindowRect {
    public int x;
    public int y;
    public int width;
    public int height;
}
