// Stands in for a shrunk static holder (not Play services): e = Hilt's ThreadUtil cached main thread;
// g = lifecycle-livedata's LiveData.asFlow().
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

// Stands in for a shrunk static holder (not Play services): e = Hilt's ThreadUtil cached main thread.
// d0 = lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory); hands on.
public final class e3_2 {
    private e3_2() {}

    public static Thread e;

    public static ViewModel d0(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, Composer composer) {
        // key and extras defaulted (defaults bits 2 and 4)
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, null, composer, 0, 0x14);
    }

    public static <T> Flow<T> g(LiveData<T> liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }
}
