package jp.pelterio.photoprint2.data.repository

import rc.Result

/**
 * rawToken and userId are nullable, so callers must handle the case where no token or user is
 * present.
 */
interface TokenRepository {
    val rawToken : String?
    val userId: Int?
    suspend fun isLogin(): Result
    suspend fun getToken(): Result?
    suspend fun logout(): Result?
}
