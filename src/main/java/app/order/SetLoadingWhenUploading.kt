/*
 * Only statuses 2, 3 and 6 turn on loading and show the cancel-upload notification, and every
 * other status does nothing.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun OrderViewModel.setLoadingWhenUploading(state: UploadState) {
    when (state.status) {
        2,
        3,
        6 -> {
            setLoading(true)
            showCancelUploadNotification()
        }
    }
}
