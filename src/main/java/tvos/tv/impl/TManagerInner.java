/*
 * Creates each manager lazily, once. For each integer index it keeps a list of Android Handlers
 * and a list of add-callbacks. innerAddHandler stores a handler and then tells that index's
 * callbacks; sendMessage copies a message to every handler of the index. A callback registered
 * after a handler was added is never told about that handler.
 */
package tvos.tv.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ralsadex.tvmanager.ITclTvService;
import com.ralsadex.tvmanager.aidl.ITvChannelProxy;
import com.ralsadex.tvmanager.listener.THandlerAddCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tvos.tv.TCommonManager;
import tvos.tv.TManager;
import tvos.tv.channel.TChannelManager;
import tvos.tv.common.TEventRegister;
import tvos.tv.sound.TSoundManager;

/**
 * The one TManager. Besides the managers it keeps the handlers of each handler index
 * (TTvUtils.TV_HANDLER_INDEX_*), the callbacks told when a handler is added, and the event
 * register.
 */
public class TManagerInner extends TManager {
    /**
     * listOf creates each list as a CopyOnWriteArrayList, so loops over it do not throw
     * ConcurrentModificationException while another thread adds or removes entries.
     */
    private final Map<Integer, List<Handler>> mHandlers = new HashMap<Integer, List<Handler>>();
    private final Map<Integer, List<THandlerAddCallback>> mCallbacks = new HashMap<Integer, List<THandlerAddCallback>>();
    private TCommonManager mCommonManager;
    private TSoundManager mSoundManager;
    private TChannelManager mChannelManager;

    /**
     * The TV service of this process, with the channel proxy that it hands out.
     */
    private final ITclTvService mTvService = new ITclTvService() {
        // A proxy with no overridden methods; getTvChannelProxy returns this same instance every
        // time.
        private final ITvChannelProxy mChannelProxy = new ITvChannelProxy() {
        };

        @Override
        public ITvChannelProxy getTvChannelProxy() {
            return mChannelProxy;
        }
    };

    public TManagerInner(Context context) {
        super(context);
    }

    @Override
    public synchronized TCommonManager getCommonManager() {
        // Each getter is synchronized, so concurrent first calls still create a single manager.
        if (mCommonManager == null) {
            mCommonManager = new TCommonManager();
        }
        return mCommonManager;
    }

    @Override
    public synchronized TSoundManager getSoundManager() {
        if (mSoundManager == null) {
            mSoundManager = new TSoundManager();
        }
        return mSoundManager;
    }

    @Override
    public synchronized TChannelManager getChannelManager() {
        if (mChannelManager == null) {
            mChannelManager = new TChannelManagerInner();
        }
        return mChannelManager;
    }

    public ITclTvService getTvService() {
        return mTvService;
    }

    public TEventRegister getEventRegister() {
        return TEventRegister.getInstance();
    }

    /**
     * Adds a handler for an index and tells every callback registered for that index.
     */
    public void innerAddHandler(Handler handler, int index) {
        listOf(mHandlers, index).add(handler);
        for (THandlerAddCallback callback : listOf(mCallbacks, index)) {
            // Callbacks run on the adding thread, after the handler is already in the list.
            callback.onHanderAdded(index);
        }
    }

    public void innerRemoveHandler(Handler handler, int index) {
        listOf(mHandlers, index).remove(handler);
    }

    public void addHanderAddedCallback(int index, THandlerAddCallback callback) {
        listOf(mCallbacks, index).add(callback);
    }

    /**
     * Hands a copy of the message to each handler of the index.
     */
    public void sendMessage(int index, Message msg) {
        for (Handler handler : listOf(mHandlers, index)) {
            // Message.obtain(msg) makes a copy for each handler, since a Message can be queued
            // only once; msg itself is never sent.
            handler.sendMessage(Message.obtain(msg));
        }
    }

    /**
     * The static lock covers all instances and both maps, which makes the check-and-put on the
     * HashMap atomic. An unknown index gets an empty list, so sending to it or removing from it
     * does nothing.
     */
    private static synchronized <T> List<T> listOf(Map<Integer, List<T>> map, int index) {
        if (!map.containsKey(index)) {
            map.put(index, new CopyOnWriteArrayList<T>());
        }
        return map.get(index);
    }
}
