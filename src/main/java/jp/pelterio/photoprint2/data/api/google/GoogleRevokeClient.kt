/*
 * Revokes a Google token and wraps the outcome in a Result.
 */
package jp.pelterio.photoprint2.data.api.google

import result.Result

interface GoogleRevokeClient {
    suspend fun postRevokeToken(token: String): Result<GoogleRevokeResponse>
}
