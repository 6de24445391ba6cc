package com.ralsadex.tvmanager.aidl;

/**
 * The channel proxy that the TV service hands out.
 */
public interface ITvChannelProxy {
}
