// Stands in for Firebase Remote Config's RemoteConfigComponent (firebase-config is not served): it hands out one
// Remote Config client (remoteconfig.RemoteConfigClient) per namespace, created on first use.
package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RemoteConfigRegistry {
    /** The background executor the clients run their work on, as Firebase's background executor does. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Map<String, RemoteConfigClient> clients = new HashMap<>();

    public RemoteConfigRegistry(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient get(String namespace) {
        RemoteConfigClient client = clients.get(namespace);
        if (client == null) {
            // Builds the client from the context and executor only, unlike Remote Config's
            // component, which also wires in its fetch and cache handlers.
            client = new RemoteConfigClient(context, BACKGROUND);
            clients.put(namespace, client);
        }
        return client;
    }
}
