package app.bringintoview

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

/**
 * 登録された各要求の親に対して `bringIntoView` 要求を送信するリロケーターです.
 */
 class ChildRelocator : RelocationHandler {

    /**
     * Returns the list of propagated `bringIntoView` requests, which will be sent on [relocateChildren].
     */
    val requests: MutableVector<PictureRepository2> = mutableVectorOf()

    /**
     * Each registered request is forwarded to its own parent with the same destination bounds, one
     * after another.
     */
    override suspend fun relocateChildren(destinationBounds: Rect) {
        requests.forEach { request ->
            //親が設定されていなければ既定の親を使う
            val source = request.localParent ?: request.defaultParent
            // A request whose coordinates cannot be found is skipped, and the remaining requests
            // are still sent.
            val childBounds = request.findCoordinates() ?: return@forEach
            //要求を送信
            source.bringChildIntoView(childBounds, DispatchLambda(3, destinationBounds, request))
        }
    }
}
