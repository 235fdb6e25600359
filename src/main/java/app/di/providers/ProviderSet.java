/*
 * Holds, in final fields set once by the constructor, the four values ProviderFactory hands out:
 * the FirebaseApp for index 1, the installations handle for index 2, the primary provider for
 * index 3, and the secondary provider for every index outside 0 to 5.
 */
package app.di.providers;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class ProviderSet {
    public final FirebaseApp applicationContextProvider;
    public final FirebaseInstallationsApi dataStoreProvider;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public ProviderSet(FirebaseApp applicationContext, FirebaseInstallationsApi dataStore,
                       Provider primary, Provider secondary) {
        this.applicationContextProvider = applicationContext;
        this.dataStoreProvider = dataStore;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
    }
}
