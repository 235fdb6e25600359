// Stands in for a shrunk static holder: provideApplication = Hilt's ApplicationContextModule_ProvideApplicationFactory.provideApplication.
package context;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import module.ApplicationModule;

public final class AppContextAccess {
    private AppContextAccess() {}

    /**
     * Builds a new ApplicationContextModule around module.context on every call.
     */
    public static Application provideApplication(ApplicationModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(new ApplicationContextModule(module.context));
    }
}
