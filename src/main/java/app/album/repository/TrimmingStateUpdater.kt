/*
 * Fetches the temporary picture and its trimming data for an id and stores them in the view
 * model's UI state.
 */
package app.album.repository

import app.album.picture.PictureIdParam
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import kotlinx.coroutines.flow.update

/**
 * 写真とトリミング情報を取得し、UI状態に反映する。
 *
 * @param pictureId 対象となる写真ID
 */
internal suspend fun TrimmingViewModel.updateTrimming(pictureId: String?) {
    val pictureAndTrimming: PictureAndTrimming = getTempPictureUseCase.fetch(PictureIdParam(pictureId)).getOrThrow()
    // update rebuilds the new state from the latest value and retries if another writer changed it
    // meanwhile.
    uiState.update { state -> UiState.copy(state, null, null, pictureAndTrimming, null, false, null, 59) }
}
