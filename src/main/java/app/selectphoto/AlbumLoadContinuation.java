/*
 * Coroutine continuation for a suspended emit on a SelectPhotoStateCollector: on resumption it
 * saves the result and calls emit again with itself, so emit can continue where it stopped.
 */
package app.selectphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlbumLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SelectPhotoStateCollector repository;

    public AlbumLoadContinuation(SelectPhotoStateCollector repository2, Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resumption, the Kotlin state-machine
        // convention emit can test.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
