package app.confirmphoto;

import coroutines.ContinuationHandle;
import suspending.BaseContinuation;

/**
 * Continuation for MappingFlowCollector.emit; the sign bit in label marks the frame as resumed so
 * emit continues from its saved state.
 */
public final class ResultContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final MappingFlowCollector owner;

    public ResultContinuation(MappingFlowCollector mappingFlowCollector, ContinuationHandle continuation) {
        super(continuation);
        this.owner = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
