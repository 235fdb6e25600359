/*
 * Implements the startup call by passing its arguments unchanged to the Retrofit service inside
 * safeApiCall on the injected dispatcher. The response is then converted with unWrapResponse from
 * BaseApiClient.
 */
package jp.pelterio.photoprint2.data.api.startup

import com.squareup.moshi.Moshi

import jp.pelterio.photoprint2.data.api.BaseApiClient

import kotlinx.coroutines.CoroutineDispatcher

import result.Result

class StartupClientImpl(
    private val startupService: StartupService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : BaseApiClient(moshi), StartupClient {

    override suspend fun getStartupApi(
        url: String,
        aspId: Int,
        os: String,
        version: Int
    ): Result<StartupResponse> = safeApiCall(dispatcher) {
        startupService.startupApi(
            url = url,
            aspId = aspId,
            os = os,
            version = version
        )
    }.unWrapResponse()
}
