/*
 * Declares a suspending shipment lookup that returns a Result wrapper instead of a raw Retrofit
 * response.
 */
package jp.pelterio.photoprint2.data.api.shipment

import result.Result

/**
 * ShipmentClient.
 */
interface ShipmentClient {
    suspend fun getShipment(apsId: Int, deadlineName: String): Result<ShipmentApiResponse>
}
