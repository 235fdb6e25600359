/*
 * Collects the view model state after two IndexedFlow wraps, handing each value to a collector
 * bound to this fragment.
 */
package app.album.model

import app.flow.IndexedFlow
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** viewModel.state から二段階で派生した Flow を SelectPaperSizeCollector で収集 */
suspend fun SelectPaperSizeFragment.collectBadgeFlow() {
    // Returns only when this collection ends or the calling coroutine is cancelled.
    IndexedFlow(IndexedFlow(viewModel.state, 6), 25)
        .collect(SelectPaperSizeCollector(this, 1))
}
