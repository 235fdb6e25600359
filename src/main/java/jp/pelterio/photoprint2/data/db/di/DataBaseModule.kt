/*
 * Supplies PhotoAppDatabase to Dagger, building the Room database file named photo_app from the
 * application context.
 */
package jp.pelterio.photoprint2.data.db.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import jp.pelterio.photoprint2.data.db.MIGRATION_10_11
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase

@Module
class DataBaseModule {

    @Provides
    fun providePhotoAppDatabase(context: Context): PhotoAppDatabase {
        return generatePhotoAppDatabase(context)
    }

    private fun generatePhotoAppDatabase(context: Context): PhotoAppDatabase {
        // An upgrade from 10 runs MIGRATION_10_11; any other version change with no registered
        // migration drops and recreates every table, losing stored pictures.
        return Room.databaseBuilder(context.applicationContext, PhotoAppDatabase::class.java, "photo_app")
                .addMigrations(MIGRATION_10_11)
                .fallbackToDestructiveMigration()
                .build()
    }

}
