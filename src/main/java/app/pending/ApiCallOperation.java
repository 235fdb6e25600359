/*
 * Base for queued API operations: a subclass runs against a ClientConnection in execute and
 * reports outcomes through onStatus, onRuntimeFailure or onSetResult; methodId is fixed at
 * construction.
 */
package app.pending;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.i3_2;

public abstract class ApiCallOperation {
    public final int methodId;

    public ApiCallOperation(int i) {
        this.methodId = i;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, a colon,
     * and its localized message.
     */
    public static Status toStatus(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }

    public abstract void execute(ClientConnection clientConnection) throws DeadObjectException;

    public abstract void onRuntimeFailure(RuntimeException runtimeException);

    public abstract void onSetResult(i3_2 resultMaps, boolean value);

    public abstract void onStatus(Status status);
}
