/*
 * Writes the request's isFirstSignUpComplete value through the repository and answers
 * Success(Unit). The dispatcher is only passed on to PictureSource.
 */
package event

import app.photo.source.PictureSource
import app.webview.FirstSignUpRequest
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Stores the first-sign-up flag.
 */
class EventSelectUseCase(
    private val eventPropertyRepository: EventPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<FirstSignUpRequest, Unit>(dispatcher) {

    override suspend fun fetch(parameter: FirstSignUpRequest): Result<Unit> {
        // Any exception from the write propagates out of fetch instead of becoming a result;
        // Success is built only after the call returns.
        eventPropertyRepository.setIsFirstSignUpComplete(parameter.isFirstSignUpComplete)
        return Success(Unit)
    }
}
