/*
 * Loads whether the information has been checked and stores the result in isCheckedInfo.
 */
package app.album.model

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** getInformationCheckStateUseCase → isCheckedInfo 更新 */
suspend fun SelectPaperSizeViewModel.updateLoadingFlag() {
    getInformationCheckStateUseCase.loadSafely(Unit).let {
        val loaded = it.value
        // The use case result is written unchanged, replacing any earlier value.
        mutableState.update { s -> s.copy(isCheckedInfo = loaded) }
    }
}
