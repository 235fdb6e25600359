/*
 * Reads StartupRepository's information date through the PictureSource fetch entry point and
 * always wraps it in Success.
 */
package app.startup

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.StartupRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** The stored update time of the information notice ("yyyy-MM-dd HH:mm:ss", empty when none was seen). */
class GetInformationDateUseCase(
    private val startupRepository: StartupRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, String>(dispatcher) {

    /**
     * Read at call time; the value is passed on unchanged, an empty one included.
     */
    override suspend fun fetch(parameter: Unit): Result<String> = Success(startupRepository.informationDate)
}
