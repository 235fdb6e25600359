// Stands in for the shrunk Play-services measurement call "set user property": FirebaseAnalytics.setUserProperty.
package com.google.android.gms.internal.measurement;

public final class v0_2 implements Runnable {
    private final d1_2 client;
    private final String name;
    private final Object value;

    public v0_2(d1_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        client.setUserProperty(name, value == null ? null : value.toString());
    }
}
