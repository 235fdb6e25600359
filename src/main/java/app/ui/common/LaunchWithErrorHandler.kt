package app.ui.common

import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * [block] を実行し、例外発生時はローディングを解除してエラーを通知する。
 *
 * @param block 処理本体。
 */
suspend fun BaseViewModel.launchWithErrorHandler(
    block: suspend () -> Unit
) {
    // Cancellation is rethrown so the coroutine stops; other errors clear loading and go to handleError.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        this.setLoading(false)
        this.handleError(e)
    }
}
