/*
 * Shared singleton that passes system property reads and writes straight to Android
 * SystemProperties with no caching, so every get sees the current value.
 */
package com.ralsadex.tosapi.utility;

import android.os.SystemProperties;

/**
 * Reads and writes system properties.
 */
public class PropertyApi {
    private static volatile PropertyApi sInstance = null;

    /**
     * Same double-checked locking as Tuner: volatile plus a second check under the class lock
     * builds exactly one instance.
     */
    public static PropertyApi getInstance() {
        if (sInstance == null) {
            synchronized (PropertyApi.class) {
                if (sInstance == null) {
                    sInstance = new PropertyApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns def when the key has no value set.
     */
    public String get(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public void set(String key, String value) {
        SystemProperties.set(key, value);
    }
}
