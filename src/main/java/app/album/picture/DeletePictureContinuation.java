/*
 * Holds the state of PictureDeletionUseCase.deletePicture while it is suspended, including the
 * deletion param and an owner result that outlive each suspension point. invokeSuspend stores the
 * resumed value, flags label, and re-enters deletePicture with a null argument so it continues
 * from the stored state.
 */
package app.album.picture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePictureContinuation extends ContinuationImpl {
    public PictureDeletionUseCase ownerResult;
    public DeletePictureParam deleteParam;
    public Object result;
    public int label;
    public final PictureDeletionUseCase owner;

    public DeletePictureContinuation(PictureDeletionUseCase pictureDeletionUseCase, Continuation continuation) {
        super(continuation);
        this.owner = pictureDeletionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deletePicture(null, this);
    }
}
