package app.flow

import d1.InputScope
import r.InputHandlerBlock
import r.InputHandlerDefaults
import sa.ScopeBuilders

/**
 * Suspend block that runs an [InputHandlerBlock] on the given scope, calling [action] through [ActionCollector].
 */
class CollectPagedLambda(val action: () -> Unit) {
    /**
     * Each call builds a fresh collector with kind 0, so no state is shared between runs.
     */
    suspend operator fun invoke(pagedSource: InputScope) {
        val collector = ActionCollector(action, 0)
        // Only the scope and collector are set; the three null slots and the default handler are
        // left as given.
        ScopeBuilders.runInScope(
            InputHandlerBlock(pagedSource, null, null, null, collector, InputHandlerDefaults.defaultHandler)
        )
    }
}
