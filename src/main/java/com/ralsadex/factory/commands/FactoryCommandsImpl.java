/*
 * Holds one lazily created FactoryCommandsImpl per process, together with the Context it was built
 * from.
 */
package com.ralsadex.factory.commands;

import android.content.Context;

/**
 * The one FactoryCommands of the process.
 */
public class FactoryCommandsImpl implements FactoryCommands {
    private static volatile FactoryCommandsImpl sInstance = null;
    private Context mContext;

    private FactoryCommandsImpl(Context context) {
        mContext = context;
    }

    /**
     * Only the Context of the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static FactoryCommandsImpl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (FactoryCommandsImpl.class) {
                if (sInstance == null) {
                    sInstance = new FactoryCommandsImpl(context);
                }
            }
        }
        return sInstance;
    }
}
