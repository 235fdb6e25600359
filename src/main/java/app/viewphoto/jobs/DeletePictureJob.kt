/*
 * Looks up the picture with the given ID in the view model's current list and passes it to the
 * select-picture use case. On success it posts true to isPictureSelected.
 */
package app.viewphoto.jobs

import app.album.flow.SelectedPictureParam
import jp.pelterio.photoprint2.common.exception.SelectLimitOverException
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

class DeletePictureJob(private val viewModel: ViewPhotoViewModel, private val pictureId: String) {
    suspend operator fun invoke() {
        // Returns silently when the list is unset or holds no picture with this ID.
        val picture = viewModel.pictures.value?.firstOrNull { it.pictureId == pictureId } ?: return
        try {
            viewModel.selectPictureUseCase.loadSafely(SelectedPictureParam(picture)).unwrap()
            viewModel.isPictureSelected.postValue(true)
        } catch (e: SelectLimitOverException) {
            viewModel.isSelectLimitOver.postValue(true)
        }
    }
}
