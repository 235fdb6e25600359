package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Stands in for the shrinker-made static holder `app.coroutines.FlowHelpers`: kotlinx.coroutines' Flow operators
 * distinctUntilChanged and first.
 */
object FlowHelpers {

    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
