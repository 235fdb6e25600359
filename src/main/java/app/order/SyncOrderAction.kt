/*
 * Runs the order-completed process; anything getOrThrow throws reaches the caller.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun syncOrderAction(viewModel: OrderViewModel) {
        viewModel.orderCompletedProcessUseCase(Unit)
            .getOrThrow()
}
