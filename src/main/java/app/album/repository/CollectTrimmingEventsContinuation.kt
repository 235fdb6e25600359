/*
 * Collects a mapped uiState flow, passed through FlowHelpers.distinct, into a ViewUpdateCollector
 * that holds the binding and this fragment.
 */
package app.album.repository

import app.binding.TrimmingEditorBinding
import app.coroutines.FlowHelpers
import app.flow.IndexedFlow as MappedFlow
import app.interaction.ViewUpdateCollector
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

suspend fun TrimmingFragment.collectTrimmingEventsContinuation(binding: TrimmingEditorBinding) {
    FlowHelpers.distinct(MappedFlow(viewModel.uiState, 17))
        .collect(ViewUpdateCollector(5, binding, this))
}
