package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel
import app.cart.UpdateProjectParams

private suspend fun OrderViewModel.refreshOrderSettings() {
    val result = uploadProjectUseCase.loadSafely(
        UpdateProjectParams(
            isCancel = isCancelRequested,
            status = _uploadProgress.value?.status?.takeIf { it != 0 } ?: 1,
        )
    ).get()

    if (result.isSuccess) {
        _uploadProgress.value?.apply {
            // On success the local progress is set to status 7 with the returned project id.
            status = 7
            projectId = result.projectId
        }?.also(_uploadProgress::i)
    }
}
