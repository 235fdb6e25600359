/*
 * Holds resumption state for StateMachineCollector.emit: invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resumption and re-enters emit with a null item and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ScrollContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public final StateMachineCollector collector;

	public ScrollContinuation(StateMachineCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
