/*
 * Suspend state object for DeletePictureRecordsUseCase.deletePictureRecords. The updater and the
 * PictureIdsListParam are kept here so they survive a suspension.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureIdsUpdateContinuation extends ContinuationImpl {

    public DeletePictureRecordsUseCase updater;

    public PictureIdsListParam param;
    public int label;

    public final DeletePictureRecordsUseCase owner;
    public Object result;

    public PictureIdsUpdateContinuation(DeletePictureRecordsUseCase deletePictureRecordsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = deletePictureRecordsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Re-enters deletePictureRecords with a null argument and this object, and label carries
        // the sign bit marking a resume.
        return this.owner.deletePictureRecords(null, this);
    }
}
