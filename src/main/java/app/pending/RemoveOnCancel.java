/*
 * Status callback that, whenever it fires, removes its pending result from the d map of the
 * resultMaps object it was built with; the status itself is ignored.
 */
package app.pending;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.i3_2;

import java.util.Map;

import api.PendingOperation;
import results.StatusCallback;

public final class RemoveOnCancel implements StatusCallback {
    public final i3_2 map;

    public final BasePendingResult pendingResult;

    public RemoveOnCancel(i3_2 resultMaps, PendingOperation pendingOperation) {
        this.map = resultMaps;
        this.pendingResult = pendingOperation;
    }

    @Override // s7.StatusCallback
    public final void onResult(Status status) {
        ((Map) this.map.d).remove(this.pendingResult);
    }
}
