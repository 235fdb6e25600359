/*
 * Logs the user out: logout calls TokenRepository.logout, resets the stored project ID to 0, then
 * requests a token again through GetTokenUseCase, returning Success(Unit).
 */
package app.cart

import app.photo.source.PictureSource
import result.Result
import result.Success
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import jp.pelterio.photoprint2.data.repository.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2

class LogoutUseCase (
    private val tokenRepository: TokenRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val getTokenUseCase: GetTokenUseCase,
    dispatcher: d_2
): PictureSource<Unit, Unit>(dispatcher){
    override suspend fun fetch(param: Unit): Result<Unit> = logout()

    suspend fun logout(): Result<Unit> {
        tokenRepository.logout().value
        // Zero is the same reset value UpdateProjectUseCase writes after error code 1000000000.
        printPropertyRepository.projectId = 0
        // The token is requested only after the logout and reset have run.
        getTokenUseCase(Unit).value
        return Success(Unit)
    }

}
