/*
 * Starts the app and provides WorkManager's configuration. onCreate runs its own initializations
 * first and then hands over to the base class.
 */
package jp.pelterio.photoprint2

import androidx.work.Configuration
import androidx.work.WorkerFactory
import app.di.component.PhotoAppBaseApplication
import app.ui.ClockProvider
import com.google.firebase.FirebaseApp
import core.ApplicationContext
import env.AppPreferences

/**
 * The application. PhotoAppBaseApplication builds the DI graph and sets the fields below in
 * onCreate; WorkManager starts on first use with the graph's worker factory.
 */
class PhotoApp : PhotoAppBaseApplication(), Configuration.Provider {
    lateinit var workerFactory: WorkerFactory
    lateinit var appPreferences: AppPreferences
    lateinit var clockProvider: ClockProvider

    override fun onCreate() {
        FirebaseApp.initializeApp(this) // Firebase's default app, as its init provider would set it up
        // Both initializations run before super.onCreate, so they are complete by the time the
        // graph is built and the fields are set.
        ApplicationContext.initializeApp(this)
        super.onCreate()
    }

    /**
     * Reading this before workerFactory is set throws UninitializedPropertyAccessException; each
     * read builds a new Configuration.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
