/*
 * Continuation used to resume a suspended StateMachineCollector.emit call: on resumption it
 * records the value, sets the sign bit of label to mark a resumption and calls emit again with a
 * null item and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public final StateMachineCollector collector;

	public ResumeContinuation(StateMachineCollector collector, Continuation completion) {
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
