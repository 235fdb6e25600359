/*
 * Runs one RemoteCall against a connection's client and routes failures into a CompletionSource. A
 * RemoteException becomes a Status failure, runtime exceptions fail the source directly, and a
 * DeadObjectException is rethrown untouched for the caller to handle. Feature queries are answered
 * from the wrapped call.
 */
package app.pending;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.i3_2;

import java.util.Map;

import api.ResultHolder;
import common.Feature;
import tasks.CompletionSource;

public final class RemoteCallOperation extends FeatureProvider {
    public final RemoteCall call;

    public final CompletionSource completionSource;

    public final ResultHolder holder;

    public RemoteCallOperation(int i, RemoteCall remoteCall, CompletionSource completionSource, ResultHolder resultHolder) {
        super(i);
        this.completionSource = completionSource;
        this.call = remoteCall;
        this.holder = resultHolder;
        // Rejects method id 2 combined with auto-resolving features; e.g. new
        // RemoteCallOperation(2, callWithFeatures, source, holder) throws
        // IllegalArgumentException, so no such operation is ever created.
        if (i == 2 && remoteCall.hasFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onStatus(Status status) {
        this.holder.getClass();
        this.completionSource.setException(com.bumptech.glide.d_2.r(status));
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
            // The call gets both the client and the source; execute itself completes the source
            // only on failure.
            this.call.invoke(clientConnection.client, this.completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Other remote failures become a code-19 Status and fail the source through onStatus.
            onStatus(ApiCallOperation.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }

    /**
     * Records the source with the flag in the e map of resultMaps, then registers a completion
     * listener built from both on the source's task.
     */
    @Override
    public final void onSetResult(i3_2 resultMaps, boolean value) {
        ((Map) resultMaps.e).put(this.completionSource, Boolean.valueOf(value));
        final CompletionSource completionSource = this.completionSource;
        completionSource.task.addCompleteListener(new com.google.android.gms.internal.auth.m_2(resultMaps, completionSource));
    }

    @Override
    public final boolean supportsRequest(ClientConnection clientConnection) {
        // Taken from the wrapped call; always false when its feature array is null.
        return this.call.hasFeatures;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection clientConnection) {
        // The call's args serve as the feature array and may be null.
        return (Feature[]) this.call.args;
    }
}
