/*
 * Coroutine body that applies a picture's stored trimming to a TrimmingImageView. If the view's
 * changeCount is zero, it then records the resulting trim rect and rotation as the view's temp
 * values.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyTrimmingTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PictureAndTrimming trimming;
  public final TrimmingImageView view;

  public ApplyTrimmingTask(PictureAndTrimming trimming, TrimmingImageView view, Continuation completion) {
    super(2, completion);
    this.view = view;
    this.trimming = trimming;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ApplyTrimmingTask(this.trimming, this.view, completion);
  }

  @Override
  public final Object invoke(Object firstParam, Object secondParam) {
    // create builds a fresh task with the same trimming and view and ignores the scope; invoke
    // runs it at once and returns Unit whatever invokeSuspend yields.
    ApplyTrimmingTask task = (ApplyTrimmingTask) this.create((CoroutineScope) firstParam, (Continuation) secondParam);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    com.bumptech.glide.e_2.d1(result);
    PictureTrimming pictureTrimming = this.trimming.getTrimming();
    TrimmingImageView view = this.view;
    view.applyTrimming(pictureTrimming);
    // Applying first means the snapshot holds the newly applied trimming; when changeCount is
    // nonzero the earlier temp values are kept.
    if (view.changeCount == 0L) {
      view.tempRect = view.getTrimRect();
      view.tempRotation = view.getRotate();
    }
    return Unit.INSTANCE;
  }
}
