/*
 * Asks the next-picture use case for the id to show, given the current id and the reload flag,
 * then loads the picture with the returned id.
 */
package app.album.repository

import app.album.picture.PreviousPictureParam
import logging.AppLoggerHolder
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

/**
 * 表示する写真IDを取得し、その写真を読み込む。
 *
 * @param id 対象となる現在の写真ID
 * @param forceReload 取得パラメータに渡すフラグ
 * @see TrimmingViewModel
 */
internal suspend fun TrimmingViewModel.loadPreviousPicture(id: String?, forceReload: Boolean) {
    AppLoggerHolder.logger.log()
    val pictureIds = getNextPictureIdUseCase.fetch(PreviousPictureParam(id, forceReload)).getOrThrow()
    AppLoggerHolder.logger.log()
    loadPicture(pictureIds.pictureId)
}
