/*
 * Suspend state object for DeletePicturesByIdsUseCase.deletePictures. The loader and
 * pictureIdsParam fields keep those values alive across a suspension.
 */
package app.album.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureIdsLoadContinuation extends ContinuationImpl {
    public DeletePicturesByIdsUseCase loader;
    public PictureIdsParam pictureIdsParam;

    public int label;

    public final DeletePicturesByIdsUseCase owner;
    public Object result;

    public PictureIdsLoadContinuation(DeletePicturesByIdsUseCase deletePicturesByIdsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = deletePicturesByIdsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Resumes deletePictures with a null parameter and this object, and the flagged label
        // tells it which step to continue.
        return this.owner.deletePictures(null, this);
    }
}
