/*
 * Allows a retry only for ConcurrentModificationException while attempt is 9 or less, waiting 500
 * ms before each allowed retry.
 */
package jp.pelterio.photoprint2.data.repository

import java.util.ConcurrentModificationException
import kotlinx.coroutines.delay

class RefreshBaseUrlRetryPolicy {
    suspend fun shouldRetry(cause: Throwable, attempt: Long): Boolean =
        when {
            attempt > 9 -> false
            cause is ConcurrentModificationException -> {
                delay(500)
                true
            }
            else -> false
        }
}
