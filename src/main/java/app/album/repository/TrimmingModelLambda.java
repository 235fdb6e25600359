package app.album.repository;

import bf.UnaryFunction;
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import qe.EmptyMarker;
import ue.Continuation;
import we.SuspendBody;

/**
 * Coroutine body that asks the view model to load one picture by id.
 */
public final class TrimmingModelLambda extends SuspendBody implements UnaryFunction {
    public final TrimmingViewModel viewModel;

    public final String pictureId;

    public TrimmingModelLambda(TrimmingViewModel viewModel, String pictureId, Continuation $completion) {
        super(1, $completion);
        this.viewModel = viewModel;
        this.pictureId = pictureId;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TrimmingModelLambda(viewModel, pictureId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        TrimmingModelLambda trimmingModelLambda = (TrimmingModelLambda) create((Continuation) obj);
        EmptyMarker unit = EmptyMarker.instance;
        // Runs the body at once; loadPicture itself is not awaited here.
        trimmingModelLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.d1(obj);
        viewModel.loadPicture(pictureId);
        return EmptyMarker.instance;
    }
}
