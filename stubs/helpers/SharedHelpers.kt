// Stands in for the shrinker-made static holder helpers.SharedHelpers: here only collectAt, which app.galtavan.IndexedFlow
// calls with its index; it hands on to app.galtavan.StateMachineCollector, the map and filter steps by index (its
// Compose members are not here).
package helpers

import app.galtavan.StateMachineCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object SharedHelpers {

    /** Collects [upstream] into [collector] through the step numbered [index]. */
    @JvmStatic
    suspend fun collectAt(collector: FlowCollector<Any?>, index: Int, upstream: Flow<Any?>) =
        upstream.collect(StateMachineCollector(collector, index))
}
