package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun setSelecting(model: ConfirmSelectPhotoViewModel, isChecked: Boolean) {
    val state = model.uiState
    var initial: ConfirmSelectPhotoUiState
    var updated: ConfirmSelectPhotoUiState
    do {
        initial = state.value
        // The compare-and-set loop retries on contention, so concurrent updates to other fields
        // survive.
        updated = initial.copy(isDatePrintChecked = isChecked)
    } while (!state.compareAndSet(initial, updated))
    // Returns only after the refresh finishes.
    model.awaitRefresh()
}
