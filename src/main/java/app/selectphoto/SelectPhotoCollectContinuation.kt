/*
 * Suspends while the view model's selection stream is collected into a SelectionCollector tied to
 * the same view model.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel
import app.selectphoto.SelectPhotoCollector as SelectionCollector

suspend fun collectSelectedPictureCount(viewModel: SelectPhotoViewModel) {
    viewModel.observeSelection(Unit).collect(SelectionCollector(1, viewModel))
}
