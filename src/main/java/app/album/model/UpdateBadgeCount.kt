/*
 * Builds the selection badge text from picture counts, stores it with the related links and paper
 * size ID, then fetches the access token.
 */
package app.album.model

import kotlinx.coroutines.flow.first as awaitFirst
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** 選択バッジのカウント・関連リンク・用紙サイズIDを更新し、fetchAccessToken を実行 */
suspend fun SelectPaperSizeViewModel.updateBadgeCount() {
    // Only the first emission of the count flow is read, and the badge counts Google and local
    // pictures together, e.g. 3 plus 4 gives 7.
    val badgeValue = getSelectedPictureCountUseCase.observePictures(Unit)
        .awaitFirst().value.run { googleCount + localCount }
    val selectedSizeId = getPaperSizePropertyUseCase.loadSafely(Unit).value.paperSizeId
    // For example, 1500 shows "999+" and 0 shows empty text; 1 to 999 show the number itself.
    val displayText = if (badgeValue > 999) "999+" else if (badgeValue == 0) "" else badgeValue.toString()
    // One update writes all three fields at once, so collectors never see a new count beside an
    // old paper size ID.
    mutableState.update { s ->
        s.copy(
            selectedCount = displayText,
            relatedAppStoreLinks = startupInfo.relatedAppStoreLink.toCollection(ArrayList()),
            paperSizeId = selectedSizeId
        )
    }

    // Runs after the state update, so the token fetch sees the new badge fields.
    fetchAccessToken()
}
