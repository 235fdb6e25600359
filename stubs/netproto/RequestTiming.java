// Stands in for Firebase Performance's network metric message com.google.firebase.perf.v1.NetworkRequestMetric
// (firebase-perf, which Maven Central does not serve): the values recorded for one request.
package netproto;

public final class RequestTiming {
    public String url;
    public String httpMethod;
    public long clientStartTimeUs;
    public long timeToResponseInitiatedUs;
    public long timeToResponseCompletedUs;
    public int httpResponseCode;
    public String responseContentType;
    public long responsePayloadBytes;
    public boolean networkClientError;

    public static void setResponseStartTime(RequestTiming metric, long micros) {
        metric.timeToResponseInitiatedUs = micros;
    }
}
