/*
 * Loads the album for the given folder id through the view model's album source, and rethrows any
 * failure to the caller.
 */
package app.selectphoto

import app.sync.AlbumLoadRequest
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

suspend fun googlePhotoLoadJob(viewModel: TabGooglePhotoViewModel, folderId: String) {
    viewModel.albumSource.loadSafely(AlbumLoadRequest(folderId)).getOrThrow()
}
