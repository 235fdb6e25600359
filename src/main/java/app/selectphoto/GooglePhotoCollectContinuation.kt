/*
 * Suspends while every emission of the view model's change stream is collected into a collector
 * bound to that same view model.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel
import app.selectphoto.GooglePhotoTabCollector as GooglePhotoCollector

suspend fun collectGooglePhotos(viewModel: TabGooglePhotoViewModel) {
    viewModel.observeChanges(Unit).collect(GooglePhotoCollector(viewModel, 0))
}
