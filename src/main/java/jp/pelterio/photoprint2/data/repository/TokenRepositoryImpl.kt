/*
 * Keeps the cart API token in memory, loaded at construction through getDecryptString, and caches
 * the user id from auth-state replies. getToken checks an existing token with the server and asks
 * for a new one when none exists or the check fails. isLogin and logout use the same token, and
 * each suspend call runs on the injected dispatcher.
 */
package jp.pelterio.photoprint2.data.repository

import env.AppPreferences
import jp.pelterio.photoprint2.data.api.cart.CartClient
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLog
import result.Failure
import result.Result
import result.Success

/**
 * 認証ストレージを利用してトークンを保持
 */
class TokenRepositoryImpl(
    private val cartClient: CartClient,
    private val photoAppPrefs: PhotoAppPrefs,
    private val envVar: AppPreferences,
    private val dispatcher: CoroutineDispatcher
) : TokenRepository {

    /**
     * Set only from the first entry of an auth-state reply, so it stays null until getToken or
     * isLogin succeeds.
     */
    private var userId: Int? = null
        set(value) {
            field = value
            if (value != null) {
                AppLog.log()
            } else {
                AppLog.log()
            }
        }
    private var token: String


    init {
        AppLog.log(cartClient)
        AppLog.log()
        // A missing entry becomes an empty token, so the first getToken call goes straight to
        // requesting a new one.
        token = photoAppPrefs.getDecryptString(PREFS_KEY_API_TOKEN) ?: ""
    }

    override fun getRawToken(): String {
        return token
    }

    override suspend fun getToken() = withContext(dispatcher) {
        // ログイン済みで認証状況がまだ有効の時
        if (0 < token.length) {
            val response = cartClient.getAuthState(token)
            if (response is Success) {
                val value = response.value
                // This assumes data holds at least one entry.
                userId = value.data[0].user_id
                return@withContext Success(token)
            } else if (response is Failure) {
                AppLog.log()
                // Only the stored copy is removed, and the in-memory token stays until the request
                // below replaces it.
                photoAppPrefs.delete(PREFS_KEY_API_TOKEN)
            }
        }

        // ログアウト済みの時、新しいトークンを入手
        when (val response = cartClient.getInitApi(1)) {
            is Success -> {
                val value = response.value
                token = value.token
                photoAppPrefs.putEncryptString(PREFS_KEY_API_TOKEN, token)
                Success(token)
            }
            is Failure -> response
        }
    }

    override suspend fun isLogin(): Result<Boolean> = withContext(dispatcher) {
        if (token.length <= 0) {
            Success(false)
        } else {
            when (val response = cartClient.getAuthState(token)) {
                is Success -> {
                    val authState = response.value
                    userId = authState.data[0].user_id
                    // A null user id from a successful call reports false.
                    Success(userId != null)
                }
                is Failure -> response
            }
        }
    }

    override suspend fun logout() = withContext(dispatcher) {
        // This is cleared before the server call, so getUserId returns null whatever the outcome.
        userId = null

        if (token.length == 0) {
            Success(true)
        } else {
            when (val response = cartClient.getAuthLogout(token)) {
                is Success -> {
                    token = ""
                    Success(true)
                }
                is Failure -> {
                    // The token is dropped even when logout fails, and the failure still goes to
                    // the caller.
                    token = ""
                    response
                }
            }
        }
    }

    override fun getUserId(): Int? {
        return userId
    }


    companion object {
        private const val PREFS_KEY_API_TOKEN = "PREFS_KEY_API_TOKEN"
    }

}
