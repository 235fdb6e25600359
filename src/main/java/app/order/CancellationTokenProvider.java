/*
 * Supplies the cancellation token passed to the fused location request. It never reports
 * cancellation, and any listener registration is answered with an unrelated new token.
 */
package app.order;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import util.ArgChecker;

/**
 * 取り消しの登録を受けると新しいトークンを返す.
 */
public final class CancellationTokenProvider extends CancellationToken {
  @Override
  public final CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
    // The listener is neither stored nor registered. The source is created and then dropped here,
    // so the returned token cannot be cancelled through this class.
    CancellationToken token = new CancellationTokenSource().getToken();
    ArgChecker.checkNotNullExpressionValue(token, "CancellationTokenSource().token");
    return token;
  }

  @Override
  public final boolean isCancellationRequested() {
    return false;
  }
}
