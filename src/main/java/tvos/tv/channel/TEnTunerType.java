/*
 * TVService maps a stored delivery type here by ordinal, falling back to TUNER_ALL.
 */
package tvos.tv.channel;

/**
 * Tuner and delivery types, numbered as the device numbers them.
 */
public enum TEnTunerType {
    TUNER_DVBT,
    TUNER_DVBC,
    TUNER_DVBS,
    TUNER_ALL
}
