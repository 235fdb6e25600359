package app.ui2;

import coroutines.Continuation;
import functions.TwoArgFunction;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import markers.EmptyMarker;
import suspending.SuspendBlock;

import usecase.GoogleAlbumUseCase;

/**
 * Takes the same baseline snapshot as ApplyTrimmingTask, without applying any trimming first.
 */
public final class SaveTrimState extends SuspendBlock implements TwoArgFunction {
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
    SaveTrimState task = (SaveTrimState) this.create((GoogleAlbumUseCase) firstParam, (Continuation) secondParam);
    EmptyMarker unit = EmptyMarker.INSTANCE;
    // The invokeSuspend result is discarded, so invoke always returns EmptyMarker.INSTANCE.
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    com.bumptech.glide.e_2.d1(result);
    TrimmingImageView view = this.view;
    // Remembers the current trim rect and rotation while the view is unchanged.
    if (view.changeCount == 0L) {
      // After the first counted change the snapshot is left alone, so it keeps the state from
      // before editing began.
      view.tempRect = view.getTrimRect();
      view.tempRotation = view.getRotate();
    }
    return EmptyMarker.INSTANCE;
  }
}
