// Stands in for the shrunk Play-services measurement client that FirebaseAnalytics keeps in a private field (the
// inlined logEvent, setUserProperty and setUserId queue their calls on it): b runs the queued call, which hands on to
// the public FirebaseAnalytics API.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class d1_2 {
    final FirebaseAnalytics analytics;

    public d1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public void b(Runnable call) {
        call.run();
    }
}
