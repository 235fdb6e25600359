// Stands in for the shrinker-made top-level functions `flowutil.distinctValues` and `flowutil.firstValue`:
// kotlinx.coroutines' Flow.distinctUntilChanged and Flow.first.
package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

fun <T> distinctValues(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
