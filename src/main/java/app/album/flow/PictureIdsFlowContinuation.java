/*
 * Suspend state object for StateMachineCollector.emit, holding the step label and the value
 * delivered on resume.
 */
package app.album.flow;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureIdsFlowContinuation extends ContinuationImpl {

    public int label;

    public final StateMachineCollector owner;
    public Object result;

    public PictureIdsFlowContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Re-enters emit with a null value and this object, so emit continues from the stored
        // label instead of starting over.
        return this.owner.emit(null, this);
    }
}
