/*
 * Downloads startup information and keeps it in PhotoAppPrefs as JSON, along with two information
 * values that are also persisted. initStartupData calls StartupClient on the given dispatcher and
 * stores the first entry of the response. startupInfo decodes that stored JSON on every access, so
 * it needs a successful initStartupData first. informationCheckState and informationDate load from
 * the prefs once at construction and write through on every set.
 */
package jp.pelterio.photoprint2.data.repository

import android.content.Context
import env.AppPreferences
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.api.startup.StartupClient
import jp.pelterio.photoprint2.data.api.startup.StartupResponse
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success

class StartupRepositoryImpl(
    private val context : Context,
    private val startupClient : StartupClient,
    private val photoAppPrefs: PhotoAppPrefs,
    private val moshi : Moshi,
    private val envVar: AppPreferences,
    private val dispatcher : CoroutineDispatcher )
    : StartupRepository
{
    private var debugEndpoint = ""

    companion object {
        private const val PREF_KEY_STARTUP_INFO = "startupInfo"
        private const val ENDPOINT_STARTUP_SUFFIX = "photo/sp_startup"
        private const val PREFS_KEY_INFORMATION_CHECK_STATE = "PREFS_KEY_INFORMATION_CHECK_STATE"
        private const val PREFS_KEY_INFORMATION_DATETIME = "PREFS_KEY_INFORMATION_DATETIME"
    }

    init {
        logd(str(startupClient))
        logd()
        logd()
    }

    override var informationCheckState : Boolean = photoAppPrefs.getPrefBoolean(
        PREFS_KEY_INFORMATION_CHECK_STATE, false)
        set(value) {
            field = value
            photoAppPrefs.putPrefBoolean(PREFS_KEY_INFORMATION_CHECK_STATE,value)
        }

    override var informationDate = photoAppPrefs.getPrefString(PREFS_KEY_INFORMATION_DATETIME)
        set(v) {
            field = v
            photoAppPrefs.putPrefString(PREFS_KEY_INFORMATION_DATETIME, v)
        }


    // Decodes the JSON on every read, so it reflects the last stored response; if decoding yields
    // null, the !! throws NullPointerException.
    override val startupInfo: StartupInfo
        get(){
            val json = moshi.adapter(StartupInfo::class.java)
            return json.fromJson(photoAppPrefs.getPrefString(PREF_KEY_STARTUP_INFO))!!
        }

    /***
     * スタートアップ情報だけ取得してリターンを返す
     */
    override suspend fun initStartupData(): Result<Unit> {
        return withContext(dispatcher) {
            //API通信実行
            when (val res = startupClient.getStartupApi((System.getProperty(jp.pelterio.photoprint2.data.api.di.ApiModule.SERVER_URL_PROPERTY) ?: "https://cart-api.example/api/") + ENDPOINT_STARTUP_SUFFIX,1,"android",90)) {
                is Success -> {

                    val startupInfo = res.value as StartupResponse
                    val json = moshi.adapter(StartupInfo::class.java)

                    photoAppPrefs.putPrefString(
                        key = PREF_KEY_STARTUP_INFO,
                        value = json.toJson(startupInfo.data[0])
                    )
                    Success(Unit)
                }
                is Failure -> {
                    logi()
                    // The Failure is returned unchanged, so callers see the client's own error.
                    res
                }
            }
        }
    }
}
