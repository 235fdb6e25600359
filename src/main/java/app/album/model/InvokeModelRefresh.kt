/*
 * Delegates to fetchAccessToken and makes no state change of its own.
 */
package app.album.model

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel

/** fetchAccessToken を実行する */
suspend fun SelectPaperSizeViewModel.invokeModelRefresh() {
    fetchAccessToken()
}
