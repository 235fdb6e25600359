/*
 * Runs the view model's pictureIdsSource with the photo list wrapped in PictureIdsParam.
 */
package app.confirmphoto

import app.album.flow.PictureIdsParam
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

/**
 * 写真リストをパラメータにViewModelのユースケースを実行するラムダ式
 */
suspend fun savePhotoList(viewModel: ConfirmSelectPhotoViewModel, photos: List<String>) {
    // getOrThrow turns a failed load into an exception for the caller.
    viewModel.pictureIdsSource.loadSafely(PictureIdsParam(photos)).getOrThrow()
}
