/*
 * Coroutine body that shows a bitmap in a TrimmingImageView and then tells the owning
 * TrimmingFragment's view model that loading has finished.
 */
package app.ui2;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SetBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TrimmingImageView view;
  public final Bitmap bitmap;

  public SetBitmapContinuation(TrimmingImageView view, Bitmap bitmap, Continuation completion) {
    super(2, completion);
    this.view = view;
    this.bitmap = bitmap;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SetBitmapContinuation(this.view, this.bitmap, completion);
  }

  @Override
  public final Object invoke(Object firstParam, Object secondParam) {
    SetBitmapContinuation task = (SetBitmapContinuation) this.create((CoroutineScope) firstParam, (Continuation) secondParam);
    // Unlike the trim tasks, invoke returns invokeSuspend's value, so callers get null when the
    // view has no listener.
    return task.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    com.bumptech.glide.e_2.d1(result);
    // The bitmap is set before the loading flag is cleared, so the image is in place when loading
    // ends.
    this.view.setImageBitmap(this.bitmap);
    common.TrimmingListener listener = this.view.listener;
    Unit outcome;
    // A listener that is not a TrimmingFragment makes the cast throw.
    if (listener != null) {
      ((TrimmingFragment) listener).getViewModel().setLoading(false);
      outcome = Unit.INSTANCE;
    } else {
      outcome = null;
    }

    return outcome;
  }
}
