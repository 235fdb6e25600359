package app.selectphoto;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.g0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that applies a new span count to the grid on its dispatcher.
 */
public final class UpdateSpanCountSuspend extends SuspendLambda implements Function2 {
    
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
        // Fields are written together before o0 so the layout sees the new count and a reset value
        // of y.
        gridLayoutManager.x = spanCount;
        gridLayoutManager.y = 0;
        g0_2 pendingState = gridLayoutManager.z;
        if (pendingState != null) {
            // Clears the pending value held in z when present, so a stale restore does not
            // override the new layout.
            pendingState.d = -1;
        }
        gridLayoutManager.o0();
        // Once O0 reports at least spanCount, the pending scroll is considered done and cleared.
        if (gridLayoutManager.O0() >= spanCount) {
            this.photoTabFragment.scrollPending = false;
        }
        return Unit.INSTANCE;
    }
    
}
