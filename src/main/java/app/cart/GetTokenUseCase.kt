/*
 * Asks the token repository for the token; the dispatcher goes to the PictureSource base class
 * this extends.
 */
package app.cart

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

/**
 * Hands out the cart API token: the stored one while the cart still accepts it, else a new one.
 */
class GetTokenUseCase(
    private val tokenRepository: TokenRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, String>(dispatcher) {

    override suspend fun fetch(parameter: Unit): Result<String> = tokenRepository.getToken()

    /**
     * Callers use this entry point, which hands the Unit parameter to the base class's loadSafely
     * instead of calling fetch directly.
     */
    suspend fun getToken(parameter: Unit): Result<String> = loadSafely(parameter)
}
