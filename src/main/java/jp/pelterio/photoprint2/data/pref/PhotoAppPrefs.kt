/*
 * Reads and writes values in the private "PhotoAppData" SharedPreferences file. String values can
 * also go through Encryption before they are stored and after they are read back.
 */
package jp.pelterio.photoprint2.data.pref

import android.content.Context
import android.content.SharedPreferences
import logging.AppLoggerHolder

class PhotoAppPrefs(
    context: Context,
    private val encryption: Encryption,
) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("PhotoAppData", Context.MODE_PRIVATE)
    /**
     * One editor is shared by every write; each put applies at once, so no edits are left pending
     * between calls.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun putPrefInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0.
     */
    fun getPrefInt(key: String) = sharedPreferences.getInt(key, 0)

    fun putPrefBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun getPrefBoolean(key: String, defaultValue: Boolean) =
        sharedPreferences.getBoolean(key, defaultValue)

    fun putPrefString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    /**
     * A missing key reads as an empty string.
     */
    fun getPrefString(key: String) = sharedPreferences.getString(key, "") ?: ""

    fun putEncryptString(key: String, value: String) {
        val encryptString = encryption.encryptAes(value)
        editor.putString(key, encryptString).apply()
    }

    fun getDecryptString(key: String): String? {
        // For a missing key this yields "", which decryptAes turns into null because it has no
        // newline.
        val encryptString = sharedPreferences.getString(key, "") ?: run {
            AppLoggerHolder.logger.log()
            return ""
        }
        return encryption.decryptAes(encryptString)
    }

    fun delete(key: String) {
        // commit writes synchronously, unlike the apply used by the put methods.
        editor.remove(key).commit()
    }
}
