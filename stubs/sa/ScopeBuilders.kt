package sa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Stands in for the shrinker-made static holder `sa.ScopeBuilders`: kotlinx.coroutines' coroutineScope, which runs
 * the given suspend block in a child scope and returns when it and its children are done.
 */
object ScopeBuilders {

    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
