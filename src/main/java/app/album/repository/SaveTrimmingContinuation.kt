package app.album.repository

import android.net.Uri
import app.album.flow.PictureParam
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import kotlinx.coroutines.flow.update

private suspend fun TrimmingViewModel.saveTrimmingContinuation() {
    val previousProcedure = uiState.value.pictureAndTrimming
    // The URI and ETag are cleared before the state is published, so the picture is stored without
    // its old source.
    if (previousProcedure != null) {
        previousProcedure.picture.setUri(Uri.EMPTY)
        previousProcedure.picture.setETag(null)
        uiState.update { it.copy(pictureAndTrimming = previousProcedure) }
        // A failed update throws here, and the downloaded picture is then not deleted.
        updatePictureUseCase.execute(PictureParam(previousProcedure.picture)).getOrThrow()
    }
    // Runs even with no current picture.
    deleteDownloadedPictureUseCase.execute(Unit).getOrThrow()
}
