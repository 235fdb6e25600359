/*
 * Turns the token repository's login state into a CartUser for callers of fetch. A logged-in
 * session must carry a user id, which is passed on as a string with the flag set to true. A
 * logged-in session without one is treated as an authorization failure with status 401.
 */
package app.cart

import app.album.uri.CartUser
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.data.repository.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success

class LoggedInUserIdProvider(
    private val tokenRepository: TokenRepository,
    dispatcher: d_2
) : PictureSource<Unit, CartUser>(dispatcher) {
    override suspend fun fetch(params: Unit) = fetchLoggedInUserId()
    suspend fun fetchLoggedInUserId(): Result<CartUser> {
        if (tokenRepository.isLogin().getOrThrow()) {
            val loggedInUserId =
                tokenRepository.getUserId()
                    ?: throw CartApiException(
                        401,
                        "cart isLogin is true but userId is null.",
                    )
            // The flag mirrors the login check, so only this branch produces true.
            return Success(
                CartUser(
                    loggedInUserId.toString(),
                    true
                )
            )
        } else {
            // ログインしていないユーザーに対してはlogInUserId=""を指定する。
            return Success(CartUser("", false))
        }
    }
}
