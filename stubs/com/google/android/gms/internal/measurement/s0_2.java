// Stands in for the shrunk Play-services measurement call "set user id": FirebaseAnalytics.setUserId.
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    private final d1_2 client;
    private final String userId;

    public s0_2(d1_2 client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.setUserId(userId);
    }
}
