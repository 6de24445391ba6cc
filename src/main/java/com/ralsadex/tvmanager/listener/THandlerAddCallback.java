/*
 * Single-method callback; the only data it is passed is the added handler's int index.
 */
package com.ralsadex.tvmanager.listener;

/**
 * Told when a handler is added for a handler index it was registered for.
 */
public interface THandlerAddCallback {
    void onHanderAdded(int handlerIndex);
}
