/*
 * Toggles the selection of one picture. A selected picture is deselected through the delete
 * source, and an unselected one is selected through the select source. Only a SelectMaxException
 * from selecting is caught, and it is turned into a limit-over event that shows a dialog. Any
 * other failure propagates to the caller.
 */
package app.selectphoto

import app.album.cover.DeletePictureRequest
import app.album.cover.SelectPictureRequest
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

suspend fun localPhotoToggleJob(picture: Picture, viewModel: TabLocalPhotoViewModel) {
    if (picture.isSelect) {
        // すでにセレクト済の場合は、deleteSource()を実行して選択を解除する
        viewModel.deleteSource.loadSafely(DeletePictureRequest(picture)).getOrThrow()
    } else {
        // まだセレクトされていない場合
        try {
            viewModel.selectSource.loadSafely(SelectPictureRequest(picture)).getOrThrow()
        } catch (e: SelectMaxException) {
            // ローカルフォルダーの ViewModelにイベントを送信してダイアログを表示する（setValue)
            viewModel.limitOverEvent.setValue(true)
        }
    }
}
