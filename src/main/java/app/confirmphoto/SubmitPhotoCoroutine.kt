/*
 * Sends a quantity change of delta for photoId through the view model's quantitySource and
 * rethrows any failure held in the result.
 */
package app.confirmphoto

import app.album.flow.PictureQuantityParam
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

internal suspend fun submitPhoto(model: ConfirmSelectPhotoViewModel, photoId: String, delta: Int) {
    model.quantitySource.loadSafely(PictureQuantityParam(photoId, delta)).getOrThrow()
}
