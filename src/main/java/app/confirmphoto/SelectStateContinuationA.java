/*
 * Resume record for MappingFlowCollector.emit. When resumed, invokeSuspend stores the result,
 * marks the label and calls emit again on the owning collector with a null value and this record,
 * so emit can read its saved label and result.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectStateContinuationA extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingFlowCollector owner;

    public SelectStateContinuationA(MappingFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
