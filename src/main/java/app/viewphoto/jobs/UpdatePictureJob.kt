/*
 * Looks up the picture with the given ID in the view model's list and sends it as a one-item list
 * to the update use case. It then posts false to isPictureSelected.
 */
package app.viewphoto.jobs

import app.album.flow.PicturesParam
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

class UpdatePictureJob(private val viewModel: ViewPhotoViewModel, private val pictureId: String) {
    suspend operator fun invoke() {
        // Returns without updating when the list is unset or no ID matches.
        val picture = viewModel.pictures.value?.firstOrNull { it.pictureId == pictureId } ?: return
        viewModel.updatePicturesUseCase.loadSafely(PicturesParam(listOf(picture))).unwrap()
        // Posted only after unwrap succeeds; a failure skips this and propagates.
        viewModel.isPictureSelected.postValue(false)
    }
}
