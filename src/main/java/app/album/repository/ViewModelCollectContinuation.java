/*
 * StateMachineCollector holds this for a suspended view-model emit; resumption saves the value and
 * calls emit again, passing null and this object.
 */
package app.album.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.StateMachineCollector;

/**
 * Resumption state of a suspended collect on the upstream collector.
 */
public final class ViewModelCollectContinuation extends ContinuationImpl {
    public final StateMachineCollector upstream;

    public Object result;

    public int label;

    public ViewModelCollectContinuation(StateMachineCollector $receiver, Continuation $completion) {
        super($completion);
        this.upstream = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR changes only the sign bit, so the lower bits emit stored in label are kept.
        this.label |= Integer.MIN_VALUE;
        return upstream.emit(null, this);
    }
}
