/*
 * Abstract entry whose getInstance always builds the TManagerInner subclass. Common, sound and
 * channel managers come from that subclass; picture and factory managers are fetched on each call
 * from their own getInstance with the stored context.
 */
package tvos.tv;

import android.content.Context;

import tvos.tv.channel.TChannelManager;
import tvos.tv.impl.TManagerInner;
import tvos.tv.picture.TPictureManager;
import tvos.tv.sound.TSoundManager;

/**
 * Entry point of the platform layer: hands out the one instance of each manager.
 */
public abstract class TManager {
    /**
     * Version of this library, as getTvsdkVersion reports it.
     */
    public static final int TVSDK_VERSION = 1;

    /**
     * volatile so the double-checked lock publishes a fully built instance to other threads.
     */
    private static volatile TManager sInstance = null;

    /**
     * Context given at construction, passed on to the picture and factory managers.
     */
    protected final Context mContext;

    protected TManager(Context context) {
        mContext = context;
    }

    /**
     * Creates the one TManagerInner on the first call and returns it on every call; the context of
     * the first call is kept, and getInstance(null) returns the instance.
     */
    public static TManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TManager.class) {
                if (sInstance == null) {
                    sInstance = new TManagerInner(context);
                }
            }
        }
        return sInstance;
    }

    public abstract TCommonManager getCommonManager();

    public abstract TSoundManager getSoundManager();

    public abstract TChannelManager getChannelManager();

    public TPictureManager getPictureManager() {
        return TPictureManager.getInstance(mContext);
    }

    public TFactoryManager getFactoryManager() {
        return TFactoryManager.getInstance(mContext);
    }

    /**
     * Returns the TVSDK_VERSION constant, 1 here.
     */
    public int getTvsdkVersion() {
        return TVSDK_VERSION;
    }
}
