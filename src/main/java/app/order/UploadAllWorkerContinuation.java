package app.order;

import jp.pelterio.photoprint2.ui.order.UploadAllWorker;

public final class UploadAllWorkerContinuation extends we.c_2 {
    public int label;
    public Object result;
    public final UploadAllWorker this$0;

    public UploadAllWorkerContinuation(UploadAllWorker uploadAllWorker, ue.e_2 continuation) {
        super(continuation);
        this.this$0 = uploadAllWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the call so the resumed work can read it.
        this.result = obj;
        // The sign bit marks a resumed call.
        label |= Integer.MIN_VALUE;
        // Control passes back into doWork with this continuation as its state.
        return this.this$0.doWork(this);
    }
}
