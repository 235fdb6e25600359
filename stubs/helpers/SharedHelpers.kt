// Stands in for the shrinker-made static holder helpers.SharedHelpers: collectAt, which app.flow.IndexedFlow
// calls with its index; it hands on to app.flow.StateMachineCollector, the map and filter steps by index. Its
// Compose members are R8 outlines of Compose's Layout expansion (nodeUpdater, closeGroups); they hand on too.
package helpers

import app.flow.StateMachineCollector
import androidx.compose.runtime.Composer
import composebridge.skippableUpdater
import composebridge.updaterSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object SharedHelpers {

    /** Collects [upstream] into [collector] through the step numbered [index]. */
    @JvmStatic
    suspend fun collectAt(collector: FlowCollector<Any?>, index: Int, upstream: Flow<Any?>) =
        upstream.collect(StateMachineCollector(collector, index))

    /** Updater.set(value, setter), enableReusing(), and the SkippableUpdater for the modifier materializer. */
    @JvmStatic
    fun nodeUpdater(composer: Composer, value: Any?, setter: Function2<Any, Any?, Unit>, updaterComposer: Composer): Any {
        updaterSet(composer, value, setter)
        composer.enableReusing()
        return skippableUpdater(updaterComposer)
    }

    /** Ends four groups in order; true ends a node. */
    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        listOf(first, second, third, fourth).forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}
