/*
 * Runs the delete trimming use case for the path with a true flag. getOrThrow rethrows any
 * failure, and nothing is reloaded afterwards.
 */
package app.album.repository

import app.album.picture.DeletePictureParam
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

internal suspend fun TrimmingViewModel.enableTrimmingContinuation(path: String) {
    deleteTrimmingUseCase.execute(DeletePictureParam(path, true)).getOrThrow()
}
