// Stands in for Firebase Performance's com.google.firebase.perf.session.SessionManager (firebase-perf, which Maven
// Central does not serve): the one session holder; it notes when gauge collection is set up.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public volatile boolean gaugeCollectionInitialized;

    public static SessionManager getInstance() {
        return instance;
    }

    public void initializeGaugeCollection() {
        gaugeCollectionInitialized = true;
    }
}
