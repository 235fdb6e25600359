package jp.pelterio.photoprint2.data.repository

import androidx.lifecycle.h0_2
import result.Result

interface GoogleTokenRepository {
    fun setAccount(account: String)
    fun getEmail(): String
    fun deleteEmail()
    /**
     * 引数なしでアクセストークンを取得
     */
    fun getAccessToken(): h0_2<String>

    /**
     * アクセストークンの非同期取得
     */
    suspend fun loadAccessToken(): Result<String>

    suspend fun deleteToken()
}
