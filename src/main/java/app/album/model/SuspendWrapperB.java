/*
 * Resumes a suspended StateMachineCollector.emit. It stores the delivered result, then re-enters
 * emit with a null value and itself.
 */
package app.album.model;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperB extends ContinuationImpl {
    public final StateMachineCollector wrapped;
    public Object result;
    public int label;

    public SuspendWrapperB(StateMachineCollector wrapper, Continuation continuation) {
        super(continuation);
        this.wrapped = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells emit it is continuing, not starting over.
        this.label |= Integer.MIN_VALUE;
        return this.wrapped.emit(null, this);
    }
}
