/*
 * Coroutine body that applies nothing itself; it copies a TrimmingImageView's current trim rect
 * and rotation into the view's temp fields while its changeCount is zero.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SaveTrimState extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TrimmingImageView view;

  public SaveTrimState(TrimmingImageView view, Continuation completion) {
    super(2, completion);
    this.view = view;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SaveTrimState(this.view, completion);
  }

  @Override
  public final Object invoke(Object firstParam, Object secondParam) {
    // invoke builds a fresh task via create, which ignores the scope argument, runs its body at
    // once and returns Unit.
    SaveTrimState task = (SaveTrimState) this.create((CoroutineScope) firstParam, (Continuation) secondParam);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    com.bumptech.glide.e_2.d1(result);
    TrimmingImageView view = this.view;
    // Remembers the current trim rect and rotation while the view is unchanged.
    if (view.changeCount == 0L) {
      // A nonzero changeCount leaves tempRect and tempRotation at their earlier values.
      view.tempRect = view.getTrimRect();
      view.tempRotation = view.getRotate();
    }
    return Unit.INSTANCE;
  }
}
