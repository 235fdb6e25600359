/*
 * Resumption state for StateMachineCollector.emit. On resume it saves the result, marks the label
 * as a resumption and calls emit again with a null value and itself.
 */
package app.order;

import app.flow.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
  public final StateMachineCollector source;
  public Object result;
  public int label;

  public SourceContinuation(StateMachineCollector flow, Continuation continuation) {
    super(continuation);
    this.source = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return source.emit(null, this);
  }
}
