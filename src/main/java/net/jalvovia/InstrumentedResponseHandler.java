package net.jalvovia;

import java.io.IOException;

import metrics.NetworkMetrics;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import timing.TimeSource;

/**
 * Wraps a {@link ResponseHandler} and records the response metrics before delegating.
 */
public final class InstrumentedResponseHandler implements ResponseHandler {

    /**
     * The delegate response handler to wrap.
     */
    public final ResponseHandler delegate;

    /**
     * Object used to track timestamps for the request.
     */
    public final TimeSource clock;

    /**
     * The object that gets populated with the network request metrics.
     */
    public final NetworkMetrics metrics;

    /**
     * Wrap a {@link ResponseHandler} with our instrumentation.
     * @param delegate the response handler to wrap
     * @param clock object used to track timestamps for the request
     * @param metrics object that is populated with the captured metrics
     */
    public InstrumentedResponseHandler(final ResponseHandler delegate,
                                       final TimeSource clock,
                                       final NetworkMetrics metrics) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    /**
     * Receive the response and forward to the underlying response handler.
     * @param response the response to handle
     */
    @Override
    public Object handleResponse(HttpResponse response) throws IOException {

        final TimeSource time = clock;
        final NetworkMetrics netMetrics = metrics;

        // The response time is taken when the handler is first entered, before the delegate runs,
        // so the delegate's processing time is not counted.
        netMetrics.setResponseTime(time.now());
        netMetrics.setResponseCode(response.getStatusLine().getStatusCode());

        // Length and type are set only when the response provides them; missing values leave the
        // metric unchanged.
        Long contentLength = ResponseUtil.getContentLength(response);
        if (contentLength != null) {
            netMetrics.setContentLength(contentLength.longValue());
        }

        String contentType = ResponseUtil.getContentType(response);
        if (contentType != null) {
            netMetrics.setContentType(contentType);
        }

        // The metric is finished before delegating, so an exception from the delegate does not
        // stop it from being recorded.
        netMetrics.finish();

        return this.delegate.handleResponse(response);
    }
}
