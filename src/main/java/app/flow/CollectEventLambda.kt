/*
 * Suspend block that ignores its scope argument and only calls collect on the wrapped source.
 */
package app.flow

import app.selectphoto.ViewLifecycleCollector as StateSource
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [StateSource.collect].
 */
class CollectEventLambda(val source: StateSource) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.collect()
    }
}
