package jp.pelterio.photoprint2.data.api.shipment

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * ShipmentService.
 */
interface ShipmentService {
    /**
     * The relative path has no leading slash, so Retrofit appends it to the base URL's path; both
     * arguments become query parameters.
     */
    @GET("common/v0/shipment/get.json")
    suspend fun getShipment(
        @Query("asp_id") aspId: Int,
        @Query("deadline_name") deadlineName: String,
    ): Response<ShipmentApiResponse>
}
