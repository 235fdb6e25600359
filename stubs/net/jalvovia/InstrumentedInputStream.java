// Stands in for Firebase Performance's com.google.firebase.perf.network.InstrHttpInputStream (firebase-perf, which
// Maven Central does not serve; net/jalvovia/InstrumentedConnection wraps response bodies in it): counts the bytes
// read and, at the end of the stream or on close, records the size and time and finishes the metric.
package net.jalvovia;

import java.io.IOException;
import java.io.InputStream;

import metrics.NetworkMetrics;
import reporting.NetworkErrors;
import timing.TimeSource;

/**
 * mark, reset and markSupported are not forwarded, so marking is never supported, unlike Firebase
 * Performance's stream, which forwards them.
 */
public final class InstrumentedInputStream extends InputStream {
    public final InputStream stream;
    public final NetworkMetrics metrics;
    public final TimeSource clock;
    public long bytesRead;

    public InstrumentedInputStream(InputStream stream, NetworkMetrics metrics, TimeSource clock) {
        this.stream = stream;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public int read() throws IOException {
        try {
            int value = stream.read();
            if (value == -1) {
                complete();
            } else {
                bytesRead++;
            }
            return value;
        } catch (IOException e) {
            NetworkErrors.recordFailure(clock, metrics, metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int count = stream.read(buffer, offset, length);
            if (count == -1) {
                complete();
            } else {
                bytesRead += count;
            }
            return count;
        } catch (IOException e) {
            NetworkErrors.recordFailure(clock, metrics, metrics);
            throw e;
        }
    }

    @Override
    public int available() throws IOException {
        // Errors here are not recorded on the metric, unlike in Firebase Performance's stream.
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        try {
            stream.close();
        } finally {
            complete();
        }
    }

    private void complete() {
        if (!metrics.finished) {
            metrics.setContentLength(bytesRead);
            metrics.setResponseTime(clock.now());
            metrics.finish();
        }
    }
}
