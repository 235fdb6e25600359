package app.viewphoto.jobs

import app.album.flow.PictureIdParam as PictureUpdateParam
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel

/**
 * Loads the picture with the given id and passes the results to the ViewModel.
 *
 * @param pictureId id of the picture to load
 */
internal suspend fun SinglePhotoPageViewModel.loadPicture(pictureId: String) {
    // collect suspends until the flow completes, so every update reaches onPictureLoaded while the
    // caller's scope lives.
    pictureUpdateUseCase.fetchFlow(PictureUpdateParam(pictureId)).collect { picture ->
        onPictureLoaded(picture)
    }
}
