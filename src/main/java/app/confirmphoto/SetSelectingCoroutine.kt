/*
 * Writes isChecked into the UI state with a compare-and-set retry loop, then waits on
 * awaitRefresh(model) before returning.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun setSelecting(model: ConfirmSelectPhotoViewModel, isChecked: Boolean) {
    val state = model.uiState
    var initial: ConfirmSelectPhotoUiState
    var updated: ConfirmSelectPhotoUiState
    // The copy is rebuilt from the freshest value on every retry, so a concurrent change made in
    // between is kept.
    do {
        initial = state.value
        updated = UiState2.copy(initial, isChecked, false, false, false, null, 0, 0, null, false, null, null, null, false, 16382)
    } while (!state.compareAndSet(initial, updated))
    awaitRefresh(model)
}
