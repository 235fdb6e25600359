/*
 * Selects a batch of pictures through the batch source. If the selection limit is exceeded, it
 * raises a limit-over event instead of failing.
 */
package app.selectphoto

import app.album.cover.BatchSelectRequest
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

suspend fun selectMaxCheckJob(viewModel: TabLocalPhotoViewModel, pictures: List<Picture>) {
    // Failures other than SelectMaxException are not caught here and propagate to the caller.
    try {
        // 写真をまとめて選択状態にする。選択上限を超えた場合は SelectMaxException が投げられる
        viewModel.batchSource.loadSafely(BatchSelectRequest(pictures)).getOrThrow()
    } catch (e: SelectMaxException) {
        // 選択上限超過を通知する
        viewModel.limitOverEvent.setValue(true)// ダイアログ表示
    }
}
