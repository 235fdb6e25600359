// Stands in for FirebaseRemoteConfigSettings.Builder (firebase-config is not served), with Remote Config's defaults:
// a fetch times out after 60 s, and a fetched config is kept for at least 12 hours.
package remoteconfig;

public final class RemoteConfigSettingsBuilder {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 12L * 60 * 60;
}
