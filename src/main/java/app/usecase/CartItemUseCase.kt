/*
 * Writes the non-null flags of an OrderInfoParam to the event-property repository, as a
 * PictureSource that runs on the given dispatcher, and returns Success.
 */
package app.usecase

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** The one-time order events to store; a null flag is left as it is. */
data class OrderInfoParam(
    val isFirstSignUpComplete: Boolean?,
    val isFirstPhotoPaper: Boolean?,
)

/**
 * Stores the order screen's one-time event flags (first sign-up complete, first paper page).
 */
class CartItemUseCase(
    private val eventPropertyRepository: EventPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<OrderInfoParam, Unit>(dispatcher) {

    /**
     * Each flag is written on its own. A param with both flags null writes nothing. The result is
     * Success whenever the repository calls return normally.
     */
    override suspend fun fetch(parameter: OrderInfoParam): Result<Unit> {
        parameter.isFirstSignUpComplete?.let { eventPropertyRepository.setIsFirstSignUpComplete(it) }
        parameter.isFirstPhotoPaper?.let { eventPropertyRepository.setIsFirstPhotoPaper(it) }
        return Success(Unit)
    }
}
