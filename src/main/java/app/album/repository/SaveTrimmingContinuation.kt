/*
 * Clears the current picture's uri and eTag, publishes that procedure back into uiState and
 * persists the picture. It then runs the delete downloaded picture use case. A failure at any step
 * stops the steps after it.
 */
package app.album.repository

import android.net.Uri
import app.album.flow.PictureParam
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TrimmingViewModel.saveTrimmingContinuation() {
    // The procedure is read once. When it is null, the code goes straight to deleting the
    // downloaded picture.
    val previousProcedure = uiState.value.pictureAndTrimming
    if (previousProcedure != null) {
        // The picture object is changed in place before the state update, so the copied state
        // carries the cleared fields.
        previousProcedure.picture.uri = Uri.EMPTY
        previousProcedure.picture.eTag = null
        uiState.update { UiState.copy(it, null, null, previousProcedure, null, false, null, 59) }
        updatePictureUseCase.execute(PictureParam(previousProcedure.picture)).getOrThrow()
    }
    deleteDownloadedPictureUseCase.execute(Unit).getOrThrow()
}
