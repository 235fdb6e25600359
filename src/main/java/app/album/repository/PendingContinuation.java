/*
 * Holds the resume state for a suspended call on a StateMachineCollector. Each resume stores the
 * result, marks label, and re-enters the collector's emit with this object so the call continues
 * from its saved step.
 */
package app.album.repository;

import app.flow.StateMachineCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of a suspended StateMachineCollector.collect call
public final class PendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachineCollector collector;

    public PendingContinuation(StateMachineCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit of label and keeps the lower bits, so the resumed emit can tell a
        // resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // emit receives a null value here. The resumed outcome travels in the result field
        // instead.
        return this.collector.emit(null, this);
    }
}
