/*
 * Contract for holding the account, exposing its access token as LiveData, and loading or deleting
 * that token asynchronously.
 */
package jp.pelterio.photoprint2.data.repository

import androidx.lifecycle.LiveData
import result.Result

interface GoogleTokenRepository {
    fun setAccount(account: String)
    val email: String
    fun deleteEmail()
    /**
     * 引数なしでアクセストークンを取得
     */
    val accessToken: LiveData<String>

    /**
     * アクセストークンの非同期取得
     */
    suspend fun loadAccessToken(): Result<Boolean>

    suspend fun deleteToken()
}
