/*
 * Adapts each upstream value before passing it to delegate, with kind choosing the mapping:
 * pulling a field, building a Triple of loaded flags, or dropping values until loading is done. A
 * value of the wrong type makes its cast throw ClassCastException.
 */
package app.selectphoto

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import kotlinx.coroutines.flow.FlowCollector
import app.selectphoto.UiState as LocalPhotoUiState

class SelectPhotoStateCollector(
    val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> delegate.emit((value as PhotoUiState).tabState.pageCount)
            1 -> delegate.emit((value as PhotoUiState).tabState)
            2 -> delegate.emit((value as LocalPhotoUiState).viewMode)
            3 -> {
                val (b0, b1, b2) = value as Triple<Boolean, Boolean, Boolean>
                // Drops the Triple unless all three flags are true; e.g. (true, true, false) is
                // dropped and (true, true, true) passes on unchanged, the form kind 4 builds.
                if (b0 && b1 && b2) delegate.emit(value)
            }
            4 -> {
                val s = value as LocalPhotoUiState
                delegate.emit(Triple(s.loadedTabState, s.loadedAlbums, s.loadedPictures))
            }
            5 -> {
                val s = value as LocalPhotoUiState
                if (s.loadedTabState) delegate.emit(s)
            }
            else -> delegate.emit((value as LocalPhotoUiState).tabState)
        }
    }
}
