/*
 * Configures the trimming image view from a settings value. It waits for the first value of a
 * twice-mapped uiState flow and casts it to AlbumId, which fails if that value is another type. It
 * then copies the value's fields onto the view and registers the fragment as the view's listener.
 */
package app.album.repository

import app.album.AlbumId
import app.binding.TrimmingEditorBinding
import app.coroutines.FlowHelpers
import app.flow.IndexedFlow as MappedFlow
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

suspend fun TrimmingFragment.applyImageSettingsContinuation(binding: TrimmingEditorBinding) {
    val settings = FlowHelpers.awaitFirst(MappedFlow(MappedFlow(viewModel.uiState, 14), 25)) as AlbumId
    binding.trimmingImageView.apply {
        // The view takes a square flag, so the rectangular setting is inverted.
        setIsSquare(!settings.isRectangular)
        minTrimWidth = settings.minTrimWidth
        minTrimHeight = settings.minTrimHeight
        setListener(this@applyImageSettingsContinuation)
        setIsWhiteEdge(settings.isWhiteEdge)
        // A null paper size id is passed as an empty string.
        setPaperSizeId(settings.paperSizeId ?: "")
        setImageSize(settings.imageSize)
        // Inside apply, this is the image view, so the view becomes its own touch listener.
        setOnTouchListener(this)
    }
}
