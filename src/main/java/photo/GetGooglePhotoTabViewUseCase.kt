/*
 * Builds the Google Photos tab's pictures as a flow. It first re-checks the order's Google
 * pictures with the delete-with-retry call and emits that call's result only when it fails with a
 * not-found error. It then emits a new view whenever the tab state, the loaded pictures or the
 * selection changes: filtered by album, sorted by date and marked as selected.
 */
package photo

import album.AlbumType
import androidx.lifecycle.asFlow
import app.photo.source.PictureSource
import app.sync.DeleteGooglePhotosWithRetry
import app.sync.DeleteTarget
import app.tab.TabState
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.PicturesComparator
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import model.SortOrder
import result.Failure
import result.Result
import result.Success
import tabs.GooglePhotoTabResult

/**
 * The Google Photos tab's view for each tab state the parameter flow gives: the pictures loaded
 * from Google Photos (GooglePhotoRepository) of the tab's album ("all" for every picture), in the
 * tab's sort order, each selected when the order (PictureRepository) holds it. Before the first
 * view, the order's Google pictures that Google Photos no longer has are removed from the order;
 * if some were, that failure is emitted first.
 */
class GetGooglePhotoTabViewUseCase(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val pictureRepository: PictureRepository,
    private val deleteGooglePhotosWithRetry: DeleteGooglePhotosWithRetry,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Flow<TabState>, GooglePhotoTabResult>(dispatcher) {

    override fun createFlow(parameter: Flow<TabState>): Flow<Result<GooglePhotoTabResult>> = flow {
        val ordered = pictureRepository.selectAllByAlbumType(AlbumType.GOOGLE_PHOTO.intValue)
        if (ordered.isNotEmpty()) {
            // Only the removal is told; a check that could not run (no account yet, no network) is skipped.
            val checked = deleteGooglePhotosWithRetry(DeleteTarget(ordered.map { it.pictureId }))
            // Any other outcome emits nothing, so the first item is either this failure or the
            // first view.
            if (checked is Failure && checked.error is GooglePhotoNotFoundException) emit(checked)
        }
        // emitAll collects the combined flow until it ends; combine waits for one value from each
        // of the three sources before its first view, then recomputes on any change.
        emitAll(
            combine(parameter, googlePhotoRepository.pictures, pictureRepository.pictures.asFlow()) { state, loaded, selected ->
                val selectedIds = selected.map { it.pictureId }.toSet()
                // E.g. email "abc" keeps only pictures whose albumId is "abc".
                val inAlbum = loaded.filter { state.email == "all" || it.albumId == state.email }
                // Every order but ASC sorts descending by sortDate; both sorts are stable, so
                // equal dates keep loaded order.
                val sorted = if (state.sortOrder == SortOrder.ASC) inAlbum.sortedBy { it.sortDate } else inAlbum.sortedByDescending { it.sortDate }
                // The mark goes on picture.copy(), not on the loaded picture, and the id set makes
                // each lookup constant time.
                val photos = sorted.map { picture -> picture.copy().also { it.isSelect = picture.pictureId in selectedIds } }
                // Paging gets the tab state and the full loaded list, before album filtering.
                Success(GooglePhotoTabResult(SelectedPictures(photos), GooglePhotoTabResult.Paging(state, loaded)))
            }
        )
    }
}

/**
 * The tab's pictures as the tab's StateFlow takes them: equal to another such list only when each picture's selection
 * is equal too (PicturesComparator). Picture's own equality leaves isSelect out, so the flow would drop a list that
 * differs only in what is selected, and the marks would not follow a tap.
 */
private class SelectedPictures(val pictures: List<Picture>) : List<Picture> by pictures {
    override fun equals(other: Any?) = other is SelectedPictures && PicturesComparator(pictures, other.pictures)
    override fun hashCode() = pictures.hashCode()
}
