/*
 * Fetches the login result through getIsLoginUseCase and writes its userId into the view model's
 * errorMessage value.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class LoadTitleTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.getIsLoginUseCase(Unit).handleException().also {
            viewModel.errorMessage.value = it.userId
        }
    }
}
