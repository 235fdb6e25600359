/*
 * Writes isChecked into the UI state and waits for the refresh. When isChecked is true, it then
 * runs a reload through reloadSource and sets a state flag for the length of that reload.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun toggleSelecting(model: ConfirmSelectPhotoViewModel, isChecked: Boolean) {
    val state = model.uiState
    var initial: ConfirmSelectPhotoUiState
    var updated: ConfirmSelectPhotoUiState
    // Compare-and-set retry, so an update made by another writer between the read and the write is
    // not lost.
    do {
        initial = state.value
        updated = UiState2.copy(initial, false, isChecked, false, false, null, 0, 0, null, false, null, null, null, false, 16381)
    } while (!state.compareAndSet(initial, updated))
    awaitRefresh(model)
    // When isChecked is false, the function returns right after the refresh and no reload runs.
    if (isChecked) {
        // Mark the state as loading while the reload runs, then clear the flag again
        do {
            initial = state.value
            updated = UiState2.copy(initial, false, false, false, false, null, 0, 0, null, true, null, null, null, false, 15871)
        } while (!state.compareAndSet(initial, updated))
        // The finally block clears the flag even when the reload fails or the coroutine is
        // cancelled, so the state is not left with the flag set.
        try {
            // getOrThrow passes a failed reload on to the caller, but only after the finally block
            // has reset the state.
            model.reloadSource.loadSafely(Unit).getOrThrow()
        } finally {
            do {
                initial = state.value
                updated = UiState2.copy(initial, false, false, false, false, null, 0, 0, null, false, null, null, null, false, 15871)
            } while (!state.compareAndSet(initial, updated))
        }
    }
}
