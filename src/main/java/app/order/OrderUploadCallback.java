/*
 * Reacts to updates for the order screen, with kind choosing the branch. The first two kinds each
 * react to one input changing and read the other input from the view model. Other kinds take
 * WorkInfo from the upload work and switch on the code that p.j_2.d gives for its state. One
 * branch collects per-picture errors from progress into uploadErrors, one uses that list to choose
 * between refreshing order settings and clearing pending uploads, and one rebuilds an exception
 * and passes it to handleError.
 */
package app.order;

import java.util.ArrayList;

import jp.pelterio.photoprint2.common.exception.UploadFileNotFoundException;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;

public final class OrderUploadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // 0 and 1 recompute the enabled flag from the text and the check state;
    // other values handle updates of the upload work.
    public final int kind;
    public final OrderViewModel viewModel;

    public OrderUploadCallback(OrderViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String empty = "";
        OrderViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                Boolean checked = (Boolean) viewModel.isChecked().getValue();
                // A check state that is not yet set counts as unchecked, so text "abc" with no
                // check value still yields false.
                boolean isChecked = checked == null ? Boolean.FALSE : checked;
                Boolean enabled = !(text == null || text.length() == 0) && isChecked;
                viewModel.isButtonEnabled().setValue(enabled);
                return unit;
            }
            case 1: {
                Boolean checked = (Boolean) obj;
                String text = (String) viewModel.getInputText().getValue();
                boolean enabled;
                // Here the text comes from the view model, and a null text counts as empty, so the
                // flag is false whatever the check state.
                if ((text != null ? text : empty).length() > 0) {
                    enabled = checked;
                } else {
                    enabled = false;
                }
                viewModel.isButtonEnabled().setValue(Boolean.valueOf(enabled));
                return unit;
            }
            default: {
                androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) obj;
                int state = p.j_2.d(workInfo.getState());
                ArrayList uploadErrors = viewModel.getUploadErrors();
                androidx.lifecycle.MutableLiveData<UploadState> uploadState = viewModel.getUploadProgressLiveData();
                // Code 1 reads getProgress(), codes 2 and 3 read getOutputData(), and any other
                // code is only logged.
                if (state != 1) {
                    androidx.work.Data outputData = workInfo.getOutputData();
                    if (state != 2) {
                        if (state != 3) {
                            logging.AppLog.debug(new Object[0]);
                        } else {
                            viewModel.setUploading(false);
                            // Missing keys fall back to type 5, an empty message, an empty code
                            // and API status -1 before the exception is rebuilt.
                            int type = outputData.getInt("ERROR_KEY_EXCEPTION_TYPE", 5);
                            String message = outputData.getString("ERROR_KEY_EXCEPTION_MESSAGE");
                            if (message == null) {
                                message = "";
                            }
                            int apiStatus = outputData.getInt("ERROR_KEY_EXCEPTION_API_STATUS", -1);
                            String apiCode = outputData.getString("ERROR_KEY_EXCEPTION_API_CODE");
                            if (apiCode == null) {
                                apiCode = empty;
                            }
                            try {
                                // The built exception is thrown and caught at once, so it reaches
                                // handleError instead of leaving invoke.
                                throw OrderViewModel.createException(message, apiCode, type, apiStatus);
                            } catch (Exception exception) {
                                viewModel.handleError(exception);
                            }
                        }
                    } else {
                        int total = outputData.getInt("OUTPUT_KEY_TOTAL", 0);
                        int completed = outputData.getInt("OUTPUT_KEY_COMPLETED", 0);
                        // Errors recorded during progress decide the outcome: an empty list
                        // refreshes order settings; otherwise an UploadFileNotFoundException
                        // carrying the error count is passed to clearPendingUploadsAction.
                        if (uploadErrors.isEmpty()) {
                            UploadState current = uploadState.getValue();
                            // An existing UploadState is changed in place and then set again so
                            // that observers are notified, and its other fields keep their earlier
                            // values. Only when no state exists is a new one made; mask 56 keeps
                            // the passed status, total and completed and sets errorType to 1.
                            if (current != null) {
                                current.status = 6;
                                current.total = total;
                                current.completed = completed;
                            } else {
                                current = new UploadState(6, total, completed, 56);
                            }
                            uploadState.setValue(current);
                            viewModel.launch((scope, continuation) -> RefreshOrderSettingsKt.refreshOrderSettings(viewModel, continuation));
                        } else {
                            try {
                                throw new UploadFileNotFoundException("Upload file not found. ", uploadErrors.size());
                            } catch (Exception exception) {
                                viewModel.launch((scope, continuation) -> ClearPendingUploadsActionKt.clearPendingUploadsAction(viewModel, exception, continuation));
                            }
                        }
                    }
                } else {
                    androidx.work.Data progress = workInfo.getProgress();
                    int total = progress.getInt("OUTPUT_KEY_TOTAL", 0);
                    int completed = progress.getInt("OUTPUT_KEY_COMPLETED", 0);
                    // A progress report with both counts at zero is skipped, so no error is
                    // recorded and the upload state is left unchanged.
                    if (total != 0 || completed != 0) {
                        int type = progress.getInt("ERROR_KEY_EXCEPTION_TYPE", -1);
                        // A missing type key gives -1 and adds nothing. Each report with a type of
                        // 0 or more appends a new (pictureId, exception) pair without checking for
                        // an earlier one, and the list size later becomes the count in
                        // UploadFileNotFoundException.
                        if (type > -1) {
                            String message = progress.getString("ERROR_KEY_EXCEPTION_MESSAGE");
                            if (message == null) {
                                message = "";
                            }
                            int apiStatus = progress.getInt("ERROR_KEY_EXCEPTION_API_STATUS", -1);
                            String apiCode = progress.getString("ERROR_KEY_EXCEPTION_API_CODE");
                            if (apiCode == null) {
                                apiCode = "";
                            }
                            String pictureId = progress.getString("ERROR_KEY_EXCEPTION_PICTURE_ID");
                            if (pictureId == null) {
                                pictureId = empty;
                            }
                            Exception exception = OrderViewModel.createException(message, apiCode, type, apiStatus);
                            uploadErrors.add(new kotlin.Pair(pictureId, exception));
                        }
                        // This is the same update as in the output branch, but with status 3.
                        UploadState current = uploadState.getValue();
                        if (current != null) {
                            current.status = 3;
                            current.total = total;
                            current.completed = completed;
                        } else {
                            current = new UploadState(3, total, completed, 56);
                        }
                        uploadState.setValue(current);
                    }
                }
                return unit;
            }
        }
    }
}
