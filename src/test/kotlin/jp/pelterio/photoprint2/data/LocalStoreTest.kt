/*
 * Exercises the Room DAOs on an in-memory database, and the round trip of an encrypted preference.
 * The database test writes a picture, its trimming and its upload info, all under picture id p1.
 * It reads them back joined and one by one, deletes through each DAO and checks that every lookup
 * comes back empty. The preference test checks that the stored value does not hold the plain text
 * and that a second PhotoAppPrefs decrypts it.
 */
package jp.pelterio.photoprint2.data

import android.net.Uri
import androidx.room.Room
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfo
import jp.pelterio.photoprint2.data.pref.Encryption
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import jp.pelterio.photoprint2.standin.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database through its DAOs, and the encrypted preferences. */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pictureTrimmingAndUploadInfoRowsAreWrittenReadAndDeleted() = runBlocking {
        // In memory, so no rows outlive close or reach another test.
        val db = Room.inMemoryDatabaseBuilder(context, PhotoAppDatabase::class.java).build()
        val pictures = db.pictureDao()
        val trimmings = db.pictureTrimmingDao()
        val uploadInfos = db.pictureUploadInfoDao()
        val picture = Picture(pictureId = "p1", albumId = "a1", filename = "IMG_1.jpg", uri = Uri.parse("content://media/1"),
            tookAt = 1_700_000_000_000, quantity = 2, width = 640, height = 480, sortDate = 1_700_000_000)
        val trimming = PictureTrimming("p1", 10, 20, 330, 260, 90)
        val uploadInfo = PictureUploadInfo("p1", 7, 3, 1_700_000_001_000, "7.jpg", "IMG_1.jpg", null, "image/jpeg", 640, 480, 0, token = "t")
        pictures.insert(picture)
        trimmings.insert(trimming)
        uploadInfos.insert(uploadInfo)

        // single fails unless the join yields exactly one row; the three records meet through p1.
        val read = pictures.selectPictureAndUploadInfoAll().single()
        assertEquals(picture, read.picture)
        assertEquals(trimming, read.trimming)
        assertEquals(uploadInfo, read.uploadInfo)
        assertEquals(trimming, trimmings.selectByPictureIdAsync("p1"))
        // Sum of quantities: one picture with quantity 2 gives 2. With no rows the sum is null, as
        // checked after the deletes.
        assertEquals(2, pictures.totalQuantityAsync())

        pictures.deleteByPictureId("p1")
        trimmings.deleteByPictureIds(listOf("p1"))
        // Deletes every row whose token is not "other", which takes p1's row with token t.
        uploadInfos.deleteByTokenNotEqual("other")
        assertNull(pictures.selectByPictureIdAsync("p1"))
        assertNull(trimmings.selectByPictureIdAsync("p1"))
        assertNull(uploadInfos.selectByPictureIdAsync("p1"))
        assertNull(pictures.totalQuantityAsync())
        db.close()
    }

    @Test
    fun encryptedPreferenceIsReadBack() {
        // Installed before any Encryption is built in this test.
        AndroidKeyStoreProvider.install()
        PhotoAppPrefs(context, Encryption()).putEncryptString("PREFS_KEY_API_TOKEN", "token-123")
        val stored = context.getSharedPreferences("PhotoAppData", 0).getString("PREFS_KEY_API_TOKEN", "")!!
        assertFalse(stored.contains("token-123"))
        // A new PhotoAppPrefs and Encryption read the value, so decryption rests on what was
        // stored and the key store alone.
        assertEquals("token-123", PhotoAppPrefs(context, Encryption()).getDecryptString("PREFS_KEY_API_TOKEN"))
    }
}
