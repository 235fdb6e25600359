/*
 * Runs the clear-selection use case with the given flag, and only once that returns blanks
 * selectedCount, so the badge shows no number.
 */
package app.album.model

import app.album.flow.ClearSelectionParam
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** clearAllPicturesUseCase 実行後に選択数表示をクリア */
suspend fun SelectPaperSizeViewModel.applyFlagAndClearMessage(flag: Boolean) {
    clearPictureAllUseCase.loadSafely(ClearSelectionParam(flag)).value
    mutableState.update { s ->
        s.copy(selectedCount = "")
    }
}
