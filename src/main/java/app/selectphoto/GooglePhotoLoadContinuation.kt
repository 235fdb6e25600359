/*
 * Passes the photo query through MappedFlow into observePhotos, then collects the resulting stream
 * with a collector bound to that view model.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel
import app.selectphoto.GooglePhotoTabCollector as GooglePhotoCollector

suspend fun loadGooglePhotos(viewModel: TabGooglePhotoViewModel) {
    viewModel.observePhotos(MappedFlow(viewModel.photoQuery, 1))
        .collect(GooglePhotoCollector(viewModel, 1))
}
