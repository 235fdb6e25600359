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
// Stands in for: the shrunk merged holder com.google.android.gms.internal.measurement.e3_2. Only the Compose
// member is here: lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory), a library not on the class
// path, handed on to the ViewModelProvider it calls.
public final class e3_2 {
    private e3_2() {}

    public static Thread e;

    public static ViewModel d0(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, Composer composer) {
        ViewModelProvider provider = factory != null ? new ViewModelProvider(owner, factory) : new ViewModelProvider(owner);
        return provider.get(modelClass);
    }

    public static <T> Flow<T> g(LiveData<T> liveData) {
        return FlowLiveDataConversions.asFlow(liveData);
    }
}
