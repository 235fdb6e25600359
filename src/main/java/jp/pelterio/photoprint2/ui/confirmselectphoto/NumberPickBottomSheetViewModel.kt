/*
 * Holds the number picker's state in pickerState and exposes the same flow, read-only, as
 * quantities. The picture loader and the quantity use case are kept for the sheet to use.
 */
package jp.pelterio.photoprint2.ui.confirmselectphoto

import android.app.Application
import app.album.flow.UpdatePictureQuantityUseCase
import app.confirmphoto.UiState
import app.print.state.PictureLoader
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The number picker's state: the picture whose quantity is picked (none when the quantity is set
 * for all pictures) and whether the new quantity has been stored.
 */
class NumberPickBottomSheetViewModel(
    application: Application,
    pictureLoader: PictureLoader,
    updatePictureQuantityUseCase: UpdatePictureQuantityUseCase,
) : BaseViewModel(application) {

    /**
     * Starts with no picture and both flags false.
     */
    val pickerState = MutableStateFlow(UiState(false, null, false))

    val quantities: StateFlow<UiState> get() = pickerState

    val pictureSource = pictureLoader

    val quantitySource = updatePictureQuantityUseCase

    /**
     * Runs like launch, so a failure goes to onError.
     */
    fun launchShowPicked(block: suspend CoroutineScope.() -> Unit): Job = launch(block)
}
