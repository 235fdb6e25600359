/*
 * Immutable payload that ApiEnqueuer posts as handler message 4, bundling the operation, the
 * manager's request id and the owning client.
 */
package app.pending;

import api.ApiClient;

public final class PendingMessage {
  public final ApiCallOperation request;
  public final int resultCode;
  public final ApiClient client;

  public PendingMessage(ApiCallOperation apiCallOperation, int resultCode, ApiClient apiClient) {
    request = apiCallOperation;
    this.resultCode = resultCode;
    client = apiClient;
  }
}
