/*
 * Collects the total-quantity stream into a PictureListCollector built with index 1.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel

private suspend fun OrderViewModel.collectSecondaryFlow() {
    val flow = getTotalQuantityUseCase.observe(Unit)
    flow.collect(PictureListCollector(this, 1))
}
