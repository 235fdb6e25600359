/*
 * Saves a paper property built from the size id, count and final flag. Any exception thrown by
 * getOrThrow reaches the caller.
 */
package app.order

import app.cart.PaperProperty
import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun startOrderTask(viewModel: OrderViewModel, sizeId: Int, count: Int, isFinal: Boolean) {
        viewModel.updatePaperPropertyUseCase(
            PaperProperty(
                sizeId = sizeId,
                count = count,
                isFinal = isFinal
            )
        ).getOrThrow()
}
