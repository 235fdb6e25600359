package app.ui.common

import jp.pelterio.photoprint2.ui.BaseViewModel

/**
 * [block] を実行し、例外発生時はローディングを解除してエラーを通知する。
 *
 * @param block 処理本体。
 */
suspend fun BaseViewModel.launchWithErrorHandler(
    block: suspend () -> Unit
) {
    // Cancellation is also caught here, so it clears loading and goes to handleError.
    try {
        block()
    } catch (e: Throwable) {
        this.setLoading(false)
        this.handleError(e)
    }
}
