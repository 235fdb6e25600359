/*
 * Declares one suspending call returning startup data wrapped in a Result.
 */
package jp.pelterio.photoprint2.data.api.startup

import result.Result

interface StartupClient {

    suspend fun getStartupApi(
        url: String,
        aspId: Int,
        os: String,
        version: Int
    ): Result<StartupResponse>
}
