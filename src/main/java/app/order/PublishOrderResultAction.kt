/*
 * Stores the logged-in user's userId in errorMessage. It throws ClassCastException if the login
 * result is not a CartUser.
 */
package app.order

import app.album.uri.CartUser
import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun publishOrderResultAction(viewModel: OrderViewModel) {
        val loginUser = viewModel.getIsLoginUseCase(Unit).getOrThrow() as CartUser
        viewModel.errorMessage.value = loginUser.userId
}
