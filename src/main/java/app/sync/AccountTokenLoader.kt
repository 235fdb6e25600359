/*
 * Selects the request's account, or keeps the stored email, then loads an access token; with
 * neither set it returns success and loads nothing.
 */
package app.sync

import app.photo.source.PictureSource
import result.Result
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import kotlinx.coroutines.CoroutineDispatcher

class AccountTokenLoader(
    private val googleTokenRepository: GoogleTokenRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PictureSource<AccountRequest, Unit>(coroutineDispatcher) {
    override suspend fun fetch(request: AccountRequest): Result<Unit> {
        when {
            request.account.isNotEmpty() -> googleTokenRepository.setAccount(request.account)
            // An empty request account falls through to the stored email.
            googleTokenRepository.email.isNotEmpty() -> Unit
            else -> return Result.Success(Unit)
        }
        googleTokenRepository.loadAccessToken().value
        return Result.Success(Unit)
    }
}
