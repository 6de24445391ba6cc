/*
 * Six list filters; ALL_COMPLETE comes last, after favourites, at ordinal 5.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLChanelListType {
    EN_CHANNEL_ALL,
    EN_CHANNEL_DIGINAL,
    EN_CHANNEL_ANALOGUE,
    EN_CHANNEL_RADIO,
    EN_CHANNEL_FAVORITES,
    EN_CHANNEL_ALL_COMPLETE
}
