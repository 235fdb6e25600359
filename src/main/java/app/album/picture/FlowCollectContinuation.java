/*
 * Keeps the suspended state of StateMachineCollector.emit. invokeSuspend records the resumed
 * value, sets the resumption bit on label, and calls emit again with a null value so the collector
 * picks up from its stored label.
 */
package app.album.picture;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector owner;

    public FlowCollectContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
