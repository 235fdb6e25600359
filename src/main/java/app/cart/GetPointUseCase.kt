/*
 * Returns the user's point value: fetch calls getPointWithToken, which gets a token from
 * GetTokenUseCase, passes it to PointRepository.getPoint and wraps the unwrapped value in Success.
 */
package app.cart

import app.photo.source.PictureSource
import result.Result
import result.Success
import jp.pelterio.photoprint2.data.repository.PointRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2

class GetPointUseCase (
    private val pointRepository: PointRepository,
    private val getTokenUseCase: GetTokenUseCase,
    dispatcher: d_2
): PictureSource<Unit, String>(dispatcher){
    override suspend fun fetch(param: Unit): Result<String> = getPointWithToken()

    suspend fun getPointWithToken(): Result<String> {
        val token = getTokenUseCase(Unit).value
        return Success(pointRepository.getPoint(token).value)
    }
}
