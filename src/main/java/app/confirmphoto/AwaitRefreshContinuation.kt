/*
 * Refreshes from the current uiState snapshot and rethrows any failure to the caller.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun awaitRefresh(model: ConfirmSelectPhotoViewModel) {
    model.refreshSource.fetch(model.uiState.value).getOrThrow()
}
