/*
 * Implements ShipmentClient on top of ShipmentService. The Retrofit call and the injected
 * dispatcher are handed to BaseApiClient's safeApiCall, and unWrapResponse then turns that outcome
 * into the Result returned to callers.
 */
package jp.pelterio.photoprint2.data.api.shipment

import com.squareup.moshi.Moshi

import jp.pelterio.photoprint2.data.api.BaseApiClient

import result.Result

import kotlinx.coroutines.CoroutineDispatcher

/**
 * ShipmentClientImpl.
 * @param dispatcher CoroutineDispatcher.
 * @param moshi Moshi.
 */
class ShipmentClientImpl(
    private val shipmentService: ShipmentService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi,
) : ShipmentClient, BaseApiClient(moshi) {

    override suspend fun getShipment(apsId: Int, deadlineName: String): Result<ShipmentApiResponse> {
        val result = safeApiCall(dispatcher) {
            // apsId is passed positionally as the service's aspId, which is sent as the asp_id
            // query parameter.
            shipmentService.getShipment(
                apsId,
                deadlineName
            )
        }
        return unWrapResponse(result)
    }
}
