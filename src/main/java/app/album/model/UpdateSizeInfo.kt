/*
 * Loads the shipment dates and stores the mail and delivery dates in state.
 */
package app.album.model

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** getShipmentDateUseCase の結果で mailDate/deliveryDate 更新 */
suspend fun SelectPaperSizeViewModel.updateSizeInfo() {
    getShipmentDateUseCase.loadSafely(Unit).let {
        val data = it.value
        // Both dates go in one update, so state never pairs a mail date from one load with a
        // delivery date from another.
        mutableState.update { s ->
            s.copy(
                shipmentMailDate = data.mailDate,
                shipmentDeliveryDate = data.deliveryDate
            )
        }
    }
}
