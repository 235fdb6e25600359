/*
 * Logs out, then fetches an access token; the fetch is skipped if logout throws.
 */
package app.order

import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun tokenErrorTask(viewModel: OrderViewModel) {
                viewModel.logoutUseCase(Unit)
                    .getOrThrow()

                viewModel.fetchAccessToken()
}
