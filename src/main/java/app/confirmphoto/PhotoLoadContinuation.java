/*
 * Continuation used while MappingFlowCollector.emit is suspended; resuming records the result and
 * re-enters emit with this frame.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector owner;

    public PhotoLoadContinuation(MappingFlowCollector mappingFlow, Continuation continuation) {
        super(continuation);
        this.owner = mappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label follows the Kotlin coroutine convention, so emit continues
        // from its saved state with this object rather than wrapping a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
