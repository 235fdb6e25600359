/*
 * Collects a mapped uiState flow, passed through FlowHelpers.distinct, into a ViewStateCollector
 * built around the binding.
 */
package app.album.repository

import app.binding.TrimmingEditorBinding
import app.coroutines.FlowHelpers
import app.flow.IndexedFlow as MappedFlow
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

suspend fun TrimmingFragment.collectTrimmingStateContinuation(binding: TrimmingEditorBinding) {
    FlowHelpers.distinct(MappedFlow(viewModel.uiState, 15))
        .collect(ViewStateCollector(binding, 0))
}
