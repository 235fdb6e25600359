/*
 * Moshi-mapped token info body; the JSON keys expires_in and user_id map to expireIn and userid.
 */
package jp.pelterio.photoprint2.data.api.google

import com.squareup.moshi.Json

data class GoogleTokenInfoResponse(
    @Json(name = "audience") val audience: String,
    @Json(name = "expires_in") val expireIn: Int,
    @Json(name = "scope") val scope: String,
    @Json(name = "user_id") val userid: String
)
