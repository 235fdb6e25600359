/*
 * Invokes the view model's setIsFirstSignUpCompleteUseCase with a default FirstSignUpRequest and
 * discards the handled result.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class ClearCacheTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setIsFirstSignUpCompleteUseCase(FirstSignUpRequest()).handleException()
    }
}
