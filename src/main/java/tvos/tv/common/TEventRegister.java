/*
 * Routes native device events to Java listeners grouped by event type. Registration and removal
 * run under the instance lock. postEventFromNative copies the matching list under that same lock
 * and then calls the listeners outside it, so a listener may register or unregister from inside
 * onEvent without a deadlock or a ConcurrentModificationException.
 */
package tvos.tv.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners of device events by event type. The TV chip's native library reports each
 * event through postEventFromNative.
 */
public class TEventRegister {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile TEventRegister sInstance = null;

    private final Map<Integer, List<ITypedEventListener>> mListeners = new HashMap<Integer, List<ITypedEventListener>>();
    private int mLastId = 0;

    public static TEventRegister getInstance() {
        if (sInstance == null) {
            synchronized (TEventRegister.class) {
                if (sInstance == null) {
                    sInstance = new TEventRegister();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers a listener for one event type.
     *
     * @return the registration's id, never 0
     */
    public synchronized int registerEventListener(int eventType, ITypedEventListener listener) {
        if (!mListeners.containsKey(eventType)) {
            mListeners.put(eventType, new ArrayList<ITypedEventListener>());
        }
        mListeners.get(eventType).add(listener);
        // The id only counts registrations, and unregistering goes by listener, not by id. A
        // listener registered twice is called twice, and it takes two unregister calls to remove
        // both entries.
        return ++mLastId;
    }

    /**
     * Stops handing events of one type to a listener that registerEventListener took.
     */
    public synchronized void unregisterEventListener(int eventType, ITypedEventListener listener) {
        List<ITypedEventListener> registered = mListeners.get(eventType);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    /**
     * Called by native code for each device event; hands it to every listener of its type.
     */
    private static void postEventFromNative(int eventType, int param1, int param2, int param3, int param4) {
        TEventRegister register = getInstance();
        List<ITypedEventListener> listeners;
        synchronized (register) {
            List<ITypedEventListener> registered = register.mListeners.get(eventType);
            listeners = new ArrayList<ITypedEventListener>(
                    registered == null ? Collections.<ITypedEventListener>emptyList() : registered);
        }
        // Listeners run on the caller's thread, in registration order; an exception from one stops
        // delivery to the rest.
        for (ITypedEventListener listener : listeners) {
            listener.onEvent(eventType, param1, param2, param3, param4);
        }
    }
}
