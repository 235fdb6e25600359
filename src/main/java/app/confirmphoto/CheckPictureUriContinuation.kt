/*
 * Reports whether a picture's URI can still be reached through uriSource.
 */
package app.confirmphoto

import android.net.Uri
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel
import app.album.flow.UriParam

internal suspend fun checkPictureUri(
    picture: Picture,
    model: ConfirmSelectPhotoViewModel
): Boolean = when {
    picture.uri == Uri.EMPTY -> true  // URI が空の画像はチェックせず ok とする
    else -> try {
        model.uriSource.fetch(UriParam(picture.uri)).getOrThrow()
    } catch (e: Exception) {
        false
    }
}
