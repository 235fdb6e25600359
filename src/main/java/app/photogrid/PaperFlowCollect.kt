/*
 * Feeds every value from two IndexedFlow stages, stacked with arguments 0 and 1 over the grid's
 * visible-item list, to collector. invoke runs collect in the calling coroutine, so collecting
 * lasts until that coroutine is cancelled or the flow ends.
 */
package app.photogrid

import app.flow.IndexedFlow
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PaperFlowCollect(
    val page: LazyGridState,
    val collector: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend fun collect() {
        // snapshotFlow emits again only when the state it read changes to an unequal list.
        val stateFlow = snapshotFlow { page.layoutInfo.visibleItemsInfo }
        val firstStage = IndexedFlow(stateFlow, 0)
        val secondStage = IndexedFlow(firstStage, 1)
        secondStage.collect { collector(it) }
    }

    /** The LaunchedEffect block: runs collect() in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (this::collect as (Continuation<Unit>) -> Any?)(continuation)
}
