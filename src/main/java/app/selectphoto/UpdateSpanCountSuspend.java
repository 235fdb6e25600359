package app.selectphoto;

import androidx.recyclerview.widget.GridLayoutManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that scrolls the grid to the pending position (spanCount) on its dispatcher.
 */
public final class UpdateSpanCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final GooglePhotoTabFragment photoTabFragment;
    public final GridLayoutManager gridLayoutManager;
    public final int spanCount;
    
    public UpdateSpanCountSuspend(GridLayoutManager gridLayoutManager, int spanCount, GooglePhotoTabFragment photoTabFragment, Continuation continuation) {
        super(2, continuation);
        this.gridLayoutManager = gridLayoutManager;
        this.spanCount = spanCount;
        this.photoTabFragment = photoTabFragment;
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new UpdateSpanCountSuspend(this.gridLayoutManager, this.spanCount, this.photoTabFragment, continuation);
    }
    
    @Override
    public final Object invoke(Object object, Object continuation) {
        UpdateSpanCountSuspend updateSpanCountSuspend = (UpdateSpanCountSuspend) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateSpanCountSuspend.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.e_2.d1(object);
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        int spanCount = this.spanCount;
        // The position goes to the top with offset 0, and a stale restored position no longer
        // overrides it.
        gridLayoutManager.scrollToPositionWithOffset(spanCount, 0);
        // Once the last visible position reaches spanCount, the pending scroll is considered done and cleared.
        if (gridLayoutManager.findLastVisibleItemPosition() >= spanCount) {
            this.photoTabFragment.scrollPending = false;
        }
        return Unit.INSTANCE;
    }
    
}
