/*
 * Supplies a PhotoAppDatabase through the Provider interface: create builds the factory from a
 * module and a Context provider, and each get() fetches the Context and hands it to the static
 * providePhotoAppDatabase. That method asks the module for the database and passes the result
 * through j3_2.z before returning it.
 */
package jp.pelterio.photoprint2.data.db.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;

import jp.pelterio.photoprint2.data.db.PhotoAppDatabase;

import javax.inject.Provider;

public final class DataBaseModule_ProvidePhotoAppDatabaseFactory implements Provider {
    private final DataBaseModule module;
    private final Provider contextProvider;

    public DataBaseModule_ProvidePhotoAppDatabaseFactory(DataBaseModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PhotoAppDatabase get() {
        // The Context provider is untyped, so its result is cast; a value that is not a Context
        // fails here with ClassCastException.
        return providePhotoAppDatabase(module, (Context) contextProvider.get());
    }

    public static DataBaseModule_ProvidePhotoAppDatabaseFactory create(DataBaseModule module, Provider contextProvider) {
        return new DataBaseModule_ProvidePhotoAppDatabaseFactory(module, contextProvider);
    }

    public static PhotoAppDatabase providePhotoAppDatabase(DataBaseModule module, Context context) {
        PhotoAppDatabase database = module.providePhotoAppDatabase(context);
        j3_2.z(database);
        return database;
    }
}
