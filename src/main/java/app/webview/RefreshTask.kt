/*
 * Runs the view model's logout use case once, passing its result through handleException and
 * ignoring it.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class RefreshTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.logoutUseCase(Unit).handleException()
    }
}
