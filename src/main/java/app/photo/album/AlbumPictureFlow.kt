/*
 * Filters each received picture list to one album, sorts it by sortDate and forwards it upstream
 * as a successful AlbumPictures result; albumId "all" keeps every picture.
 */
package app.photo.album

import kotlinx.coroutines.flow.FlowCollector
import jp.pelterio.photoprint2.data.db.picture.Picture
import app.album.AlbumPictures
import result.Result
import album.AlbumType
import model.SortOrder

class AlbumPictureFlow(
    private val upstream: FlowCollector<Result<AlbumPictures>>,
    private val order: SortOrder,
    private val albumId: String,
    private val albumInfo: AlbumType
) : FlowCollector<List<Picture>> {

    override suspend fun emit(value: List<Picture>) {
        // Descending order sorts by negated sortDate: dates 1, 3, 2 give keys -1, -3, -2, so the
        // order is 3, 2, 1.
        upstream.emit(
            Result.Success(
                AlbumPictures(
                    id = albumId,
                    info = albumInfo,
                    pictures = value
                        .filter { it.albumId == albumId || albumId == "all" }
                        .sortedBy { if (order == SortOrder.ASC) it.sortDate else -it.sortDate }
                        .toMutableList()
                )
            )
        )
    }
}
