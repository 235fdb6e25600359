/*
 * Runs a block for a BaseViewModel and, on any throwable, clears uiState.update; errors other than
 * cancellation are also stored in uiState and reported.
 */
package app.ui.common

import java.util.concurrent.CancellationException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.update

/**
 * [block] を実行し、例外発生時は状態を更新してエラーを記録する。
 * キャンセル時は状態の更新のみ行う。
 */
suspend fun BaseViewModel.launchWithStateUpdate(
    block: suspend () -> Unit
) = try {
    block()
} catch (e: Throwable) {
    this.uiState.update { it.copy(update = false) }
    if (e !is CancellationException) {
        this.uiState.update { it.copy(throwable = e) }

        (e as? PhotoAppException)?.let {
            if (it.retryable) {
                BaseViewModel.reportError(e)
            }
        } ?: BaseViewModel.reportError(e)
    }
}
