/*
 * Stores the suspended state of PictureFlowCollector.emit. On resumption, invokeSuspend saves the
 * result, flags label, and re-enters emit with a null value so the collector resumes from its
 * saved label.
 */
package app.album.picture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaperSizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PictureFlowCollector owner;

    public PaperSizeContinuation(PictureFlowCollector pictureFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = pictureFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
