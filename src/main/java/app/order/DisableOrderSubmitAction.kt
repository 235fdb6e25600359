/*
 * Saves order flags with isFirstPhotoPaper set to false, then marks the upload state with code 5.
 */
package app.order

import app.usecase.OrderInfoParam
import jp.pelterio.photoprint2.ui.order.OrderViewModel
import kotlinx.coroutines.flow.update

suspend fun disableOrderSubmitAction(viewModel: OrderViewModel) {
        // isFirstSignUpComplete takes the current isFirstPhotoPaper value, and the state update
        // runs only if this save does not throw.
        viewModel.updateOrderInformationUseCase(
            OrderInfoParam(
                isFirstSignUpComplete = viewModel.uploadFlowState.value.isFirstPhotoPaper,
                isFirstPhotoPaper = false
            )
        ).getOrThrow()

        viewModel.uploadFlowState.update { UiState.copy(it, it.orderInfo, 5) }
}
