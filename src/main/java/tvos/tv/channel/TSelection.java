/*
 * Thin wrapper: selecting passes only the service's channel id to TvChannelApi and returns its
 * boolean.
 */
package tvos.tv.channel;

import com.ralsadex.tosapi.common.TvChannelApi;

/**
 * Selects channels for playing.
 */
public class TSelection {
    private final TvChannelApi mTvChannelApi = TvChannelApi.getInstance();

    /**
     * Plays the service, which then becomes the current one.
     */
    public boolean selectService(TVService service) {
        // A null service throws NullPointerException before any device call.
        return mTvChannelApi.selectProgram(service.getChannelId());
    }
}
