/*
 * Dispatches messages on the given looper by their what code. Code 2 forces the BasePendingResult
 * carried in obj to fail with a timeout status unless it is already ready. Code 1 expects a Pair
 * in obj and checks that its first element is not null.
 */
package app.pending;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import androidx.compose.ui.platform.r0_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import logging.LogLevels;

import api.PictureRepository2;

import handlers.TaskHandler;

public final class ResultHandler extends TaskHandler {
  public ResultHandler(Looper looper) {
    super(looper, 1);
  }

  @Override
  public final void handleMessage(Message message) {
    int i = message.what;
    if (i == 1) {
      Pair pair = (Pair) message.obj;
      LogLevels.checkNotNull(pair.first);
      PictureRepository2 result = (PictureRepository2) pair.second;
      try {
        // Always fails with a NullPointerException.
        throw null;
      } catch (RuntimeException e) {
        r0_2 threadLocal = BasePendingResult.s;
        throw e;
      }
    } else if (i != 2) {
      // Unknown codes are only logged: this exception supplies a stack trace and is never thrown.
      Exception exception = new Exception();
      Log.wtf("BasePendingResult", "Don't know how to handle message: " + i, exception);
    } else {
      ((BasePendingResult) message.obj).forceFailureUnlessReady(Status.RESULT_TIMEOUT);
    }
  }
}
