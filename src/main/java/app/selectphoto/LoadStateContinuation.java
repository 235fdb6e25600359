/*
 * Continuation for a suspended emit call on SelectPhotoStateCollector, keeping the resumed value
 * and label between steps.
 */
package app.selectphoto;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SelectPhotoStateCollector viewModel;
    public Object result;
    public int label;

    public LoadStateContinuation(SelectPhotoStateCollector photoStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = photoStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters emit with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emit(null, this);
    }
}
