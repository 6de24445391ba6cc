/*
 * Immutable value: all four fields are final and set only by the constructor. TVService builds one
 * with symbol rate 0 and a null QAM type, so those two carry no data for the transponders it
 * returns.
 */
package tvos.tv.channel;

/**
 * A transponder: its frequency, delivery type and, for DVB-C, symbol rate and QAM type.
 */
public class TDVBCTransponder {
    public enum QAMType {
        QAM_64,
        QAM_256
    }

    private final int mFrequency;
    private final int mSymbolRate;
    private final QAMType mQAMType;
    private final TEnTunerType mDeliveryType;

    public TDVBCTransponder(int frequency, int symbolRate, QAMType qamType, TEnTunerType deliveryType) {
        mFrequency = frequency;
        mSymbolRate = symbolRate;
        mQAMType = qamType;
        mDeliveryType = deliveryType;
    }

    public int getFrquency() {
        return mFrequency;
    }

    public int getSymbolRate() {
        return mSymbolRate;
    }

    /**
     * May be null, as for every transponder TVService creates.
     */
    public QAMType getQAMType() {
        return mQAMType;
    }

    public TEnTunerType getDeliveryType() {
        return mDeliveryType;
    }
}
