/*
 * Refreshes the login state and then, only when the model is enabled and the user is logged in,
 * loads points and stores them as display text.
 */
package app.album.model

import result.Failure
import result.Success
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** ログイン状態を更新し、ログイン中ならポイント表示（取得失敗時はエラーテキスト）を更新 */
suspend fun SelectPaperSizeViewModel.showPaperSizeError() {
    getIsLoginUseCase.loadSafely(Unit).let {
        val live = it.value
        mutableState.update { s ->
            s.copy(cartUser = live)
        }
        // The cart user is saved even in this case; only the point lookup is skipped.
        if (!isEnabled || !live.isLogin) return
    }
    // Success formats the value with pt_format and Failure uses pt_error_text, so any run that
    // gets here stores text in point.
    val pointLive = when (val result = getPointUseCase.loadSafely(Unit)) {
        is Success -> getAppContext().getString(R.string.pt_format).format(result.value)
        is Failure -> getAppContext().getString(R.string.pt_error_text)
    }
    mutableState.update { s ->
        s.copy(point = pointLive)
    }
}
