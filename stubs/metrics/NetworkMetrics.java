// Stands in for Firebase Performance's com.google.firebase.perf.metrics.NetworkRequestMetricBuilder (firebase-perf,
// which Maven Central does not serve): records one request's url, method, timings, response code, content type and
// size, and whether it is finished.
package metrics;

import com.google.protobuf.r_2;

import netproto.RequestTiming;

public final class NetworkMetrics {
    public final RequestTiming metric = new RequestTiming();
    public final r_2 builder = new r_2(metric);
    public boolean finished;

    public void setUrl(String url) {
        metric.url = url;
    }

    public void setRequestMethod(String method) {
        metric.httpMethod = method;
    }

    public void setRequestStart(long micros) {
        metric.clientStartTimeUs = micros;
    }

    public void setResponseCode(int code) {
        metric.httpResponseCode = code;
    }

    public void setContentType(String contentType) {
        metric.responseContentType = contentType;
    }

    public void setContentLength(long bytes) {
        metric.responsePayloadBytes = bytes;
    }

    public void setResponseTime(long micros) {
        metric.timeToResponseCompletedUs = micros;
    }

    public void setNetworkClientError() {
        metric.networkClientError = true;
    }

    /**
     * Only sets the flag, unlike Firebase Performance's builder, which also sends the metric on
     * for logging when it is built.
     */
    public void finish() {
        finished = true;
    }
}
