/*
 * Moves a pending call request onto the API manager's handler instead of running it on the
 * caller's thread. enqueueRequest wraps the request, tags it with the manager's current request id
 * and the owning client, posts it as message code 4, and returns the same request to the caller.
 */
package app.pending;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import calls.PendingCallRequest;
import calls.PendingCallResult;

import api.ApiClient;

/** Posts pending calls of an API client to the API manager's handler. */
public final class ApiEnqueuer extends FragmentRegistry {

  public final ApiClient apiClient;

  public ApiEnqueuer(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public final PendingCallResult enqueueRequest(PendingCallRequest request) {
    ApiClient client = apiClient;

    // The bypass flag can only be turned on here: a request already marked keeps it, and otherwise
    // it takes the Boolean read from BasePendingResult.s.
    request.bypass = request.bypass || ((Boolean) BasePendingResult.s.get()).booleanValue();

    ApiManager manager = client.manager;
    CallWrapper wrapper = new CallWrapper(request);
    Handler handler = manager.handler;

    int sessionId = manager.requestIds.get();

    handler.sendMessage(handler.obtainMessage(4, new PendingMessage(wrapper, sessionId, client)));
    return request;
  }
}
