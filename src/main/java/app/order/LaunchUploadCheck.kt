/*
 * Runs the upload-status check on the IO dispatcher, and the caller suspends until it returns.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderViewModel.launchUploadCheck(state: UploadState) {
    withContext(Dispatchers.IO) {
        setLoadingWhenUploading(state)
    }
}
