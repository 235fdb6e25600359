// Stands in for a shrunk static holder of Dagger's scoping helpers: wrapOf = dagger.internal.DoubleCheck.lazy.
package lazyload

import dagger.Lazy
import dagger.internal.DoubleCheck
import javax.inject.Provider

object LazyProviders {
    @JvmStatic
    fun <T> wrapOf(provider: Provider<T>): Lazy<T> = DoubleCheck.lazy(provider)
}
