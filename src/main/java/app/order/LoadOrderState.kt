package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

private suspend fun OrderViewModel.loadOrderState() {
    // The token is fetched before it is read back from the use case.
    fetchAccessToken()
    D_TOKEN.i(
        getAccessTokenUseCase(Unit).first().get().token
    )
    val order = getOrderInformationUseCase.loadSafely(Unit).get()
    // Only mode, version and three print options are replaced; the rest of orderInfo is kept.
    uploadFlowState.update {
        it.copy(
            mode = order.mode,
            appVersion = order.appVersion,
            orderInfo = it.orderInfo.copy(
                paperSizeId = order.paperSizeId,
                isWhiteEdge = order.isWhiteEdge,
                isDatePrint = order.isDatePrint,
            )
        )
    }
}
