/*
 * An empty Marker class whose instances are posted on StateHolder's bus by code 7.
 */
package signals;

public class SignalTypes {
    public static final class Marker {
    }
}
