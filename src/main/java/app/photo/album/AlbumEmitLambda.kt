/*
 * A suspend function that, when given a flow collector, emits exactly one successful AlbumPictures
 * carrying the album id and info with an empty picture list.
 */
package app.photo.album

import kotlinx.coroutines.flow.FlowCollector
import app.album.AlbumPictures
import result.Result
import album.AlbumType

class AlbumEmitLambda(
    private val albumId: String,
    private val albumInfo: AlbumType
) : suspend (FlowCollector<Result<AlbumPictures>>) -> Unit {
    override suspend fun invoke(fc: FlowCollector<Result<AlbumPictures>>) {
        fc.emit(
            Result.Success(
                AlbumPictures(
                    id = albumId,
                    info = albumInfo,
                    pictures = ArrayList()
                )
            )
        )
    }
}
