package app.di.providers;

import core.ApplicationContext;

import scope.ApplicationScope;

import app.installation.DataStoreHandle;

/**
 * Holds the values that ProviderFactory hands out by index. Every field is set once in the
 * constructor and never reassigned.
 */
public final class ProviderSet {
    public final ApplicationContext applicationContextProvider;
    public final DataStoreHandle dataStoreProvider;
    public final ApplicationScope primaryProvider;
    public final ApplicationScope secondaryProvider;

    public ProviderSet(ApplicationContext applicationContext, DataStoreHandle dataStore,
                       ApplicationScope primary, ApplicationScope secondary) {
        this.applicationContextProvider = applicationContext;
        this.dataStoreProvider = dataStore;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }
}
