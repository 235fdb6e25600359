package jp.pelterio.photoprint2.data.api

/**
 * One entry of an API response's error list.
 */
data class ApiError(
    val code: String,
    val message: String?,
)
