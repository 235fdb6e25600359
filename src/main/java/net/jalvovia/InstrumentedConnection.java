package net.jalvovia;

import com.google.protobuf.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import metrics.NetworkMetrics;

import netproto.RequestTiming;

import reporting.NetworkErrors;

import shared.ErrorLogger;

import timing.TimeSource;

/**
 * Wrapper for an HttpURLConnection which collects performance data as the methods
 * are invoked.
 */
public final class InstrumentedConnection {
    public static final ErrorLogger LOGGER = ErrorLogger.getInstance();

    /**
     * The HttpURLConnection to instrument.
     */
    public final HttpURLConnection connection;

    /**
     * The object that gets populated with the network request metrics.
     */
    public final NetworkMetrics metrics;

    /**
     * Object used to track timestamps for the request.
     */
    public final TimeSource clock;

    /**
     * Records the time when the request is made.
     */
    public long connectStartTime = -1;

    /**
     * Records the time when the response is received.
     */
    public long responseStartTime = -1;

    /**
     * Creates an HttpURLConnection wrapper.
     * @param connection the HttpURLConnection object to instrument
     * @param clock object used to track timestamps for the request
     * @param metrics object that is populated with the captured metrics
     */
    public InstrumentedConnection(HttpURLConnection connection, TimeSource clock, NetworkMetrics metrics) {

        this.connection = connection;
        this.metrics = metrics;
        this.clock = clock;

        metrics.setUrl(connection.getURL().toString());
    }

    /**
     * Compares the wrapped connection with the given object.
     *
     * @param arg the object that is to be tested for equality
     * @return true if the wrapped connection equals the given object.
     */
    @Override
    public boolean equals(Object arg) {

        return this.connection.equals(arg);
    }

    /**
     * Calls <code>connect()</code> on the underlying HttpURLConnection and notes the starting time
     * if a request has not already been made.
     * @throws IOException if an I/O error occurs during the operation.
     */
    public void connect() throws IOException {

        // A connection start is recorded only once, so a later connect() or accessor call keeps
        // the first timestamp.
        if (this.connectStartTime == -1) {
            TimeSource time = this.clock;
            time.refresh();
            this.connectStartTime = time.timestamp;
            this.metrics.setRequestStart(this.connectStartTime);
        }

        // The failure is recorded in the metrics before the exception is rethrown, so the caller
        // still sees the original error.
        try {
            this.connection.connect();
        } catch (IOException e) {
            NetworkErrors.recordFailure(this.clock, this.metrics, this.metrics);
            throw e;
        }
    }

    /**
     * Returns the response content. A stream result is wrapped so that reading it is measured;
     * any other result finishes the metric right away.
     *
     * @return the response content
     * @throws IOException if an I/O error occurs during the connection.
     */
    public Object getContent() throws IOException {

        // Calling getResponseCode() first makes the underlying connection send the request, so the
        // code is known before the content is read.
        Object result = null;
        final TimeSource time = this.clock;

        recordRequestMethod();

        int code = this.connection.getResponseCode();
        this.metrics.setResponseCode(code);

        try {
            result = this.connection.getContent();
        } catch (IOException e) {
            NetworkErrors.recordFailure(time, this.metrics, this.metrics);
            throw e;
        }

        // A stream result is finished by the wrapper while it is read; any other result is already
        // complete, so type, length and response time are recorded and the metric is finished
        // here.
        if (result instanceof InputStream) {
            this.metrics.setContentType(connection.getContentType());
            result = new InstrumentedInputStream((InputStream)result, this.metrics, time);
        } else {
            this.metrics.setContentType(connection.getContentType());
            this.metrics.setContentLength(connection.getContentLength());
            this.metrics.setResponseTime(time.now());
            this.metrics.finish();
        }
        return result;
    }

    /**
     * Returns the response content, converted to one of the given classes. A stream result is
     * wrapped so that reading it is measured; any other result finishes the metric right away.
     * @param classes Array containing the desired types for the returned object in descending
     *         order of preference.
     * @return the response content
     * @throws IOException if an I/O error occurs during the connection.
     */
    public Object getContent(@SuppressWarnings("rawtypes") Class[] classes)
                                                                         throws IOException {

        // Same steps as getContent(), but the conversion is limited to the given classes in order
        // of preference.
        Object result = null;
        final TimeSource time = this.clock;

        recordRequestMethod();

        int code = this.connection.getResponseCode();
        this.metrics.setResponseCode(code);

        try {
            result = this.connection.getContent(classes);
        } catch (IOException e) {
            NetworkErrors.recordFailure(time, this.metrics, this.metrics);
            throw e;
        }

        if (result instanceof InputStream) {
            this.metrics.setContentType(connection.getContentType());
            result = new InstrumentedInputStream((InputStream)result, this.metrics, time);
        } else {
            this.metrics.setContentType(connection.getContentType());
            this.metrics.setContentLength(connection.getContentLength());
            this.metrics.setResponseTime(time.now());
            this.metrics.finish();
        }
        return result;
    }

