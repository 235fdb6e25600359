/*
 * Retrofit GET for startup data: the url argument sets the full address, and the rest become
 * asp_id, os and version queries.
 */
package jp.pelterio.photoprint2.data.api.startup

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StartupService {

    @GET
    suspend fun startupApi(
        @Url url: String?,
        @Query("asp_id") aspId: Int,
        @Query("os") os: String,
        @Query("version") version: Int
    ): Response<StartupResponse>
}
