/*
 * Suspend state object for UpdatePictureQuantityUseCase.updateQuantity, keeping the step label and
 * the last resumed value between suspensions.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureIdsCountContinuation extends ContinuationImpl {

    public int label;

    public final UpdatePictureQuantityUseCase owner;
    public Object result;

    public PictureIdsCountContinuation(UpdatePictureQuantityUseCase updatePictureQuantityUseCase, Continuation continuation) {
        super(continuation);
        this.owner = updatePictureQuantityUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Resuming calls updateQuantity again with a null argument and this object, with the sign
        // bit now set on label to mark the call as a resume.
        return this.owner.updateQuantity(null, this);
    }
}
