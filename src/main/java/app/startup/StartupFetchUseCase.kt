/*
 * Writes the request's isChecked flag to StartupRepository's informationCheckState, the value
 * StartupPollUseCase reads back, and reports Success.
 */
package app.startup

import app.photo.source.PictureSource
import app.webview.InformationCheckRequest
import jp.pelterio.photoprint2.data.repository.StartupRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Stores whether the user has read the information notice.
 */
class StartupFetchUseCase(
    private val startupRepository: StartupRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<InformationCheckRequest, Unit>(dispatcher) {

    override suspend fun fetch(parameter: InformationCheckRequest): Result<Unit> {
        // The flag overwrites the stored state whether it is true or false.
        startupRepository.informationCheckState = parameter.isChecked
        return Success(Unit)
    }
}
