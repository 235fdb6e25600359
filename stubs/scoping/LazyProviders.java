// Stands in for a shrunk static holder of Dagger's scoping helpers: singleton = dagger.internal.DoubleCheck.provider.
package scoping;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public class LazyProviders {
    private LazyProviders() {}

    public static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
