// Stands in for Firebase Performance's com.google.firebase.perf.config.RemoteConfigManager (firebase-perf, which Maven
// Central does not serve): the one holder of the performance settings read from Remote Config.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return instance;
    }
}
