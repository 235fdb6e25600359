/*
 * Resume point for PictureSource.loadSafely: it stores the incoming result, sets the label's top
 * bit, and re-enters loadSafely with a null argument and itself, returning that call's result.
 */
package app.photo.source;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final PictureSource source;
    public Object result;
    public int label;

    public CollectContinuation(final PictureSource source, final Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.loadSafely(null, this);
    }
}
