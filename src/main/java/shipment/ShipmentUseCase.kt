/*
 * Asks ShipmentRepository for one date string per delivery way, "mail" and "delivery", both under
 * ASP_ID, and returns the pair as one ShipmentDates.
 */
package shipment

import app.photo.source.PictureSource
import env.AppPreferences
import jp.pelterio.photoprint2.data.repository.ShipmentRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** Shipment dates shown on the paper-size screen, formatted by the repository ("-" when unknown). */
class ShipmentDates(val mailDate: String, val deliveryDate: String)

/** The shipment dates of the two delivery ways (mail and home delivery) from the shipment API. */
class ShipmentUseCase(
    private val appPreferences: AppPreferences,
    private val shipmentRepository: ShipmentRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, ShipmentDates>(dispatcher) {

    /**
     * The two repository calls run one after the other: the "mail" answer fills mailDate and the
     * "delivery" answer fills deliveryDate. The result is always Success, and an exception thrown
     * by the repository is not caught here.
     */
    override suspend fun fetch(parameter: Unit): Result<ShipmentDates> = Success(
        ShipmentDates(
            shipmentRepository.getShipment(ASP_ID, "mail"),
            shipmentRepository.getShipment(ASP_ID, "delivery"),
        )
    )

    companion object {
        /** The app's ASP id, as the startup API is asked with. */
        const val ASP_ID = 1
    }
}
