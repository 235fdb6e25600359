/*
 * Scans the device's external MediaStore images once and loads them into the local-photo
 * repository. Each row becomes a LOCAL Picture keyed by its content URI string, and it is marked
 * selected when that ID is already stored in the picture repository. After sorting newest first,
 * it builds the "all" album and then one album per folder in first-seen order. Each cover is the
 * first, and so the newest, matching picture, and the albums are handed over before the pictures.
 */
package app.album.cover

import album.AlbumType
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import app.photo.source.PictureSource
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Reads the device gallery (MediaStore images) into the local-photo repository: one picture per
 * image, selected when the order already holds it, and its albums, "all" first and then one per
 * folder, each with its newest picture as the cover.
 */
class InitLocalPhotosUseCase(
    private val context: Context,
    private val startupInfo: StartupInfo,
    private val imageFileUtil: ImageFileUtil,
    private val pictureRepository: PictureRepository,
    private val localPhotoRepository: LocalPhotoRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Unit>(dispatcher) {

    override suspend fun fetch(parameter: Unit): Result<Unit> {
        val selectedIds = pictureRepository.selectAll().map { it.pictureId }.toSet()
        val pictures = mutableListOf<Picture>()
        // linkedMapOf keeps folders in the order the cursor first meets them, and that becomes the
        // album order after "all".
        val folderNames = linkedMapOf<String, String>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
        )
        // A null cursor skips the loop, so only the "all" album is added, with Uri.EMPTY as its
        // cover.
        context.contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // The column indexes below follow the projection's order: 0 is _ID, 1 is
                // BUCKET_ID, 2 is BUCKET_DISPLAY_NAME, and so on.
                val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                val folderId = cursor.getString(1) ?: ""
                // Only the first name met for a folder is kept, and rows with no bucket ID all
                // fall into one folder with an empty ID.
                folderNames.getOrPut(folderId) { cursor.getString(2) ?: "" }
                // DATE_TAKEN is in milliseconds, DATE_ADDED in seconds; sortDate is in seconds.
                val takenAt = if (cursor.isNull(4)) cursor.getLong(5) * 1000L else cursor.getLong(4)
                pictures += Picture(
                    pictureId = uri.toString(),
                    albumId = folderId,
                    albumType = AlbumType.LOCAL,
                    filename = cursor.getString(3) ?: "",
                    uri = uri,
                    thumbnailUri = uri,
                    tookAt = takenAt,
                    width = cursor.getInt(6),
                    height = cursor.getInt(7),
                    sortDate = takenAt / 1000L,
                ).apply { isSelect = pictureId in selectedIds }
            }
        }
        // Sorting newest first makes firstOrNull and first below return the newest picture.
        pictures.sortByDescending { it.sortDate }
        val albums = mutableListOf<Album>()
        albums += Album("all", AlbumType.LOCAL, context.getString(R.string.default_album_text),
            pictures.firstOrNull()?.uri ?: android.net.Uri.EMPTY, pictures.firstOrNull()?.pictureId ?: "")
        folderNames.forEach { (folderId, name) ->
            val cover = pictures.first { it.albumId == folderId }
            albums += Album(folderId, AlbumType.LOCAL, name, cover.uri, cover.pictureId)
        }
        localPhotoRepository.addAlbum(albums)
        localPhotoRepository.addPicture(pictures)
        return Success(Unit)
    }
}
