/*
 * Keeps the suspended state of TrimmingSaver.saveAndTrim, which holds six intermediate result
 * slots and a File across its suspension points. invokeSuspend records the resumed value, sets the
 * resumption bit in label, and calls saveAndTrim again with a null argument so it continues from
 * the stored label.
 */
package app.album.picture;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTrimmedFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstResult;
    public Object secondResult;
    public Object thirdResult;
    public Object fourthResult;
    public Object fifthResult;
    public Object sixthResult;
    public File file;
    public final TrimmingSaver owner;

    public SaveTrimmedFileContinuation(TrimmingSaver trimmingSaver, Continuation continuation) {
        super(continuation);
        this.owner = trimmingSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAndTrim(null, this);
    }
}
