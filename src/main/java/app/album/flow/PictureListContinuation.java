/*
 * Suspend state object for DeleteLocalPicturesUseCase.deleteLocalPictures.
 */
package app.album.flow;

import java.util.Iterator;
import java.util.List;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureListContinuation extends ContinuationImpl {

    /**
     * These fields, a loader, a picture list, its iterator, the current Picture and an index, are
     * kept here so their values survive each suspension.
     */
    public DeleteLocalPicturesUseCase pictureListLoader;

    public List pictures;
    public Iterator iterator;
    public Picture picture;

    public int index;

    public final DeleteLocalPicturesUseCase owner;
    public Object result;
    public int label;

    public PictureListContinuation(DeleteLocalPicturesUseCase deleteLocalPicturesUseCase, Continuation continuation) {
        super(continuation);
        this.owner = deleteLocalPicturesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Unlike the other state objects, this one resumes a method that takes only the
        // continuation, with no null parameter placeholder.
        return this.owner.deleteLocalPictures(this);
    }
}
