package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun applyResult(model: ConfirmSelectPhotoViewModel) {
    val selection = model.selectionSource.fetch(Unit).getOrThrow()

    model.uiState.update { state ->
        state.copy(
            isWhiteSpaceChecked = selection.whiteSpaceChecked,
            isDatePrintChecked = selection.datePrintChecked,
            isFirstConfirmSelectPhoto = selection.firstConfirm,
            primaryText = selection.primaryText,
            secondaryText = selection.secondaryText
        )
    }

    // The reload runs only when date printing is checked, and only after the settings above are in
    // the state.
    if (selection.datePrintChecked) {
        model.reloadSource.fetch(Unit).getOrThrow()
    }

    // This collect does not return while the flow stays open, so it has to remain the last step.
    model.pictureSource
        .observePictures(Unit)
        .collect { model.uiState.update { state -> state.copy(pictures = it) } }
}
