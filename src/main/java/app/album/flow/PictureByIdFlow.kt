/*
 * Wraps a downstream FlowCollector so that each list of pictures emitted upstream is reduced to
 * the picture whose id matches params.pictureId. That picture is passed on as
 * Success(PictureItem).
 */
package app.album.flow

import item.PictureItem
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/**
 * pictureIdでPictureを探し、PictureItemとして流すFlowCollector
 */
class PictureByIdFlow(private val collector:FlowCollector<Any>,private val params:PictureIdParam,private val variant:Int):FlowCollector<Any>{
    override suspend fun emit(value: Any) {
        // Both branches run the same lookup, so the emitted result does not depend on variant.
        when(variant){
            0 ->{
                // find takes the first match; with no match, PhotoAppException leaves emit and
                // nothing is passed downstream.
                val picture = (value as List<Picture>).find { it.pictureId == params.pictureId }
                    ?: throw PhotoAppException("picture not found. pictureId=${params.pictureId}")
                collector.emit(Success(PictureItem(picture)))
            }
            else ->{
                val picture = (value as List<Picture>).find { it.pictureId == params.pictureId }
                    ?: throw PhotoAppException("picture not found. pictureId=${params.pictureId}")
                collector.emit(Success( PictureItem(picture)))
            }
        }
    }

}
