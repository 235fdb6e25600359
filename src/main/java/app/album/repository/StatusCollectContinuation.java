package app.album.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.StateMachineCollector;

/**
 * Resumption state of a suspended collect on the upstream collector.
 */
public final class StatusCollectContinuation extends ContinuationImpl {
    public final StateMachineCollector upstream;

    public Object result;

    public int label;

    public StatusCollectContinuation(StateMachineCollector $receiver, Continuation $completion) {
        super($completion);
        this.upstream = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so any lower bits emit stored in label survive the
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return upstream.emit(null, this);
    }
}
