/*
 * Saves a picture quantity, setting the picker state's third flag to false before the save and to
 * true after it succeeds.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel
import kotlinx.coroutines.flow.update
import app.album.flow.PictureQuantityParam

internal suspend fun loadNumberPick(
    model: NumberPickBottomSheetViewModel,
    name: String,
    number: Int
) {
    model.pickerState.update {
        UiState(it.initialized, it.picture, false)
    }
    // If this throws, the flag stays false.
    model.quantitySource.fetch(PictureQuantityParam(name, number)).getOrThrow()
    model.pickerState.update {
        UiState(it.initialized, it.picture, true)
    }
}
