/*
 * Suspend state object for PictureQuantityLoader.load.
 */
package app.album.flow;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureQuantityContinuation extends ContinuationImpl {

    public PictureQuantityLoader quantityLoader;

    /**
     * The iterator and param are kept here so an in-progress walk and its input outlive a
     * suspension.
     */
    public Iterator iterator;
    public int label;

    public final PictureQuantityLoader owner;
    public Object result;
    public Object param;

    public PictureQuantityContinuation(PictureQuantityLoader pictureQuantityLoader, Continuation continuation) {
        super(continuation);
        this.owner = pictureQuantityLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // 0b1000...00
        // Re-enters load with a null argument and this object, with the sign bit set on label.
        return this.owner.load(null, this);
    }
}
