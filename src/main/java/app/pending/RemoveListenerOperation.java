/*
 * Removes the listener registered under a ListenerKey from a connection and completes a
 * CompletionSource with Boolean.FALSE once it is removed. Remote failures fail the source with an
 * ApiException built from their Status. A DeadObjectException fails the source the same way and is
 * then rethrown. Feature checks only look up the key and request no features.
 */
package app.pending;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.i3_2;

import common.Feature;
import tasks.CompletionSource;
import util.LogLevels;

public final class RemoveListenerOperation extends FeatureProvider {
    public final CompletionSource completionSource;

    public final ListenerKey key;

    public RemoveListenerOperation(ListenerKey listenerKey, CompletionSource completionSource) {
        // Every removal uses the fixed method id 4.
        super(4);
        this.completionSource = completionSource;
        this.key = listenerKey;
    }

    @Override
    public final void onStatus(Status status) {
        this.completionSource.setException(new ApiException(status));
    }

    @Override
    public final void onRuntimeFailure(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    @Override
    public final void execute(ClientConnection clientConnection) throws DeadObjectException {
        try {
            // never runs; lets the remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            removeListener(clientConnection);
        } catch (DeadObjectException e) {
            // Fails the source before rethrowing, so callers waiting on it still get an outcome
            // when the connection is gone.
            onStatus(ApiCallOperation.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onStatus(ApiCallOperation.toStatus(e));
        } catch (RuntimeException e) {
            // Any runtime failure, including one from LogLevels.check during removal, fails the
            // source here instead of escaping.
            this.completionSource.setException(e);
        }
    }

    @Override
    public final void onSetResult(i3_2 resultMaps, boolean value) {
    }

    @Override
    public final boolean supportsRequest(ClientConnection clientConnection) {
        // The looked-up entry only goes to LogLevels.check; the answer is false regardless.
        LogLevels.check(clientConnection.listeners.get(this.key));
        return false;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection clientConnection) {
        LogLevels.check(clientConnection.listeners.get(this.key));
        return null;
    }

    public final void removeListener(ClientConnection clientConnection) {
        // The removed entry goes to LogLevels.check before the result is set, so a throw there
        // skips setResult and reaches the RuntimeException handler in execute.
        LogLevels.check(clientConnection.listeners.remove(this.key));
        this.completionSource.setResult(Boolean.FALSE);
    }
}
