/*
 * Replaces the picker state with the picture fetched by name and marks it initialized; a failed
 * fetch leaves the state untouched.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel
import app.print.state.PictureIdRequest

internal suspend fun showPickedPhoto(model: NumberPickBottomSheetViewModel, name: String) {
    model.pickerState.value = UiState(
        true,
        model.pictureSource.fetch(PictureIdRequest(name)).getOrThrow().picture,
        false
    )
}
