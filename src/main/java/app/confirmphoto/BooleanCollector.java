package app.confirmphoto;

import core.EmptyMarker;
import coroutines.ContinuationHandle;
import functions.TwoArgFunction;
import suspending.SuspendBlock;

/**
 * Suspend block that simply returns the boolean it was created with; usable as an identity step in
 * a flow.
 */
public final class BooleanCollector extends SuspendBlock implements TwoArgFunction {
    public boolean value;

    public BooleanCollector(ContinuationHandle continuation) {
        super(2, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        BooleanCollector booleanCollector = new BooleanCollector(continuation);
        booleanCollector.value = (Boolean) obj;
        return booleanCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ((BooleanCollector) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(EmptyMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the value is returned.
        com.bumptech.glide.e_2.d1(obj);
        return this.value;
    }
}
