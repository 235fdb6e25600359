/*
 * Asks the view model's cover source to refresh the cover of the given folder, and rethrows any
 * failure.
 */
package app.selectphoto

import app.sync.CoverRefreshRequest
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

suspend fun googlePhotoSetJob(viewModel: TabGooglePhotoViewModel, folderId: String) {
    viewModel.coverSource.loadSafely(CoverRefreshRequest(folderId)).getOrThrow()
}
