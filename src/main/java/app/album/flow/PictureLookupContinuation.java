/*
 * Suspend state object for PictureLookup.lookup, keeping the lookup instance and its
 * SelectedPictureParam across suspensions.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureLookupContinuation extends ContinuationImpl {
    public PictureLookup pictureLookup;

    public int label;

    public SelectedPictureParam param;
    public final PictureLookup owner;

    public Object result;

    public PictureLookupContinuation(PictureLookup pictureLookup, Continuation continuation) {
        super(continuation);
        this.owner = pictureLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Resuming calls lookup with a null param and this object, and the flagged label selects
        // the step to continue.
        return this.owner.lookup(null, this);
    }
}
