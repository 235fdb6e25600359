/*
 * Continuation for a suspended emit call on SelectPhotoStateCollector, holding the resumed value
 * and label between steps.
 */
package app.selectphoto;

public final class SelectionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SelectPhotoStateCollector viewModel;
    public Object result;
    public int label;

    public SelectionStateContinuation(SelectPhotoStateCollector firebaseTokenRequestAsync, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = firebaseTokenRequestAsync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls emit again with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emit(null, this);
    }
}
