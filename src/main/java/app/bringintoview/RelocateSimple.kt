/*
 * Asks the node's localParent, falling back to defaultParent, to bring the node's coordinates into
 * view, and does nothing if findCoordinates returns null.
 */
package app.bringintoview

import androidx.compose.ui.geometry.Rect

class RelocateSimple(
    val requestingNode: PhotoAlbumUseCase,
    val child: () -> Rect?
) {
    suspend fun relocate() {
        val ancestor = requestingNode.localParent ?: requestingNode.defaultParent
        val focusRect = requestingNode.findCoordinates() ?: return
        ancestor.bringChildIntoView(focusRect, child)
    }
}
