// Stands in for Firebase Performance's com.google.firebase.perf.network.InstrHttpOutputStream (firebase-perf, which
// Maven Central does not serve; net/jalvovia/InstrumentedConnection wraps request bodies in it): passes the bytes on
// and records an I/O failure on the metric.
package net.jalvovia;

import java.io.IOException;
import java.io.OutputStream;

import metrics.NetworkMetrics;
import reporting.NetworkErrors;
import timing.TimeSource;

public final class InstrumentedOutputStream extends OutputStream {
    public final OutputStream stream;
    public final NetworkMetrics metrics;
    public final TimeSource clock;
    public long bytesWritten;

    public InstrumentedOutputStream(OutputStream stream, NetworkMetrics metrics, TimeSource clock) {
        this.stream = stream;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public void write(int value) throws IOException {
        try {
            stream.write(value);
            bytesWritten++;
        } catch (IOException e) {
            NetworkErrors.recordFailure(clock, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            stream.write(buffer, offset, length);
            bytesWritten += length;
        } catch (IOException e) {
            NetworkErrors.recordFailure(clock, metrics, metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
