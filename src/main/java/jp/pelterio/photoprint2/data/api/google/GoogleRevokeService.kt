/*
 * Retrofit declaration of the revoke endpoint, sending the token as a query parameter.
 */
package jp.pelterio.photoprint2.data.api.google

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface GoogleRevokeService {
    @POST("/revoke")
    suspend fun postRevokeToken(
        @Query("token") token: String,
    ): Response<GoogleRevokeResponse>
}
