// Stands in for com.google.firebase.FirebaseApp (the default app and its component lookup) as far as the app uses it:
// RemoteConfigInitializer takes Remote Config's component from it. Firebase Remote Config is not served, so the one
// component it hands out is the Remote Config stand-in (remoteconfig.RemoteConfigRegistry). Like FirebaseApp, it is
// set up once at start with the application (where Firebase's init provider would do it) before getInstance() is used.
package core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigRegistry;

public final class ApplicationContext {
    private static ApplicationContext instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ApplicationContext(Context context) {
        this.context = context;
    }

    /** Sets up the default app for [context]'s application; a new application gets a new app. */
    public static synchronized ApplicationContext initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the app and its components, unlike
        // FirebaseApp.initializeApp(Context), which returns the existing default app.
        if (instance == null || instance.context != applicationContext) {
            instance = new ApplicationContext(applicationContext);
        }
        return instance;
    }

    public static synchronized ApplicationContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized in this process. Make sure to call initializeApp(Context) first.");
        }
        return instance;
    }

    /** The app's one instance of the component [type]. */
    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null && type == RemoteConfigRegistry.class) {
            component = new RemoteConfigRegistry(context);
            components.put(type, component);
        }
        return component;
    }
}
