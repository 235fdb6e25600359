/*
 * Keeps the resume state of ConfirmSelectPhotoViewModel.runSuspend. Each resumption stores the
 * result, sets the label's sign bit and re-enters runSuspend with this same object, so the method
 * can read its saved label and result.
 */
package app.confirmphoto;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmViewModelContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * ViewModel passed back into runSuspend on every resumption.
     */
    public final ConfirmSelectPhotoViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        label |= Integer.MIN_VALUE;
        return ConfirmSelectPhotoViewModel.runSuspend(this.viewModel, this);
    }

    public ConfirmViewModelContinuation(ConfirmSelectPhotoViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
