// Stands in for Firebase Performance's com.google.firebase.perf.transport.TransportManager (firebase-perf, which
// Maven Central does not serve): the one place finished traces are handed to.
package transport;

public final class TransportHub {
    public static final TransportHub instance = new TransportHub();
}
