/*
 * Saves the state of DownloadPictureUseCase.downloadWithRetry across suspensions, including a
 * picture, an int index and an intermediate result. invokeSuspend records the value the coroutine
 * resumed with, sets the high bit of label, and calls downloadWithRetry again with a null first
 * argument.
 */
package app.album.picture;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureContinuation extends ContinuationImpl {
    public int trimIndex;
    public Picture picture;
    public Object firstResult;
    public Object result;
    public int label;
    public final DownloadPictureUseCase owner;

    public PictureContinuation(DownloadPictureUseCase downloadPictureUseCase, Continuation continuation) {
        super(continuation);
        this.owner = downloadPictureUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadWithRetry(null, this);
    }
}
