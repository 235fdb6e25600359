/*
 * Resume point for PictureFlow.emit: it stores the incoming result, sets the label's top bit, then
 * re-enters emit with a null value and itself, returning what emit returns.
 */
package app.photo.album;

import kotlin.coroutines.Continuation;


public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PictureFlow flow;
    public Object result;
    public int label;

    public ContinuationImpl(final PictureFlow flow, final Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
