/*
 * Implements the token client by running each Retrofit token-service call inside safeApiCall on
 * the injected dispatcher and passing the outcome to unWrapResponse from BaseApiClient. The
 * exchange and refresh methods add the fixed grant type themselves, so callers supply only codes,
 * tokens and client credentials.
 */
package jp.pelterio.photoprint2.data.api.google

import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.data.api.BaseApiClient
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

class GoogleTokenClientImpl(
    private val googleTokenService: GoogleTokenService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi,
) : GoogleTokenClient, BaseApiClient(
    moshi = moshi,
) {
    override suspend fun getTokenInfo(token: String): Result<GoogleTokenInfoResponse> {
        // The info lookup goes through the service's postTokenInfo method.
        val result = safeApiCall(dispatcher) { googleTokenService.postTokenInfo(token = token) }
        return unWrapResponse(result)
    }

    override suspend fun postToken(
        code: String,
        clientId: String,
        clientSecret: String,
        redirectUri: String
    ): Result<GoogleTokenResponse> {
        val result = safeApiCall(dispatcher) {
            googleTokenService.postToken(
                code = code,
                clientId = clientId,
                clientSecret = clientSecret,
                redirectUri = redirectUri,
                grantType = "authorization_code"
            )
        }
        return unWrapResponse(result)
    }

    override suspend fun postTokenRefresh(
        refreshToken: String,
        clientId: String,
        clientSecret: String
    ): Result<GoogleTokenResponse> {
        val result = safeApiCall(dispatcher) {
            googleTokenService.postTokenRefresh(
                refreshToken = refreshToken,
                clientId = clientId,
                clientSecret = clientSecret,
                grantType = "refresh_token"
            )
        }
        return unWrapResponse(result)
    }
}
