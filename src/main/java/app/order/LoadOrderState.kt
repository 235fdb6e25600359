/*
 * Refreshes the access token, then stores the token from the first emission of the Google token
 * stream in errorDetail. It then loads the order and rebuilds the upload UI state from the order's
 * settings.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun OrderViewModel.loadOrderState() {
    fetchAccessToken()
    errorDetail.setValue(
        getGoogleTokenUseCase(Unit).first().value.token
    )
    val order = getOrderInformationUseCase.loadSafely(Unit).value
    // update recomputes the lambda if the state changes concurrently, so the existing orderInfo is
    // carried over from the latest value.
    uploadFlowState.update {
        UiState(
            order.isFirstPhotoPaper,
            order.isFirstSignUpComplete,
            OrderInfo.copy(it.orderInfo,
                order.paperSizeId,
                order.isWhiteEdge,
                order.isDatePrint, false, 0, 0, 0, 8 or 16 or 32 or 64
            )
        )
    }
}
