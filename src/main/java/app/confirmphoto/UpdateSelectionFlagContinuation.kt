package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun updateSelectionFlag(
    model: ConfirmSelectPhotoViewModel,
    isFirstConfirmSelectPhoto: Boolean
) {
    model.uiState.update {
        it.copy(
            isFirstConfirmSelectPhoto = !isFirstConfirmSelectPhoto
        )
    }

    // Runs after the update so the persisted state includes the new flag value.
    model.persist()
}
