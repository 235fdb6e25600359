/*
 * Continuation for a suspended StateMachineCollector.emit. On resume it keeps the delivered result
 * and calls emit again with itself.
 */
package app.album.model;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperA extends ContinuationImpl {
    public final StateMachineCollector wrapped;
    public Object result;
    public int label;


    public SuspendWrapperA(StateMachineCollector wrapper, Continuation continuation) {
        super(continuation);
        this.wrapped = wrapper;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return wrapped.emit(null, this);
    }
}
