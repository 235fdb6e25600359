/*
 * Logs out, replaces the cart user with a logged-out one, then fetches the access token.
 */
package app.album.model

import app.album.uri.CartUser
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlinx.coroutines.flow.update

/** ログアウト後にカートユーザーをクリアし、fetchAccessToken を実行 */
suspend fun SelectPaperSizeViewModel.clearErrorState() {
    logoutUseCase.loadSafely(Unit).value
    // 未ログイン状態に設定するため空のCartUserを保持する
    mutableState.update {
        it.copy(
            cartUser = CartUser("", false)
        )
    }
    // Runs last, so the token fetch starts only after the state already holds the logged-out cart
    // user.
    fetchAccessToken()
}
