/*
 * Suspend state object for UpdatePictureUseCase.updatePicture, holding its step label and resumed
 * value.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureUriContinuation extends ContinuationImpl {

    public int label;

    public final UpdatePictureUseCase owner;
    public Object result;

    public PictureUriContinuation(UpdatePictureUseCase updatePictureUseCase, Continuation continuation) {
        super(continuation);
        this.owner = updatePictureUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Re-enters updatePicture with a null argument and this object, and the sign-flagged label
        // marks a resume.
        return this.owner.updatePicture(null, this);
    }
}
