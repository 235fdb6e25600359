/*
 * Runs closeAll only after checking that the caller is on the main thread, then iterates the
 * registered set.
 */
package app.viewmodel;

import android.os.Looper;

import com.google.android.gms.internal.measurement.e3_2;

import java.util.HashSet;
import java.util.Iterator;

import util.LogLevels;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // The main looper's thread is stored in a shared static on the first call and reused for
        // every later comparison.
        if (e3_2.e == null) {
            e3_2.e = Looper.getMainLooper().getThread();
        }
        // A call from any other thread throws IllegalStateException before the set is read.
        if (Thread.currentThread() != e3_2.e) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            LogLevels.reject(it.next());
            throw null;
        }
    }
}
