/*
 * Frame that StateMachineCollector.emit resumes through; it saves the result and calls emit again
 * with null and itself.
 */
package app.album.model;

import app.flow.StateMachineCollector;

public final class SuspendCallE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateMachineCollector block;
    public Object result;
    public int label;

    public SuspendCallE(StateMachineCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.block = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added: label 3 becomes -2147483645, and the low bits still hold the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
