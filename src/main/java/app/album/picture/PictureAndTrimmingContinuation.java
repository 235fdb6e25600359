/*
 * Carries the state of DownloadPictureUseCase.loadPictureAndTrimming across suspensions: the
 * param, an intermediate result and the loaded PictureAndTrimming. invokeSuspend stores the
 * resumed value, marks label as resumed, and re-enters loadPictureAndTrimming with a null argument
 * to continue.
 */
package app.album.picture;

import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureAndTrimmingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstResult;
    public PictureIdParam param;
    public PictureAndTrimming pictureAndTrimming;
    public final DownloadPictureUseCase owner;

    public PictureAndTrimmingContinuation(DownloadPictureUseCase downloadPictureUseCase, Continuation continuation) {
        super(continuation);
        this.owner = downloadPictureUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPictureAndTrimming(null, this);
    }
}
