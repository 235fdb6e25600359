// Stands in for a shrunk static holder of Dagger's scoping helpers: wrapOf = dagger.internal.DoubleCheck.lazy.
package lazyload

import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

object LazyProviders {
    /** The components hold their providers untyped; the caller's expected type gives [T]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> wrapOf(provider: Provider<*>): Lazy<T> = DoubleCheck.lazy(provider as Provider<T>)
}
