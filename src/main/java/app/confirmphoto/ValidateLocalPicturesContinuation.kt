/*
 * Checks every local picture that has a non-empty URI against uriSource and collects the ids it
 * reports missing.
 */
package app.confirmphoto

import album.AlbumType
import android.net.Uri
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import app.album.flow.UriParam
import app.album.flow.PictureIdsParam

internal suspend fun validateLocalPictures(viewModel: ConfirmSelectPhotoViewModel) {
    var isThrownNotFoundDeletePhotoError = false
    val notFoundPictureIds = mutableListOf<String>()

    try {
        viewModel.uiState.value.pictures
            .filter { it.albumType == AlbumType.LOCAL }
            .forEach { picture ->
                if (picture.uri == Uri.EMPTY) {
                    // URI が空の画像はチェック対象外
                    return@forEach
                }

                if (!viewModel.uriSource.fetch(UriParam(picture.uri)).getOrThrow()) {
                    // 取得できなかった
                    notFoundPictureIds += picture.pictureId
                    isThrownNotFoundDeletePhotoError = true
                }
            }

        // Missing pictures are reported only after all local pictures have been checked, so the id
        // list is complete.
        if (isThrownNotFoundDeletePhotoError) {
            throw PictureNotFoundException()
        }
    } catch (e: Exception) {
        // Reached by this method's own PictureNotFoundException or by a uriSource failure; the ids
        // gathered so far are handed to a separately launched load, and the original exception is
        // still rethrown.
        viewModel.launchSafely {
            viewModel.pictureIdsSource.loadSafely(PictureIdsParam(notFoundPictureIds))
        }
        throw e
    }
}
