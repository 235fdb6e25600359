/*
 * Suspension state for SelectPhotoStateCollector.emit: on resume it stores the delivered result,
 * sets the sign bit of state, and calls emit again with itself so emit can continue from where it
 * suspended.
 */
package app.selectphoto;

public final class FlowStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SelectPhotoStateCollector owner;

    public Object result;
    public int state;

    public FlowStateContinuation(SelectPhotoStateCollector photoSourceUseCase, kotlin.coroutines.Continuation continuation) {

        super(continuation);
        this.owner = photoSourceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
