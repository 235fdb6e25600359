/*
 * Suspend lambda taking only a continuation; when run, it asks the view model to load the picture
 * with the stored id.
 */
package app.album.repository;

import kotlin.jvm.functions.Function1;
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrimmingModelLambda extends SuspendLambda implements Function1<Object, Object> {
    public final TrimmingViewModel viewModel;

    public final String pictureId;

    public TrimmingModelLambda(TrimmingViewModel viewModel, String pictureId, Continuation $completion) {
        super(1, $completion);
        this.viewModel = viewModel;
        this.pictureId = pictureId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance per run keeps the view model and id but takes the new continuation.
        return new TrimmingModelLambda(viewModel, pictureId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        TrimmingModelLambda trimmingModelLambda = (TrimmingModelLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away and returns Unit whatever invokeSuspend yields.
        trimmingModelLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.d1(obj);
        // loadPicture is called directly with no suspension point, so the body completes in one
        // step.
        viewModel.loadPicture(pictureId);
        return Unit.INSTANCE;
    }
}
