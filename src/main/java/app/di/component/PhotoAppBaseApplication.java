/*
 * Base Application that owns the app-wide component manager. On the first onCreate it fills the
 * PhotoApp subclass's worker factory, preferences and clock fields from the singleton component,
 * then runs the platform onCreate.
 */
package app.di.component;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.Collections;
import java.util.Map;

import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;

import env.AppPreferences;

import jp.pelterio.photoprint2.PhotoApp;

import dagger.hilt.internal.GeneratedComponentManager;

import worker.WorkerFactoryMap;

import graph.ApplicationGraphSource;

public abstract class PhotoAppBaseApplication extends Application implements GeneratedComponentManager {
    /**
     * Guards onCreate so the wiring runs at most once per instance, even if onCreate is called
     * again.
     */
    public boolean initialized;

    /**
     * Built during field initialisation with this application, so the manager exists before
     * onCreate; generatedComponent() only delegates to it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationGraphSource(this));

    public PhotoAppBaseApplication() {
        initialized = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            ActivityCompanion singletonComponent = (ActivityCompanion)generatedComponent();
            ((PhotoApp) this).workerFactory = new WorkerFactoryMap((Map)Collections.singletonMap("jp.pelterio.photoprint2.ui.order.UploadAllWorker", ((SingletonCImpl) singletonComponent).singletonProvider0));
            SingletonCImpl struct = (SingletonCImpl) singletonComponent;
            ((PhotoApp) this).appPreferences = (AppPreferences)struct.singletonProvider9.get();
            // The logger is only obtained here; its value is not stored.
            AnalyticsLogger analyticsLogger = (AnalyticsLogger)struct.singletonProvider26.get();
            ((PhotoApp) this).clockProvider = (ClockProvider)struct.singletonProvider27.get();
        }
        // Runs after the fields are assigned, so they are already set when the platform onCreate
        // executes.
        super.onCreate();
    }
}
