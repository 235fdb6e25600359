/*
 * Continuation for the view model's suspending fetchAccessToken. On resume it records the
 * delivered result and calls fetchAccessToken again with itself, so that call continues where it
 * stopped.
 */
package app.album.model;

import kotlin.coroutines.Continuation;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final SelectPaperSizeViewModel model;
    public Object result;
    public int label;
    public SelectPaperSizeViewModel savedModel;


    public ViewModelContinuation(SelectPaperSizeViewModel selectPaperSizeViewModel, Continuation continuation) {
        super(continuation);
        this.model = selectPaperSizeViewModel;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchAccessToken(this);
    }
}
