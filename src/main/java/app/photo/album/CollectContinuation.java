/*
 * Resume point for AlbumPictureFlow.emit: it stores the incoming result, sets the label's top bit,
 * and re-enters emit with a null value and itself as the continuation, returning emit's result.
 */
package app.photo.album;

import kotlin.coroutines.Continuation;


public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AlbumPictureFlow flow;
    public Object result;
    public int label;

    public CollectContinuation(final AlbumPictureFlow flow, final Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object invoke = this.flow.emit(null, this);
        return invoke;
    }
}
