/*
 * Loads the order-process flag into isProjectDuplicate once, guarded by isProjectDuplicateChecked.
 */
package app.album.model

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** 未チェックの場合のみ getIsOrderProcessUseCase の結果で isProjectDuplicate を更新 */
suspend fun SelectPaperSizeViewModel.refreshStateLoop() {
    if (state.value.isProjectDuplicateChecked) return
    // The flag is set before the suspending load, so a call arriving while the load is pending
    // returns at the guard instead of loading again.
    mutableState.update { it.copy(isProjectDuplicateChecked = true) }

    mutableState.update { it.copy(isProjectDuplicate = getIsOrderProcessUseCase.loadSafely(Unit).value) }
}
