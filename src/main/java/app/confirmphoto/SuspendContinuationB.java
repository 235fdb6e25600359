/*
 * Suspension frame used by MappingFlowCollector.emit. The resumed value is parked in result, label
 * tracks the suspension point, and on resumption emit runs again with a null element and this
 * frame.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector outer;

    public SuspendContinuationB(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        // Passing the completion upward lets ContinuationImpl resume the caller after emit returns
        // a final value.
        super(continuation);
        this.outer = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption, then re-enter emit
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
