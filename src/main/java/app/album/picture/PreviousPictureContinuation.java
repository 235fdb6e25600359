/*
 * Holds the state of FindAdjacentPictureUseCase.findAdjacentPicture while it is suspended, with
 * two intermediate result slots. invokeSuspend stores the resumed value, flags label as a
 * resumption, and re-enters findAdjacentPicture with a null argument.
 */
package app.album.picture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviousPictureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstResult;
    public Object secondResult;
    public final FindAdjacentPictureUseCase owner;

    public PreviousPictureContinuation(FindAdjacentPictureUseCase findAdjacentPictureUseCase, Continuation continuation) {
        super(continuation);
        this.owner = findAdjacentPictureUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAdjacentPicture(null, this);
    }
}
