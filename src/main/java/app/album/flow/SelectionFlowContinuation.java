/*
 * Suspend state object for PictureByIdFlow.emit, storing the label and resumed value between
 * suspensions.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionFlowContinuation extends ContinuationImpl {

    public int label;

    public final PictureByIdFlow owner;
    public Object result;

    public SelectionFlowContinuation(PictureByIdFlow pictureByIdFlow, Continuation continuation) {
        super(continuation);
        this.owner = pictureByIdFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Resumes emit with a null item and this object, and the marked label picks the step to
        // continue.
        return this.owner.emit(null, this);
    }
}
