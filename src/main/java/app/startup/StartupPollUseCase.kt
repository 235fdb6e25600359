/*
 * Reads StartupRepository's informationCheckState, the value StartupFetchUseCase writes, and
 * always wraps it in Success.
 */
package app.startup

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.StartupRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** Whether the user has seen the current information notice (false shows the new-notice badge). */
class StartupPollUseCase(
    private val startupRepository: StartupRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Boolean>(dispatcher) {

    /**
     * Read at each call rather than observed, so it reflects the latest write.
     */
    override suspend fun fetch(parameter: Unit): Result<Boolean> = Success(startupRepository.informationCheckState)
}
