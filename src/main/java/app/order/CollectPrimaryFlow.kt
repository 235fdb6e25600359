/*
 * Collects the picture stream from getPictureUseCase into a PictureListCollector built with index
 * 0.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel

private suspend fun OrderViewModel.collectPrimaryFlow() {
    val flow = getPictureUseCase.observe(Unit)
    flow.collect(PictureListCollector(this, 0))
}
