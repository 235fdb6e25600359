/*
 * Forwards each received picture list upstream as a successful AlbumPictures result, keeping only
 * pictures of albumId, or every picture when albumId is "all", in received order.
 */
package app.photo.album

import kotlinx.coroutines.flow.FlowCollector
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.data.db.picture.Picture
import app.album.AlbumPictures
import result.Result
import album.AlbumType

class PictureFlow(
    private val upstream: FlowCollector<Result<AlbumPictures>>,
    private val albumId: String,
    private val albumInfo: AlbumType
) : FlowCollector<List<Picture>> {

    override suspend fun emit(value: List<Picture>) {

        // An empty list throws from emit and sends nothing upstream, yet a non-empty list with no
        // matching pictures still emits an empty result.
        if (value.isEmpty()) {
            throw GooglePhotoNotFoundException()
        }

        upstream.emit(
            Result.Success(
                AlbumPictures(
                    id = albumId,
                    info = albumInfo,
                    pictures = value
                        .filter { it.albumId == albumId || albumId == "all" }
                        .toMutableList()
                )
            )
        )
    }
}
