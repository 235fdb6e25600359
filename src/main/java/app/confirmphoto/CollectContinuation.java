/*
 * Continuation for a suspended MappingFlowCollector.emit call. invokeSuspend stores the resumed
 * result, marks the state label, then calls emit again with this object and a null value so the
 * pending call continues.
 */
package app.confirmphoto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector owner;

    public CollectContinuation(final MappingFlowCollector owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
