package app.album.repository;

import ue.Continuation;
import we.ContinuationStep;
import app.galtavan.StateMachineCollector;

/**
 * Resumption state of a suspended collect on the upstream collector.
 */
public final class StatusCollectContinuation extends ContinuationStep {
    /**
     * Holds the suspended state of one collect call so it can resume later.
     */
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
        // Setting the sign bit tells the collect state machine that it is resuming, not starting a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return upstream.collect(null, this);
    }
}
