/*
 * Flips isSelect on the picture with the given id in the repository list, then emits a copy of the
 * list whether or not a picture matched.
 */
package jp.pelterio.photoprint2.data.repository

import java.util.ConcurrentModificationException
import kotlinx.coroutines.delay

class ToggleSelectPictureBlock(
    private val repository: GooglePhotoRepositoryImpl,
    private val retryCount: Int,
    private val pictureId: String
) {
    suspend fun run() {
        if (retryCount > 2) return
        try {
            val picture = repository._pictureList.firstOrNull { it.pictureId == pictureId }
            picture?.let {
                it.isSelect = !it.isSelect
            }
        } catch (e: ConcurrentModificationException) {
            delay(100)
            repository.toggleSelectPicture(pictureId, retryCount + 1)
        }
        val temp = repository._pictureList.toList()
        repository._pictures.emit(temp)
    }
}
