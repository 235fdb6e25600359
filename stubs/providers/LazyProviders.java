// Stands in for a shrunk static holder of Dagger's scoping helpers: wrap = dagger.internal.DoubleCheck.lazy.
package providers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LazyProviders {
    private LazyProviders() {}

    public static <T> Lazy<T> wrap(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
