/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that reports an
 * uncaught failure for a TrimmingImageView to its TrimmingFragment's view model, together with the
 * view's picture id.
 */
package app.ui2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PictureErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final int variant;
  public final TrimmingImageView view;

  public PictureErrorHandler(TrimmingImageView view, int variant) {
    super(CoroutineExceptionHandler.Key);
    this.variant = variant;
    this.view = view;
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    int variant = this.variant;
    TrimmingImageView view = this.view;
    common.TrimmingListener listener;

    // Both branches do the same thing, so variant does not change behaviour.
    switch (variant) {
      case 0:
        listener = view.listener;
        // With no listener the exception is dropped; a listener that is not a TrimmingFragment
        // makes the cast throw inside the handler.
        if (listener != null) {
          String pictureId = view.pictureId;
          TrimmingFragment fragment = (TrimmingFragment) listener;
          fragment.getViewModel().reportError(pictureId, exception);
        }
        break;
      default:
        listener = view.listener;
        if (listener != null) {
          String pictureId = view.pictureId;
          TrimmingFragment fragment = (TrimmingFragment) listener;
          fragment.getViewModel().reportError(pictureId, exception);
        }
    }

  }
}
