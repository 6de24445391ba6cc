package tvos.tv;

import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;

/**
 * Holds one input-source client ID. An ID of 0 means no client is held.
 */
public class TInputSourceClient {
    private int mInputSourceClientId;
    private TvVideoApi mTvVideoApi = null;

    public TInputSourceClient() {
        mTvVideoApi = TvVideoApi.getInstance();
        mInputSourceClientId = 0; // no client yet
    }
    /**
     * Request a client ID of inputsource
     * @return 0 on success and 1 on error
     */
    public int request() {
        mInputSourceClientId = mTvVideoApi.requestInputSourceClient();
        // The API returns the new ID, with 0 meaning failure. This maps that to the opposite
        // convention: 0 for success, 1 for error.
        return (mInputSourceClientId == 0) ? 1 : 0;
    }

    /**
     * Release a client ID of inputsource
     * @return always 0
     */
    public int release() {
        // Switches to EN_TCL_NONE with the current ID before clearing it, because afterwards the
        // ID would be 0.
        setInputSourceLazy(EnTCLInputSource.EN_TCL_NONE);
        mInputSourceClientId = 0;
        return 0;
    }

    /**
     * set input source of TV.
     * <p>
     * @param source
     */
    public int setInputSource(EnTCLInputSource source) {
        return setInputSource(source, true);
    }
    /**
     * set input source of TV/
     * <p>
     * @param source
     * @param enable
     */
    public int setInputSource(EnTCLInputSource source, boolean enable) {
        // The enum's ordinal is sent, so EnTCLInputSource order must match the native numbering.
        int ret = mTvVideoApi.setInputSource(mInputSourceClientId, source.ordinal(), enable);
        final  int ERROR_RESULT_INPUTSOURCE_CLIENTID = 1310727;
        // the client id was rejected: request a new one and retry once
        if (ERROR_RESULT_INPUTSOURCE_CLIENTID == ret) {
            mInputSourceClientId = mTvVideoApi.requestInputSourceClient();
            ret = mTvVideoApi.setInputSource(mInputSourceClientId, source.ordinal(), enable);
        }
        return ret;
    }

    /**
     * set inputsource of TV in lazy mode.
     * <p>
     * @param source
     */
    public int setInputSourceLazy(EnTCLInputSource source) {
        // Always enables the source, and unlike setInputSource it never requests a new ID and
        // retries when the ID is rejected.
        return mTvVideoApi.setInputSource(mInputSourceClientId, source.ordinal(), true);
    }
}
