package app.album.repository

import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel
import kotlinx.coroutines.flow.update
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

/** Keeps the selected pictures' ids (the count text); the first is shown when no picture is loaded yet. */
private fun TrimmingViewModel.realImageAndIds(firstId: String, pictureIds: Any?) {
    uiState.update { UiState.copy(it, null, null, null, null, false, (pictureIds as Result<*>).getOrThrow() as PictureIdList, 31) }
    if (uiState.value.pictureAndTrimming == null) loadPicture(firstId)
}
