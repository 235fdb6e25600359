// Stands in for the shrunk Play-services measurement call "log event": FirebaseAnalytics.logEvent(name, params).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class x0_2 implements Runnable {
    private final d1_2 client;
    private final String name;
    private final Bundle params;

    public x0_2(d1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(name, params);
    }
}
