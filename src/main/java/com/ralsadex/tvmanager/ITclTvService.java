/*
 * Exposes only the channel proxy getter, so managers reach channel functions through that object.
 */
package com.ralsadex.tvmanager;

import com.ralsadex.tvmanager.aidl.ITvChannelProxy;

/**
 * The TV service as the managers see it.
 */
public interface ITclTvService {
    ITvChannelProxy getTvChannelProxy();
}
