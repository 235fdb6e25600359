/*
 * Continuation for a suspended emit on a SelectPhotoStateCollector; when resumed it keeps the
 * result and calls emit again with itself as the continuation.
 */
package app.selectphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    
    public Object result;
    public int label;
    public final SelectPhotoStateCollector repository;
    
    public RepositoryCallContinuation(SelectPhotoStateCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as resumed, the Kotlin state-machine convention for telling
        // a re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
