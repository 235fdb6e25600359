/*
 * Emits the first picture in the repository's in-memory list whose pictureId matches, or null when
 * none does.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.flow.FlowCollector

class RefreshBaseUrlPictureFinder(
    private val repository: GooglePhotoRepositoryImpl,
    private val pictureId: String
) {
    suspend fun collect(collector: FlowCollector<Picture?>) {
        collector.emit(repository._pictureList.firstOrNull { it.pictureId == pictureId })
    }
}
