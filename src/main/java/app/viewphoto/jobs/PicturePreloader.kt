package app.viewphoto.jobs

import app.sync.PicturePathParam as PictureFetchParam
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel

/**
 * Preloads the given picture.
 *
 * @param picture preload target picture
 */
internal suspend fun SinglePhotoPageViewModel.preloadPicture(picture: Picture) {
    // The result is discarded; only a failure has an effect, and it is rethrown by getOrThrow.
    pictureFetchUseCase.fetch(PictureFetchParam(picture.pictureId)).getOrThrow()
}
