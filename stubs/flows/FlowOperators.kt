// Stands in for the shrinker-made top-level functions `flows.awaitFirst` and `flows.distinctFlow`:
// kotlinx.coroutines' Flow.first and Flow.distinctUntilChanged.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()

fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
