/*
 * Callback that applies a value to an ApiClient and may fail with RemoteException.
 */
package app.pending;

import android.os.RemoteException;

import client.ApiClient;

public interface RemoteConsumer {
    void accept(ApiClient client, Object value) throws RemoteException;
}
