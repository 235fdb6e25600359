/*
 * Pairs an ApiResult listener with a request id; the listener is first passed to e3_2.s, and
 * neither field changes afterward.
 */
package app.pending;

import com.google.android.gms.internal.measurement.e3_2;

import common.ApiResult;

public final class ConnectionRequest {
    public final ApiResult listener;
    public final int requestId;

    public ConnectionRequest(ApiResult apiResult, int i) {
        e3_2.s(apiResult);
        this.listener = apiResult;
        this.requestId = i;
    }
}
