/*
 * Copies uiState with the negated isFirstConfirmSelectPhoto among its arguments, then calls
 * persist only after that update has been applied.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun updateSelectionFlag(
    model: ConfirmSelectPhotoViewModel,
    isFirstConfirmSelectPhoto: Boolean
) {
    model.uiState.update {
        UiState2.copy(it, false, false, !isFirstConfirmSelectPhoto, false, null, 0, 0, null, false, null, null, null, false, 16375)
    }

    model.persist()
}
