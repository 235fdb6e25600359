/*
 * Retrofit endpoints for Google OAuth: exchange an authorization code for tokens, refresh a token,
 * and look up token info.
 */
package jp.pelterio.photoprint2.data.api.google

import retrofit2.Response

import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google api.
 */
interface GoogleTokenService {

    /**
     * The leading slash makes Retrofit resolve the path against the base URL's host root. Every
     * field is sent as a query parameter, and accessType is "offline" unless the caller passes
     * another value.
     */
    @POST("/oauth2/v4/token")
    suspend fun postToken(
        @Query("code") code: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("grant_type") grantType: String,
        @Query("access_type") accessType: String = "offline",
    ): Response<GoogleTokenResponse>

    /**
     * Uses the same path as postToken, but sends a refresh token in place of a code.
     */
    @POST("/oauth2/v4/token")
    suspend fun postTokenRefresh(
        @Query("refresh_token") refreshToken: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("grant_type") grantType: String,
    ): Response<GoogleTokenResponse>

    /**
     * Issues a GET, not a POST, with the access token as a query parameter.
     */
    @GET("/oauth2/v1/tokeninfo")
    suspend fun postTokenInfo(
        @Query("access_token") token: String
    ): Response<GoogleTokenInfoResponse>
}
