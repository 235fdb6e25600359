/*
 * Trims and saves a picture while moving uiState from the processing status to completed, or to
 * done on failure. A RecoverImageFileBrokenException sets done and still propagates to the caller.
 * Any other TrimmingException sets done and reports its cause, so the call then returns normally.
 */
package app.album.repository

import android.graphics.Rect
import android.util.Size
import app.album.picture.TrimmedPictureParam
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.TrimmingException
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import kotlinx.coroutines.flow.update

suspend fun TrimmingViewModel.executeTrimmingContinuation(
    path: String,
    bounds: Rect,
    rotationDegrees: Int,
    outputSize: Size
) {
    try {
        // The processing status is published before the use case runs, so observers see it for the
        // whole save.
        uiState.update { UiState.copy(it, null, null, null, StatusProcessing.instance, false, null, 55) }
        saveAndTrimmingUseCase.execute(TrimmedPictureParam(path, bounds, rotationDegrees, outputSize)).getOrThrow()
        uiState.update { UiState.copy(it, null, null, null, StatusCompleted.instance, false, null, 55) }
        // The picture is reloaded only after the save succeeded and completed was published.
        loadPicture(path)
    } catch (e: RecoverImageFileBrokenException) {
        uiState.update { UiState.copy(it, null, null, null, StatusDone.instance, false, null, 55) }
        // The exception is rethrown, so the caller decides how to handle the broken file.
        throw e
    } catch (e: TrimmingException) {
        // Other trimming failures are reported and swallowed, marking the status done.
        uiState.update { UiState.copy(it, null, null, null, StatusDone.instance, false, null, 55) }
        // Nothing is reported when the exception carries no cause.
        e.cause?.let { reportError(path, it) }
    }
}
