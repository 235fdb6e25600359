/*
 * Reads the first-sign-up flag from the repository and always wraps it in Success. The dispatcher
 * is only handed on to PictureSource, and an exception from the repository leaves fetch uncaught.
 */
package event

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Reads the first-sign-up flag: true until the first sign-up has completed.
 */
class EventFetchUseCase(
    private val eventPropertyRepository: EventPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Boolean>(dispatcher) {

    /**
     * The Unit parameter carries nothing and is ignored.
     */
    override suspend fun fetch(parameter: Unit): Result<Boolean> =
        Success(eventPropertyRepository.getIsFirstSignUpComplete())
}
