/*
 * Runs the view model's refresh use case for its fetchTarget with the flag set to false. Any
 * failure surfaced by unwrap propagates to the caller.
 */
package app.viewphoto.jobs

import app.sync.PhotoFetchRequest
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

class RefreshPicturesJob(private val viewModel: ViewPhotoViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshPicturesUseCase.loadSafely(PhotoFetchRequest(viewModel.fetchTarget, false)).unwrap()
    }
}
