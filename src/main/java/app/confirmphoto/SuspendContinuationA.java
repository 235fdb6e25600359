/*
 * Continuation frame for MappingFlowCollector.emit. result receives the value passed on
 * resumption, and label carries emit's suspension state. invokeSuspend re-enters emit with a null
 * element and this frame.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector outer;

    public SuspendContinuationA(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        // The caller's continuation goes to ContinuationImpl, which resumes it once emit finishes
        // without suspending again.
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
