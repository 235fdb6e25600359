package app.album.repository

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

/**
 * 写真を読み込み、写真一覧の監視を開始する。
 *
 * @param id 対象となる写真ID
 * @see TrimmingViewModel
 */
internal suspend fun TrimmingViewModel.loadPictures(id: String?) {
    try {
        loadPicture(id)
        // collect suspends for as long as the flow runs; each emission is checked for an empty
        // list before use.
        picturePagingUseCase.fetchFlow(Unit).collect { pictureIds ->
            val firstId = pictureIds.safeFirst()
            if (firstId == null) {
                onNoPictureData()
            } else {
                realImageAndIds(firstId, pictureIds)
            }
        }

    } catch(e: Exception) {
        // Any exception from loadPicture or the flow ends the collection and is passed to
        // reportError.
        reportError(e)
    }
}
