/*
 * Contract for token-info lookup, authorization-code exchange and refresh-token renewal, each a
 * suspending call returning a Result of the parsed response.
 */
package jp.pelterio.photoprint2.data.api.google

import result.Result

interface GoogleTokenClient {
    suspend fun getTokenInfo(token: String): Result<GoogleTokenInfoResponse>
    suspend fun postToken(code: String, clientId: String, clientSecret: String, redirectUri: String): Result<GoogleTokenResponse>
    suspend fun postTokenRefresh(refreshToken: String, clientId: String, clientSecret: String): Result<GoogleTokenResponse>
}
