package status

import jp.pelterio.photoprint2.ui.order.OrderViewModel

/**
 * The branch the order screen's upload observer (app.order.OrderFragmentCallback, kind 8) takes for an upload
 * status: 1 starts the upload, 2 and 5 push the progress, 6 the completion and 7 the error into the page; any
 * other value only updates the complete button.
 */
object StatusCodes {
    @JvmStatic
    fun normalize(status: Int): Int = when (status) {
        // Ready to upload (the page asked to start or restart, or the cart project is to be sent anew).
        OrderViewModel.UPLOAD_STATUS_DONE, OrderViewModel.UPLOAD_STATUS_UPLOADED -> 1
        // Pictures are being uploaded; all are uploaded and the project is being updated.
        OrderViewModel.UPLOAD_STATUS_CONTINUE -> 2
        OrderViewModel.UPLOAD_STATUS_UPLOADING -> 5
        // The cart project holds the uploaded pictures (projectId is set): the one status that refreshOrderSettings
        // sets.
        OrderViewModel.UPLOAD_STATUS_CANCEL -> 6
        // The upload stopped with an error (errorType, errorMessage): the one status that setUploadError sets. A page
        // error (UPLOAD_STATUS_ERROR) stays as it is until the page restarts the upload.
        OrderViewModel.UPLOAD_STATUS_CANCELED -> 7
        else -> 0
    }
}
