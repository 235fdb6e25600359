// Stands in for a shrunk name (not emoji2): z_2(builder) = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings,
// the settings built by remoteconfig.RemoteConfigSettingsBuilder (firebase-config is not served).
package androidx.emoji2.text;

import remoteconfig.RemoteConfigSettingsBuilder;

public final class z_2 {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public z_2(RemoteConfigSettingsBuilder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
