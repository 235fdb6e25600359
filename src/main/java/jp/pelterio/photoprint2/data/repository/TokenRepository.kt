/*
 * Declares access to the raw token and user id, plus suspend calls for the login check, token
 * fetch and logout.
 */
package jp.pelterio.photoprint2.data.repository

import result.Result

interface TokenRepository {
    fun getRawToken(): String?
    fun getUserId(): Int?
    suspend fun isLogin(): Result<Boolean>
    suspend fun getToken(): Result<String>
    suspend fun logout(): Result<Boolean>
}
