/*
 * Callback that receives an event's type and its four int parameters exactly as
 * postEventFromNative passes them.
 */
package tvos.tv.common;

/**
 * Receives the device events of the types it is registered for with TEventRegister.
 */
public interface ITypedEventListener {
    void onEvent(int eventType, int param1, int param2, int param3, int param4);
}
