// Stands in for Firebase Performance's com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil (firebase-perf,
// which Maven Central does not serve): a request that failed with an I/O error is timed, marked and finished.
package reporting;

import metrics.NetworkMetrics;
import timing.TimeSource;

public final class NetworkErrors {
    private NetworkErrors() {}

    public static void recordFailure(TimeSource clock, NetworkMetrics timed, NetworkMetrics failed) {
        timed.setResponseTime(clock.now());
        failed.setNetworkClientError();
        failed.finish();
    }
}
