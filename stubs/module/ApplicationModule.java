// Stands in for Hilt's ApplicationContextModule (dagger.hilt.android.internal.modules): the components read its
// application context as a field, which the library keeps private.
package module;

import android.content.Context;

public final class ApplicationModule {
    public final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }
}
