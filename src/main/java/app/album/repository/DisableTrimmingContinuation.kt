/*
 * Runs the delete trimming use case for the path with a false flag. getOrThrow rethrows any
 * failure, so the picture is reloaded only on success.
 */
package app.album.repository

import app.album.picture.DeletePictureParam
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

suspend fun TrimmingViewModel.disableTrimmingContinuation(path: String) {
    deleteTrimmingUseCase.execute(DeletePictureParam(path, false)).getOrThrow()
    loadPicture(path)
}
