/*
 * Rewrites the view model's UI state through a compare-and-set retry loop, then suspends until
 * awaitRefresh(model) returns.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun clearSelection(model: ConfirmSelectPhotoViewModel) {
    val state = model.uiState
    var initial: ConfirmSelectPhotoUiState
    var updated: ConfirmSelectPhotoUiState
    // Each retry reads the latest state, so an update made by another writer in between is not
    // overwritten.
    do {
        initial = state.value
        updated = UiState2.copy(initial, false, false, false, false, null, 0, 0, null, false, null, null, null, false, 16379)
    } while (!state.compareAndSet(initial, updated))
    awaitRefresh(model)
}
