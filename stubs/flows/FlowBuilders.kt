// Stands in for the shrinker-made holder `flows.FlowBuilders`: observe is Compose runtime's snapshotFlow; hands on.
package flows

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object FlowBuilders {
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
