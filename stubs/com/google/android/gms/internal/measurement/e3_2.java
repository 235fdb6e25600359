// Stands in for a shrunk static holder (not Play services): e = Hilt's ThreadUtil cached main thread.
package com.google.android.gms.internal.measurement;

public final class e3_2 {
    private e3_2() {}

    public static Thread e;
}
