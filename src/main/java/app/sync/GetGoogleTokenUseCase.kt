/*
 * Turns the repository's access-token LiveData into a flow of AccessToken results, pairing each
 * non-empty token with the repository's email.
 */
package app.sync

import androidx.lifecycle.asFlow
import auth.AccessToken
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import result.Failure
import result.Result
import result.Success

/**
 * Follows the Google access token held by the repository, with the account it belongs to; an
 * empty token (no account connected) comes with an empty account.
 */
class GetGoogleTokenUseCase(
    /** The repository holding the token and the account it belongs to. */
    val account: GoogleTokenRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * A throw while mapping, or from upstream, becomes a single Failure, after which the flow
     * completes. flowOn moves the mapping to the given dispatcher.
     */
    operator fun invoke(parameter: Unit): Flow<Result<AccessToken>> =
        account.accessToken.asFlow()
            .map<String, Result<AccessToken>> { token ->
                if (token.isEmpty()) {
                    Success(AccessToken("", ""))
                } else {
                    // The email is read as each token is mapped, so a change of the email alone
                    // emits nothing.
                    Success(AccessToken(token, account.email))
                }
            }
            .catch { error -> emit(Failure(error)) }
            .flowOn(dispatcher)
}
