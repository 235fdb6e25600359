/*
 * Continuation that brings a suspended StateMachineCollector.emit back. It records the result,
 * then calls emit again passing itself.
 */
package app.album.model;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperC extends ContinuationImpl {
    public final StateMachineCollector wrapped;
    public Object result;
    public int label;


    public SuspendWrapperC(StateMachineCollector wrapper, Continuation continuation) {
        super(continuation);
        this.wrapped = wrapper;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption by setting the top bit of label before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.wrapped.emit(null, this);
    }
}
