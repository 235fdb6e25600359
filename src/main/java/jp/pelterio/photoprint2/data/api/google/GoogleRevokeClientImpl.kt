/*
 * Sends a token revocation through the Retrofit revoke service and turns the reply into a Result
 * using the helpers inherited from BaseApiClient.
 */
package jp.pelterio.photoprint2.data.api.google

import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.data.api.BaseApiClient
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

class GoogleRevokeClientImpl(
    private val googleRevokeService: GoogleRevokeService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi,
) : GoogleRevokeClient, BaseApiClient(
    moshi = moshi,
) {
    override suspend fun postRevokeToken(token: String): Result<GoogleRevokeResponse> {
        // The service call runs inside safeApiCall on the injected dispatcher; unWrapResponse then
        // produces the Result.
        val result = safeApiCall(dispatcher) { googleRevokeService.postRevokeToken(token = token) }
        return unWrapResponse(result)
    }
}
