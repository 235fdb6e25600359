package jp.pelterio.photoprint2.data.api

/**
 * Envelope shared by the shop API responses: the status and errors the server reports next to the
 * data each subclass holds.
 */
abstract class BaseApiResponse(
    val status: Int,
    val errors: List<ApiError>,
    val meta: String?,
) : SucceedCheck
