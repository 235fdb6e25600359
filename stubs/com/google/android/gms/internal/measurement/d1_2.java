// Stands in for the shrunk Play-services measurement client that FirebaseAnalytics keeps in a private field (the
// inlined logEvent, setUserProperty and setUserId queue their calls on it): b runs the queued call, which hands on to
// the public FirebaseAnalytics API. Under Robolectric the real client has no Play services and collects nothing, so
// this one also keeps what it is given (events, user properties, user id), as the real one keeps them for upload.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class d1_2 {
    /** The events logged, oldest first: name and parameters. */
    public static final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    /** The user properties set, by name. */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());
    /** The user id set last. */
    public static volatile String userId;

    final FirebaseAnalytics analytics;

    public d1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Runs the call at once on the caller's thread, where the measurement client queues it, so the
     * event is recorded before the logging call returns.
     */
    public void b(Runnable call) {
        call.run();
    }

    void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
        analytics.logEvent(name, params);
    }

    void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        analytics.setUserProperty(name, value);
    }

    void setUserId(String id) {
        userId = id;
        analytics.setUserId(id);
    }
}
