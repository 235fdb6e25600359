/*
 * Adapts one Kotlin function to both Play Services task listeners. A success forwards the result
 * object unchanged; a failure is logged first and then the exception is forwarded.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import logging.AppLog;
import logging.AppLoggerHolder;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import util.ArgChecker;

public final class LocationResultHandler implements OnSuccessListener, OnFailureListener {
  /**
   * LocationRequester builds one instance for the success path and another for the failure path,
   * so each instance there receives only one kind of argument.
   */
  public final Function1 callback;

  public LocationResultHandler(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object obj) {
    Function1 successCallback = callback;
    ArgChecker.checkNotNullParameter(successCallback, "$tmp0");
    successCallback.invoke(obj);
  }

  @Override
  public final void onFailure(Exception exc) {
    Function1 callback = this.callback;
    ArgChecker.checkNotNullParameter(callback, "$getLocationFailureCallback");
    ArgChecker.checkNotNullParameter(exc, "it");
    AppLog appLog = AppLoggerHolder.appLog;
    exc.toString();
    // The log call runs before the callback, so the failure is recorded even if the callback
    // throws.
    appLog.log(new Object[0]);
    callback.invoke(exc);
  }
}
