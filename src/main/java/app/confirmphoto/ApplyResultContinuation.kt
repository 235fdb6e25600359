/*
 * Loads the current selection, copies its flags, access token and paper size into uiState while
 * keeping the other fields, reloads when date printing is on, then collects observed pictures
 * until that flow ends.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun applyResult(model: ConfirmSelectPhotoViewModel) {
    val selection = model.selectionSource.fetch(Unit).getOrThrow()

    model.uiState.update { state ->
        UiState2(selection.isWhiteEdge, selection.isDatePrint, state.isFirstConfirmSelectPhoto, selection.isShowTutorialDialog,
            state.isOpenWebViewDialog, state.pictures, state.totalQuantity, state.totalPrice, state.pictureTrimmings,
            state.isNowDateLoading, state.dialogStartUrl, selection.accessToken, selection.paperSizeId, state.initialized)
    }

    // The reload runs only after uiState already holds the new isDatePrint value.
    if (selection.isDatePrint) {
        model.reloadSource.fetch(Unit).getOrThrow()
    }

    model.pictureSource
        .observePictures(Unit)
        .collect(ConfirmSelectPhotoCollector(5, model))
}
