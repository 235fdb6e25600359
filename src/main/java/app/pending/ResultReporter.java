/*
 * Reports a finished task back to the API manager so that a retry decision can be made there.
 * onComplete checks the manager, the global flags and the stored connection for the key, derives
 * an error code and a subcode, and can add timing. It then posts message 18, a RetryMessage with
 * mode, delay and attempt limits, to the manager's handler.
 */
package app.pending;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ResolutionInfo;

import tasks.CachedResult;
import tasks.CompletionListener;
import tasks.CompletionResult;

import requests.ApiCallRequest;
import requests.CallResult;
import requests.GlobalFlags;
import requests.GlobalFlagsHolder;
import requests.RequestOptions;
import requests.RetrySetting;

public final class ResultReporter implements CompletionListener {
  public final ApiManager manager;
  public final int sequence;
  public final CacheKey key;
  public final long delayMillis;
  public final long startElapsed;

  public ResultReporter(ApiManager apiManager, int sequence, CacheKey cacheKey, long delayMillis, long startElapsed) {
    manager = apiManager;
    this.sequence = sequence;
    key = cacheKey;
    this.delayMillis = delayMillis;
    this.startElapsed = startElapsed;
  }

  /**
   * Will find the {@code RetrySetting} for a specific request and error code if possible.
   *
   * <p>If no {@code RetrySetting} is found, will return {@code null}, indicating no action should
   * be performed.
   */
  public static RetrySetting findRetrySetting(
      ClientConnection connectionWrapper, ApiCallRequest request, int errorCode) {
    RequestOptions options = request.options;
    if (options == null) {
      return null;
    }

    RetrySetting setting = options.setting;

    if (setting == null || !setting.enabled) {
      return null;
    }

    // When codes is set it acts as an allowlist and excludedCodes is never read. Only when codes
    // is null does excludedCodes reject the codes it lists, and with both null any code passes.
    int[] codes = setting.codes;
    if (codes != null) {
      boolean found = false;
      for (int i = 0; i < codes.length; i++) {
        if (codes[i] == errorCode) {
          found = true;
          break;
        }
      }
      if (!found) {
        return null;
      }
    } else {
      int[] excludedCodes = setting.excludedCodes;
      if (excludedCodes != null) {
        boolean found = false;
        for (int i = 0; i < excludedCodes.length; i++) {
          if (excludedCodes[i] == errorCode) {
            found = true;
            break;
          }
        }
        if (found) {
          return null;
        }
      }
    }

    // Only returned while the connection has fewer attempts than 'maxAttempts'.
    if (connectionWrapper.attempts >= setting.maxAttempts) {
      return null;
    }

    // Example: with codes {7, 8}, errorCode 8 and maxAttempts 3, the setting is returned after 2
    // attempts but null after 3.
    return setting;
  }

  @Override
  public final void onComplete(CompletionResult result) {
    // Each early return drops the report: nothing is posted to the handler.
    if (!manager.isConnected()) return;

    // State of global flags (if any)
    GlobalFlags flags = GlobalFlagsHolder.get().flags;

    if (flags != null && !flags.enabled) return;

    ClientConnection connectionWrapper = manager.connections.get(key);

    if (connectionWrapper == null) {
      return; // No active connection
    }

    ApiCallRequest call = connectionWrapper.request;

    // The field is already typed ApiCallRequest, so this test only rejects a null request.
    if (!(call instanceof ApiCallRequest)) {
      return; // Not an api call
    }

    boolean delayEligible = delayMillis > 0;
    int requestCode = call.requestCode;

    // These fallbacks are used only when no global flags exist.
    int defaultMode = 0;
    int defaultDelay = 5000;
    int defaultMaxRetries = 100;

    if (flags != null) {
      delayEligible = delayEligible && flags.delayAllowed;
      defaultMode = flags.mode;

      defaultDelay = flags.defaultDelayMillis;
      defaultMaxRetries = flags.defaultAttempts;

      boolean configured = call.options != null;
      if (configured && !call.isRetryDisabled()) {
        // A configured call with retries enabled takes its attempt limit and delay rule from its
        // own setting, replacing the flags' delayAllowed. If no setting matches, the report is
        // dropped.
        RetrySetting config = findRetrySetting(connectionWrapper, call, sequence);
        if (config == null) return; // Call not eligible for retry
        delayEligible = config.delayAllowed && delayMillis > 0;
        defaultMaxRetries = config.maxAttempts;
      }
    }

    // Success gives 0 and 0, and a cached result gives 100 and -1. An ApiException gives its
    // status code and the resolution's errorCode, or -1 when there is no resolution. Any other
    // failure keeps 101 and -1.
    int errorCode = 101; // Default error code
    int subcode = -1;

    if (result.isSuccessful()) {
      errorCode = subcode = 0;
    } else if (((CachedResult) result).fromCache) {
      errorCode = 100;
      subcode = -1;
    } else {
      Exception exception = result.getException();

      // Derive error code from exception when present
      if (exception instanceof ApiException) {
        Status status = ((ApiException) exception).mStatus;
        errorCode = status.e;
        ResolutionInfo connectionResult = status.h;
        subcode = connectionResult == null ? -1 : connectionResult.errorCode;
      }
    }

    long inAt = 0L, outAt = 0L;
    int totalTime = -1;
    // Timing is filled in only when delay is allowed and delayMillis is positive. Otherwise both
    // times stay 0 and totalTime stays -1. Example: startElapsed 1000 with elapsedRealtime 1350
    // gives 350.
    if (delayEligible) {
      inAt = delayMillis;
      outAt = System.currentTimeMillis();
      totalTime = (int) (SystemClock.elapsedRealtime() - startElapsed);
    }

    CallResult body = new CallResult(sequence, errorCode, subcode, inAt, outAt, null, null, requestCode, totalTime);
    ApiManager manager = this.manager;
    Handler handler = manager.handler;
    handler.sendMessage(handler.obtainMessage(18, new RetryMessage(body, defaultMode, defaultDelay, defaultMaxRetries)));
  }
}
