package jp.pelterio.photoprint2.data.api.shipment

import com.squareup.moshi.Json

import jp.pelterio.photoprint2.data.api.ApiError

/**
 * ShipmentApiResponse.
 * @property deadlineId String.
 * @property shipDate String.
 * @property shipDay String.
 * @property arrivalDate String.
 * @property arrivalDay String.
 * @property status Status.
 */
class ShipmentApiResponse(
    @Json(name = "deadline_id")
    val deadlineId: String,
    val shipDate: String,
    val shipDay: String,
    val arrivalDate: String,
    val arrivalDay: String,
    val status: Status,
    val errors: List<ApiError>,
) {
    /**
     * Written by hand because this is not a data class. The deadline field is labelled with its
     * JSON name, deadline_id.
     */
    override fun toString(): String =
        "ShipmentApiResponse(deadline_id=$deadlineId, shipDate=$shipDate, shipDay=$shipDay, " +
            "arrivalDate=$arrivalDate, arrivalDay=$arrivalDay, status=$status, errors=$errors)"

    /**
     * Pairs the server's status code with its accompanying value.
     */
    data class Status(
        val code: String,
        val value: String
    )
}
