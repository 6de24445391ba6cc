/*
 * Scan states; TDVBSScanner.getStatus returns only STATUS_SCANNING or STATUS_STOPPED.
 */
package tvos.tv.channel;

public enum TEnScanStatus {
    STATUS_STOPPED,
    STATUS_SCANNING,
    STATUS_PAUSED,
    STATUS_COMPLEMTED,
    STATUS_ERROR
}
