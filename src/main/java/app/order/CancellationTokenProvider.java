package app.order;

import tasks.CancellationTokenImpl;
import tasks.TokenCancelListener;
import tokens.SourceHolder;
import util.ArgChecker;

/**
 * 取り消しの登録を受けると新しいトークンを返す.
 */
public final class CancellationTokenProvider extends com.bumptech.glide.d_2 {
  /**
   * Each registration gets a new token from a new source, so no token is shared between requests.
   */
  @Override
  public final CancellationTokenImpl J(TokenCancelListener listener) {
    CancellationTokenImpl token = (CancellationTokenImpl) new SourceHolder(5).value;
    ArgChecker.checkNotNullExpressionValue(token, "CancellationTokenSource().token");
    return token;
  }
}
