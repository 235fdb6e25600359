// Stands in for a shrunk static holder of Dagger's scoping helpers: wrapOf = dagger.internal.DoubleCheck.lazy.
package lazyload

import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

object LazyProviders {
    /** The components hold their providers untyped, and the factories take the Lazy untyped. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun wrapOf(provider: Provider<*>): Lazy<Any?> = DoubleCheck.lazy(provider as Provider<Any?>)
}
