// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served): the fields
// RemoteConfigInitializer reaches (executor, context, defaultsCache) and the settings it applies. It keeps what it is
// given: the settings and, in the defaults cache, the defaults read from R.xml.remote_config_defaults. The app reads no
// value of its own from Remote Config, so no getters stand here.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.emoji2.text.z_2;
import configstore.ConfigCache;

public final class RemoteConfigClient {
    public final Context context;
    public final Executor executor;
    public final ConfigCache defaultsCache = new ConfigCache();
    private volatile z_2 configSettings = new z_2(new RemoteConfigSettingsBuilder());

    public RemoteConfigClient(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Stores the settings at once, unlike Remote Config's setConfigSettingsAsync, which applies
     * them on its executor and returns a task.
     */
    public void setConfigSettings(z_2 settings) {
        this.configSettings = settings;
    }

    public z_2 getConfigSettings() {
        return configSettings;
    }
}
