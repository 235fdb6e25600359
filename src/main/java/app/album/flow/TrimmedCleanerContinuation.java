/*
 * Suspend state object for RestartStore.clear, keeping the store and its ClearSelectionParam
 * across suspensions.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimmedCleanerContinuation extends ContinuationImpl {

    public RestartStore restartStore;

    public ClearSelectionParam param;
    public int label;

    public final RestartStore owner;
    public Object result;

    public TrimmedCleanerContinuation(RestartStore restartState, Continuation continuation) {
        super(continuation);
        this.owner = restartState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Resuming calls clear with a null param and this object, and the sign bit on label marks
        // the re-entry.
        return this.owner.clear(null, this);
    }
}
