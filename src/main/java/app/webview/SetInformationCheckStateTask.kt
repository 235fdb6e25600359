/*
 * Calls setInformationCheckStateUseCase with a default InformationCheckRequest and does not use
 * the handled result.
 */
package app.webview

import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel

internal class SetInformationCheckStateTask(
    private val viewModel: CommonWebViewViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setInformationCheckStateUseCase(InformationCheckRequest()).handleException()
    }
}
