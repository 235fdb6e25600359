/*
 * Keeps a Google access token in memory as LiveData and the account email in PhotoAppPrefs.
 * Callers store an email with setAccount first, because refreshing a token needs it.
 * loadAccessToken checks the current token and falls back to refreshAccessToken. Every suspend
 * method runs on the injected dispatcher.
 */
package jp.pelterio.photoprint2.data.repository

import android.accounts.Account
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClient
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClient
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import l7.AuthUtil
import logging.AppLoggerHolder
import result.Failure
import result.Result
import result.Success

class GoogleTokenRepositoryImpl(
    private val context: Context,
    private val googleRevokeClient: GoogleRevokeClient,
    private val googleTokenClient: GoogleTokenClient,
    private val photoAppPrefs: PhotoAppPrefs,
    private val dispatcher: CoroutineDispatcher,
) : GoogleTokenRepository {
    companion object {
        private const val PREFS_KEY_GOOGLE_ACCESS_TOKEN = "PREFS_KEY_GOOGLE_ACCESS_TOKEN"
        private const val PREFS_KEY_GOOGLE_EMAIL = "PREFS_KEY_GOOGLE_EMAIL"
    }

    private val _accessToken = MutableLiveData("")

    /**
     * Clears any token saved under the access-token key. The in-memory token starts as "", so the
     * first loadAccessToken always refreshes.
     */
    init {
        photoAppPrefs.delete(PREFS_KEY_GOOGLE_ACCESS_TOKEN)
    }

    override val accessToken: LiveData<String>
        get() = _accessToken

    override val email: String
        get() = photoAppPrefs.getPrefString(PREFS_KEY_GOOGLE_EMAIL)

    /**
     * An empty token is ignored, so a blank result never replaces the current one. postValue
     * delivers the change on the main thread, so _accessToken.value can still show the old token
     * right after this call.
     */
    private fun putAccessToken(token: String) {
        if (token.isEmpty()) return
        _accessToken.postValue(token)
    }

    /**
     * A null or empty email is dropped, and any stored email stays as it was.
     */
    private fun putEmail(email: String?) {
        if (email.isNullOrEmpty()) return
        photoAppPrefs.putPrefString(PREFS_KEY_GOOGLE_EMAIL, email)
    }

    override fun deleteEmail() {
        photoAppPrefs.delete(PREFS_KEY_GOOGLE_EMAIL)
    }

    /**
     * Revokes the token when the LiveData value is not null, then posts "" so later loads refresh
     * instead of checking a revoked token.
     */
    override suspend fun deleteToken() =
        withContext(dispatcher) {
            _accessToken.value?.let {
                _accessToken.value?.let { token -> revokeToken(token) }
            }
            photoAppPrefs.delete(PREFS_KEY_GOOGLE_ACCESS_TOKEN)
            _accessToken.postValue("")
            Unit
        }

    private suspend fun revokeToken(token: String): Unit = withContext(dispatcher) {
        googleRevokeClient.postRevokeToken(token)
    }

    override fun setAccount(email: String) {
        putEmail(email)
    }

    /**
     * Returns Success(true) without a refresh only when the token info reports expireIn above 300.
     * For example, 301 keeps the token, while 300 or a failed lookup refreshes it. A null or ""
     * token skips the lookup.
     */
    override suspend fun loadAccessToken(): Result<Boolean> = withContext(dispatcher) {
        when (val token = _accessToken.value) {
            null, "" -> refreshAccessToken()
            else -> {
                when (val value = googleTokenClient.getTokenInfo(token)) {
                    is Success -> {
                        value.value.toString()
                        AppLoggerHolder.logger.log()
                        if (value.value.expireIn > 300) {
                            Success(true)
                        } else {
                            refreshAccessToken()
                        }
                    }

                    is Failure -> {
                        // トークン情報の取得に失敗した場合はトークンを破棄してリフレッシュ処理に進む
                        AuthUtil.clearToken(context, token)
                        refreshAccessToken()
                    }
                }
            }
        }
    }

    /**
     * Requests a new token for the stored email as a "com.google" Account. An empty email fails
     * with GoogleTokenRefreshException, and any other exception is wrapped in one as its cause.
     */
    private suspend fun refreshAccessToken(): Result<Boolean> = withContext(dispatcher) {
        try {
            val accountEmail = email
            if (accountEmail.isEmpty()) {
                throw GoogleTokenRefreshException(message = "email is empty.")
            }

            val newToken = AuthUtil.getToken(context, Account(accountEmail, "com.google"))

            // 成功した場合、実際に新しいトークンを入れ替える
            putAccessToken(newToken)

            Success(true)
        } catch (e: Exception) {
            if (e is GoogleTokenRefreshException) {
                // 想定内
                Failure(e)
            } else {
                Failure(GoogleTokenRefreshException(cause = e))
            }
        }
    }
}