    /**
     * Returns the error stream, wrapped so that reading it is measured, or {@code null} if
     * there is no error stream.
     *
     * @return an input stream containing the server's error data, or {@code null} if there isn't
     *         one.
     */
    public InputStream getErrorStream() {

        InputStream rv = null;
        final TimeSource time = this.clock;
        final NetworkMetrics netMetrics = this.metrics;
        final HttpURLConnection c = this.connection;

        // The response code is only best effort here: a failure is logged and not rethrown,
        // because this method declares no IOException.
        recordRequestMethod();
        try {
            netMetrics.setResponseCode(c.getResponseCode());
        } catch (IOException e) {
            LOGGER.log("IOException thrown trying to obtain the response code");
        }

        // A null error stream is returned as is, without a wrapper.
        rv = c.getErrorStream();
        if (rv != null) {
            rv = new InstrumentedInputStream(rv, netMetrics, time);
        }
        return rv;
    }

    /**
     * Returns the input stream of the connection, wrapped so that reading it is measured.
     *
     * @return  an input stream that can be used to read data from the
     *                        connection.
     * @throws    IOException if an I/O error occurs during the operation.
     */
    public InputStream getInputStream() throws IOException {

        InputStream rv = null;
        final TimeSource time = this.clock;

        recordRequestMethod();

        // The response code and content type are recorded before the stream is opened, so they are
        // present even if opening the stream fails.
        int code = this.connection.getResponseCode();
        this.metrics.setResponseCode(code);
        this.metrics.setContentType(connection.getContentType());

        try {
            rv = this.connection.getInputStream();
        } catch (IOException e) {
            NetworkErrors.recordFailure(time, this.metrics, this.metrics);
            throw e;
        }

        if (rv != null) {
            rv = new InstrumentedInputStream(rv, this.metrics, time);
        }
        return rv;
    }

    /**
     * Returns the output stream of the connection, wrapped so that writing to it is measured.
     * @return the OutputStream object
     * @throws IOException if an I/O error occurs during the operation
     */
    public OutputStream getOutputStream() throws IOException {

        // No request method or response code is recorded here, because writing the body comes
        // before the response.
        OutputStream rv = null;
        final TimeSource time = this.clock;
        final NetworkMetrics netMetrics = this.metrics;
        final HttpURLConnection c = this.connection;

        try {
            rv = c.getOutputStream();
        } catch (IOException e) {
            NetworkErrors.recordFailure(time, netMetrics, this.metrics);
            throw e;
        }

        if (rv != null) {
            rv = new InstrumentedOutputStream(rv, netMetrics, time);
        }
        return rv;
    }

    /**
     * Returns the status code from the status-line of the response.
     * @return the status code
     * @throws IOException if an I/O error occurs during the operation.
     */
    public int getResponseCode() throws IOException {
        int rv = -1;

        recordRequestMethod();

        // Only the first call records the response start; later calls to this method or
        // getResponseMessage() keep that first value.
        if (this.responseStartTime == -1) {
            // The first call records when the response started.
            this.responseStartTime = this.clock.now();
            r_2 builder = this.metrics.builder;
            builder.j();
            RequestTiming.setResponseStartTime((RequestTiming) builder.e, this.responseStartTime);
        }

        try {
            // The IOException is recorded as a failure and then rethrown to the caller.
            rv = this.connection.getResponseCode();
        }  catch (IOException e) {
            NetworkErrors.recordFailure(this.clock, this.metrics, this.metrics);
            throw e;
        }

        this.metrics.setResponseCode(rv);
        return rv;
    }

    /**
     * Returns the status line message from the first line of the HTTP response.
     * @throws IOException if an I/O error occurs during the operation.
     */
    public String getResponseMessage() throws IOException {

        String rv = null;
        final HttpURLConnection c = this.connection;

        recordRequestMethod();

        // Shares responseStartTime with getResponseCode(), so whichever of the two runs first sets
        // it.
        if (this.responseStartTime == -1) {
            // The first call records when the response started.
            this.responseStartTime = this.clock.now();
            r_2 builder = this.metrics.builder;
            builder.j();
            RequestTiming.setResponseStartTime((RequestTiming) builder.e, this.responseStartTime);
        }

        try {
            // The response code is read again after the message so the metric holds the status
            // even if only the message was asked for.
            rv = c.getResponseMessage();
            this.metrics.setResponseCode(c.getResponseCode());
        } catch (IOException e) {
            NetworkErrors.recordFailure(this.clock, this.metrics, this.metrics);
            throw e;
        }

        return rv;
    }

    /**
     * Get the hash code of the wrapped connection.
     * @return A hash code value as an int for this object.
     */
    @Override
    public int hashCode() {

        return this.connection.hashCode();
    }

    /**
     * Starts the metric collection on the first call and records the request method.
     */
    public void recordRequestMethod() {

        // The same first-call guard as connect(), so any accessor called first still starts the
        // timing.
        if (this.connectStartTime == -1) {
            TimeSource time = this.clock;
            time.refresh();
            this.connectStartTime = time.timestamp;
            this.metrics.setRequestStart(this.connectStartTime);
        }

        HttpURLConnection c = this.connection;
        String method = c.getRequestMethod();
        NetworkMetrics netMetrics = this.metrics;

        // With no explicit method, a connection set for output is reported as POST and any other
        // as GET.
        if (method != null) {
            netMetrics.setRequestMethod(method);
        } else if (c.getDoOutput()) {
            netMetrics.setRequestMethod("POST");
        } else {
            netMetrics.setRequestMethod("GET");
        }
    }

    /**
     * Returns a printable representation of the wrapped connection.
     * @return a printable representation for this object.
     */
    @Override
    public String toString() {

        return this.connection.toString();
    }
}
