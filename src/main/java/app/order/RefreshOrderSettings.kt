/*
 * Sends the project settings, and on success moves the current progress value to status 7 with the
 * returned project id.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel
import app.cart.UpdateProjectParams

suspend fun OrderViewModel.refreshOrderSettings() {
    // businessMode becomes 1 when the status is 0 or there is no progress value, and getOrThrow
    // rethrows a failed load.
    val result = uploadProjectUseCase.loadSafely(
        UpdateProjectParams(
            isMailPrint = !isCancelRequested,
            businessMode = uploadProgressLiveData.value?.status?.takeIf { it != 0 } ?: 1,
        )
    ).getOrThrow()

    if (result.isSuccess) {
        uploadProgressLiveData.value?.apply {
            status = 7
            // setValue re-emits the mutated object so observers see the in-place change, and a
            // null value skips all of this.
            projectId = result.projectId
        }?.also(uploadProgressLiveData::setValue)
    }
}
