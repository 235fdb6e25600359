// Stands in for the shrinker-made static holder helpers.SharedHelpers: here only collectAt, the map steps of
// app.galtavan.IndexedFlow that the shrinker merged into one method (its Compose members are not here).
package helpers

import app.album.flow.PictureCounts
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

object SharedHelpers {

    /** Collects [upstream] into [collector] through the map step numbered [index]. */
    @JvmStatic
    suspend fun collectAt(collector: FlowCollector<Any?>, index: Int, upstream: Flow<Any?>, ) =
        upstream.map { step(index, it) }.collect(collector)

    private fun step(index: Int, value: Any?): Result<Any?> = when (index) {
        // The selected pictures (PicturesFlowProducer, GetPicturesUseCase).
        21, 24 -> Success(value.pictures())
        // How many are selected from the device and from Google Photos (PictureCountFlowProducer).
        22 -> value.pictures().let { pictures ->
            Success(PictureCounts(pictures.count { !it.isGooglePhoto() }, pictures.count { it.isGooglePhoto() }))
        }
        // The total print quantity (TotalQuantityFlowProducer).
        23 -> Success((value as Int?) ?: 0)
        else -> throw IllegalArgumentException("no map step $index")
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.pictures(): List<Picture> = (this as List<Picture>?).orEmpty()

    private fun Picture.isGooglePhoto() = albumType != album.AlbumType.LOCAL
}
