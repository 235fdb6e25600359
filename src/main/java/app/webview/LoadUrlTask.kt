/*
 * Fetches a value through getTokenUseCase and publishes it as the view model's initialTitle value.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class LoadUrlTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getTokenUseCase(Unit).handleException().also {
            viewModel.initialTitle.value = it
        }
    }
}
