/*
 * Continuation that lets UploadAllWorker.doWork resume after suspending.
 */
package app.order;

import jp.pelterio.photoprint2.ui.order.UploadAllWorker;

public final class UploadAllWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UploadAllWorker this$0;

    public UploadAllWorkerContinuation(UploadAllWorker uploadAllWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = uploadAllWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and passes this same object back to doWork, so the next call
        // carries the saved result and label.
        this.result = obj;
        // The sign bit marks a resumed call.
        label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
