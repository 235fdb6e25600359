/*
 * Collects the view model state after one IndexedFlow wrap, handing each value to a collector
 * bound to this fragment.
 */
package app.album.model

import app.flow.IndexedFlow
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** viewModel.state から派生した Flow を SelectPaperSizeCollector で収集 */
suspend fun SelectPaperSizeFragment.collectSelectionFlow() {
    // Returns only when this collection ends or the calling coroutine is cancelled.
    IndexedFlow(viewModel.state, 5)
        .collect(SelectPaperSizeCollector(this, 0))
}
