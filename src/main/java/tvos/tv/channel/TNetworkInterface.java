package tvos.tv.channel;

/**
 * Filled in by native code.
 */
public class TNetworkInterface {
}
