/*
 * Queues a bring-into-view request on the requesting node's ScrollResponder and suspends the
 * caller until that request's continuation is resumed or cancelled. relocate returns at once when
 * no scroll is needed. Otherwise it inserts a RelocationRequest into the shared requestQueue and
 * starts the responder's animation if none is running.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.scroll.RelocationRequest
import app.scroll.ScrollResponder
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 要求元ノードのレスポンダーに子の表示要求を登録する処理です.
 */
class RelocateAndWait(
    val requestingNode: PhotoAlbumUseCase,
    val source: LayoutCoordinates,
    val boundsProvider: () -> Rect?
) {
    /**
     * 要求が完了するか取り消されるまで一時停止します。
     */
    suspend fun relocate() {
        val ancestor = requestingNode.responder as ScrollResponder
        val focusRect = ScreenComponent(requestingNode, source, boundsProvider)
        // focusRect is called again inside the suspension, so queueing uses fresh bounds rather
        // than this value.
        val currentRect = focusRect()
        // 移動が不要な場合は何もしない
        if (currentRect == null ||
            ancestor.computeDestination(currentRect, ancestor.containerSize) == Offset.Zero
        ) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = RelocationRequest(focusRect, continuation)
            val queue = ancestor.requestQueue
            val enqueued = run enqueue@{
                val currentBounds = focusRect()
                // If the bounds are gone by then, the caller resumes at once and nothing is queued
                // or animated.
                if (currentBounds == null) {
                    continuation.resume(Unit)
                    return@enqueue false
                }
                // Cancelling the caller removes its request from the shared queue.
                continuation.invokeOnCancellation { queue.requests.remove(request) }
                val requests = queue.requests
                // 新しい要求を包含する既存の要求の直後に挿入する
                for (i in requests.size - 1 downTo 0) {
                    val requestBounds = requests[i].currentBounds() ?: continue
                    val intersection = currentBounds.intersect(requestBounds)
                    if (intersection == currentBounds) {
                        requests.add(i + 1, request)
                        return@enqueue true
                    }
                    if (intersection != requestBounds) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (j in requests.size - 1..i) {
                            requests[i].continuation.cancel(cause)
                        }
                    }
                }
                // With no containing entry found, the request goes to the front of the list.
                requests.add(0, request)
                true
            }
            if (enqueued && !ancestor.isAnimationRunning) {
                ancestor.launchAnimation()
            }
        }
    }
}
