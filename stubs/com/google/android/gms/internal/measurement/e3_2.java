// Stands in for a shrunk static holder (not Play services): e = Hilt's ThreadUtil cached main thread;
// g = lifecycle-livedata's LiveData.asFlow().
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

public final class e3_2 {
    private e3_2() {}

    public static Thread e;

    public static <T> Flow<T> g(LiveData<T> liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }
}
