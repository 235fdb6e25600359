/*
 * Holds a client object, a ListenerKey built from it, and an executor, and submits a task made
 * from itself and a listener on each dispatch call. Client and key are volatile so writes are
 * visible across threads.
 */
package app.pending;

import androidx.appcompat.widget.j_2;
import androidx.recyclerview.widget.x0_2;

import com.google.android.gms.internal.measurement.e3_2;

import location.ClientSettings;
import location.DirectExecutor;

import java.util.concurrent.Executor;

public final class LocationDispatcher {
    public final Executor executor;

    public volatile Object client;

    public volatile ListenerKey locationKey;

    public LocationDispatcher(ClientSettings clientSettings) {
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        this.executor = directExecutor;
        this.client = clientSettings;
        e3_2.p("GetCurrentLocation");
        // The key pairs the settings object with the fixed method name, so it equals any key built
        // from the same object.
        this.locationKey = new ListenerKey(clientSettings);
    }

    public final void dispatch(final x0_2 locationListener) {
        // Bundles this dispatcher and the listener into a task and submits it to the executor
        // fixed in the constructor.
        j_2 task = new j_2(this, locationListener, 18);
        this.executor.execute(task);
    }
}
