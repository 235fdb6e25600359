/*
 * Holds a UI state for the restart dialog, starting as a UiState built from two empty strings,
 * next to the two collaborators it receives.
 */
package jp.pelterio.photoprint2.ui.selectpapersize

import android.app.Application
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.album.model.UiState
import app.album.flow.RestartStore
import paper.PaperSizeUseCase

class RestartDialogViewModel(
    application: Application,
    val clearPictureAllUseCase: RestartStore,
    val getRestartDialogViewDataUseCase: PaperSizeUseCase
) : BaseViewModel(application) {

    val mutableViewData = MutableStateFlow(
        UiState("", "")
    )
    /**
     * Read-only view of mutableViewData, so observers cannot write the state back.
     */
    val viewData: StateFlow<UiState> = mutableViewData

}
