/*
 * Process-wide debug switch gating logd, plus toEnum, which maps a stored int to an enum constant
 * by ordinal with a fallback.
 */
package tvos.tv;

import android.util.Log;

/**
 * Debug logging switch and small helpers shared by the library.
 */
public class TUtils {
    /**
     * volatile so a change made on one thread reaches logd on others; off by default.
     */
    private static volatile boolean sDebugEnabled = false;

    public static void setDebugEnabled(boolean enabled) {
        sDebugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return sDebugEnabled;
    }

    /**
     * Writes a debug line through android.util.Log, only while debug is enabled.
     */
    public static void logd(String tag, String msg) {
        if (sDebugEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * The constant with the given ordinal, or def when the ordinal is out of range.
     */
    public static <E extends Enum<E>> E toEnum(Class<E> type, int ordinal, E def) {
        E[] values = type.getEnumConstants();
        // Example: toEnum(TEnTunerType.class, 2, TUNER_ALL) gives TUNER_DVBS, while -1 or 4 gives
        // TUNER_ALL.
        return (ordinal >= 0 && ordinal < values.length) ? values[ordinal] : def;
    }
}
