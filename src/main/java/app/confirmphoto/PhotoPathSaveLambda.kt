/*
 * Runs the view model's refreshBaseUrlSource with the path wrapped in PicturePathParam.
 */
package app.confirmphoto

import app.sync.PicturePathParam
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel

/**
 * 文字列パラメータでViewModelのユースケースを実行するラムダ式
 */
suspend fun savePhotoPath(viewModel: ConfirmSelectPhotoViewModel, path: String) {
    // As in savePhotoList, a failed load is thrown to the caller.
    viewModel.refreshBaseUrlSource.loadSafely(PicturePathParam(path)).getOrThrow()
}
