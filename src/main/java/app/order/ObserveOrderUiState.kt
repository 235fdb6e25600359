/*
 * Collects upload flow states and calls updateUploadUi only when OrderViewModel.State built from a
 * state differs from the previous one.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderFragment
import jp.pelterio.photoprint2.ui.order.OrderViewModel
import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun observeOrderUiState(fragment: OrderFragment) {
                    // This call suspends for as long as the flow keeps emitting or until the
                    // caller's coroutine is cancelled.
                    fragment.viewModel.uploadFlowStateFlow
                        .distinctUntilChangedBy { OrderViewModel.State(it) }
                        .collect { data ->
                            fragment.updateUploadUi(data)
                        }
}
