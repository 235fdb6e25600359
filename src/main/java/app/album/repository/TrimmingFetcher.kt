package app.album.repository

import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import pictures.PictureIdList
import result.Result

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
        getPicturePagingUseCase.fetchFlow(Unit).collect { pictureIds ->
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
        reportError(id ?: "", e)
    }
}

/** The first of the selected pictures' ids (a paging result); null when the paging failed or holds none. */
private fun Any?.safeFirst(): String? = ((this as? Result.Success<*>)?.data as? PictureIdList)?.pictureIds?.firstOrNull()

/** No selected picture is left to trim: the screen goes back to the confirm screen, as for a missing picture. */
private fun TrimmingViewModel.onNoPictureData() = postError(PictureNotFoundException())

/**
 * Keeps the selected pictures' ids (the count text; ViewModelStateCollector kind 1); when the picture shown has left
 * the selection, the first one left is shown.
 */
private suspend fun TrimmingViewModel.realImageAndIds(firstId: String, pictureIds: Any?) {
    ViewModelStateCollector(this, 1).emit(pictureIds)
    val shown = uiState.value.pictureAndTrimming?.picture?.pictureId ?: return
    if (uiState.value.picturePagingData?.pictureIds?.contains(shown) == false) loadPicture(firstId)
}
