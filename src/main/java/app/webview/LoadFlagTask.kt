/*
 * Reads the first-sign-up flag into mightClearCache, then uses execute to schedule LoadUrlTask, so
 * the flag is stored before that task runs.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class LoadFlagTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getIsFirstSignUpCompleteUseCase(Unit).handleException().also {
            viewModel.mightClearCache = it
            viewModel.execute { LoadUrlTask(viewModel = viewModel)() }
        }
    }
}
