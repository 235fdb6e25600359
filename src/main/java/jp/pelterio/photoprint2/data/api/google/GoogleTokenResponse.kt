/*
 * Holds Google's OAuth token reply, with Moshi mapping the snake_case JSON keys onto Kotlin
 * properties; refreshToken may be null.
 */
package jp.pelterio.photoprint2.data.api.google

import com.squareup.moshi.Json

data class GoogleTokenResponse(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "token_type")
    val tokenType: String,

    @Json(name = "expires_in")
    val expiresIn: Int,

    @Json(name = "refresh_token")
    val refreshToken: String?
)
