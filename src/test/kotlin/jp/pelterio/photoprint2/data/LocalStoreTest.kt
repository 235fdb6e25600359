package jp.pelterio.photoprint2.data

import jp.pelterio.photoprint2.data.pref.Encryption
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import jp.pelterio.photoprint2.standin.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database through its DAOs, and the encrypted preferences. */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun encryptedPreferenceIsReadBack() {
        AndroidKeyStoreProvider.install()
        PhotoAppPrefs(context, Encryption()).putEncryptString("PREFS_KEY_API_TOKEN", "token-123")
        val stored = context.getSharedPreferences("PhotoAppData", 0).getString("PREFS_KEY_API_TOKEN", "")!!
        assertFalse(stored.contains("token-123"))
        assertEquals("token-123", PhotoAppPrefs(context, Encryption()).getDecryptString("PREFS_KEY_API_TOKEN"))
    }
}
