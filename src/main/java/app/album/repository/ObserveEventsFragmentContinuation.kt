/*
 * Collects a mapped uiState flow, passed through FlowHelpers.distinct, into a
 * FragmentEventCollector for this fragment.
 */
package app.album.repository

import app.coroutines.FlowHelpers
import app.flow.IndexedFlow as MappedFlow
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

suspend fun TrimmingFragment.observeEventsFragmentContinuation() {
    FlowHelpers.distinct(MappedFlow(viewModel.uiState, 16))
        .collect(FragmentEventCollector(this, 0))
}
