/*
 * A singleton holding dispatcher fields. Every field but defaultDispatcher is Dispatchers.IO under
 * another name, so they all share the same I/O pool.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the DI wiring and the background work use: [defaultDispatcher] for computing,
 * the others for blocking I/O (files, database, network).
 */
object DispatcherHolder {
    /**
     * Dispatchers.Default, for CPU-bound work.
     */
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
