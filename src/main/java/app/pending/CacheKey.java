/*
 * Identifies one client connection by client key, API options and session id, and is the key of
 * the manager's connections map that ResultReporter looks up. The hash is computed once from the
 * three final fields, so it stays consistent with equals, which compares the same three fields
 * pairwise.
 */
package app.pending;

import clients.ClientKey;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.Arrays;

import api.ApiOptions;

public final class CacheKey {

  public final ClientKey clientKey;
  public final ApiOptions apiOptions;
  public final String sessionId;
  public final int hash;

  public CacheKey(ClientKey clientKey, ApiOptions options, String sessionId) {
    this.clientKey = clientKey;
    apiOptions = options;
    this.sessionId = sessionId;

    // Arrays.hashCode accepts null elements, so a null session id still gives a hash.
    hash = Arrays.hashCode(new Object[] {clientKey, options, sessionId});
  }

  @Override
  public final boolean equals(Object object) {
    if (object == null) {
      // Quick path for null object
      return false;
    }
    if (object == this) {
      // Quick path for the same object
      return true;
    }
    if (!(object instanceof CacheKey)) {
      return false;
    }
    CacheKey key = (CacheKey) object;
    return j3_2.U(clientKey, key.clientKey)
        && j3_2.U(apiOptions, key.apiOptions)
        && j3_2.U(sessionId, key.sessionId);
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
