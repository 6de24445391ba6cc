/*
 * Lazily creates one shared Tuner and sends every read and write of the tuner value straight to
 * native methods, so Java holds no copy of it.
 */
package com.ralsadex.tosapi.dtv;


/**
 * Java face of the tuner: the DTV type it works with, as an EnTCLDtvType ordinal.
 */
public class Tuner {
    private static volatile Tuner sInstance = null;

    /**
     * The volatile field lets the unlocked first check see a fully built instance, and the second
     * check under the lock stops two threads from both constructing one.
     */
    public static Tuner getInstance() {
        if (sInstance == null) {
            synchronized (Tuner.class) {
                if (sInstance == null) {
                    sInstance = new Tuner();
                }
            }
        }
        return sInstance;
    }

    public int getTuner() {
        return getTuner_native();
    }

    public void setTuner(int tuner) {
        setTuner_native(tuner);
    }

    private native int getTuner_native();
    private native void setTuner_native(int tuner);
}
