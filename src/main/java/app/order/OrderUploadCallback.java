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
                Boolean checked = (Boolean) viewModel.isChecked.d();
                // A missing check state counts as unchecked.
                boolean isChecked = checked == null ? Boolean.FALSE : checked;
                // The button is enabled only with non-empty text and the box checked.
                Boolean enabled = !(text == null || text.length() == 0) && isChecked;
                viewModel.isButtonEnabled.k(enabled);
                return unit;
            }
            case 1: {
                Boolean checked = (Boolean) obj;
                String text = (String) viewModel.inputText.d();
                boolean enabled;
                // Null text is treated as empty, which keeps the button disabled.
                if ((text != null ? text : empty).length() > 0) {
                    enabled = checked;
                } else {
                    enabled = false;
                }
                viewModel.isButtonEnabled.k(Boolean.valueOf(enabled));
                return unit;
            }
            default: {
                t4.b0_2 workInfo = (t4.b0_2) obj;
                // Only states 1, 2 and 3 are handled; any other state only reaches the logging
                // call.
                int state = p.j_2.d(workInfo.b);
                ArrayList uploadErrors = viewModel.uploadErrors;
                androidx.lifecycle.j0_2 uploadState = viewModel.uploadState;
                if (state != 1) {
                    t4.i_2 outputData = workInfo.c;
                    if (state != 2) {
                        if (state != 3) {
                            logging.AppLog.debug(new Object[0]);
                        } else {
                            viewModel.setUploading(false);
                            // Without a stored type the failure falls back to type 5, and missing
                            // message and code become empty.
                            int type = outputData.b("ERROR_KEY_EXCEPTION_TYPE", 5);
                            String message = outputData.c("ERROR_KEY_EXCEPTION_MESSAGE");
                            if (message == null) {
                                message = "";
                            }
                            int apiStatus = outputData.b("ERROR_KEY_EXCEPTION_API_STATUS", -1);
                            String apiCode = outputData.c("ERROR_KEY_EXCEPTION_API_CODE");
                            if (apiCode == null) {
                                apiCode = empty;
                            }
                            try {
                                // Throwing and catching at once hands the built exception to
                                // handleError through the normal error path.
                                throw OrderViewModel.createException(message, apiCode, type, apiStatus);
                            } catch (Exception exception) {
                                viewModel.handleError(exception);
                            }
                        }
                    } else {
                        int total = outputData.b("OUTPUT_KEY_TOTAL", 0);
                        int completed = outputData.b("OUTPUT_KEY_COMPLETED", 0);
                        // Success counts as complete only if no per-picture error was gathered
                        // during progress.
                        if (uploadErrors.isEmpty()) {
                            UploadState current = (UploadState) uploadState.d();
                            if (current != null) {
                                current.status = 6;
                                current.total = total;
                                current.completed = completed;
                            } else {
                                // Mask 56 sets bits 0x10, 0x20 and 0x08, so status, total and
                                // completed stay as passed and the error type becomes 1.
                                current = new UploadState(6, total, completed, 56);
                            }
                            // The current state is updated in place and reposted, so observers see
                            // the same object.
                            uploadState.i(current);
                            viewModel.launch(new UploadCompletedBlock(viewModel, null));
                        } else {
                            try {
                                // Collected errors turn the success into a failure reporting how
                                // many pictures failed.
                                throw new UploadFileNotFoundException(uploadErrors.size(), 13);
                            } catch (Exception exception) {
                                viewModel.launch(new UploadFailedBlock(viewModel, exception, null));
                            }
                        }
                    }
                } else {
                    t4.i_2 progress = workInfo.e;
                    int total = progress.b("OUTPUT_KEY_TOTAL", 0);
                    int completed = progress.b("OUTPUT_KEY_COMPLETED", 0);
                    // Progress with both counts at zero is ignored, which skips the empty report
                    // before work starts.
                    if (total != 0 || completed != 0) {
                        int type = progress.b("ERROR_KEY_EXCEPTION_TYPE", -1);
                        // A type of -1 means no error in this progress report.
                        if (type > -1) {
                            String message = progress.c("ERROR_KEY_EXCEPTION_MESSAGE");
                            if (message == null) {
                                message = "";
                            }
                            int apiStatus = progress.b("ERROR_KEY_EXCEPTION_API_STATUS", -1);
                            String apiCode = progress.c("ERROR_KEY_EXCEPTION_API_CODE");
                            if (apiCode == null) {
                                apiCode = "";
                            }
                            String pictureId = progress.c("ERROR_KEY_EXCEPTION_PICTURE_ID");
                            if (pictureId == null) {
                                pictureId = empty;
                            }
                            Exception exception = OrderViewModel.createException(message, apiCode, type, apiStatus);
                            // Each failed picture is kept with its exception for the check on
                            // final success.
                            uploadErrors.add(new kotlin.Pair(pictureId, exception));
                        }
                        UploadState current = (UploadState) uploadState.d();
                        if (current != null) {
                            current.status = 3;
                            current.total = total;
                            current.completed = completed;
                        } else {
                            current = new UploadState(3, total, completed, 56);
                        }
                        uploadState.i(current);
                    }
                }
                return unit;
            }
        }
    }
}
