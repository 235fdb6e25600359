/*
 * Support fragment that relays its own lifecycle events to LifecycleCallback objects stored by
 * string key. Each override calls the superclass first, records a numeric stage in state, then
 * walks the callbacks while holding the map's lock. Saved state is split per key:
 * onSaveInstanceState gives every callback its own sub-bundle stored under its key, and onCreate
 * hands each callback back the sub-bundle found under that same key.
 */
package app.pending;

import android.content.Intent;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleCallbackFragment extends Fragment implements LifecycleHost {

    /**
     * Stage reached: 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5
     * destroyed, as set by the overrides below.
     */
    public int state = 0;
    /**
     * Bundle passed to the latest onCreate; null on a fresh start.
     */
    public Bundle savedState;

    /**
     * The key doubles as the name of the callback's sub-bundle in saved state; all iteration must
     * hold this map's lock.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());

    static {
        new WeakHashMap();
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).getClass();
            }
        }
    }

    /**
     * Passes the request code, result code and intent unchanged to every callback's b.
     */
    @Override
    public final void onActivityResult(int i, int resultCode, Intent intent) {
        super.onActivityResult(i, resultCode, intent);
        // A synchronized map does not lock its views during iteration, so the whole walk holds the
        // map's lock to avoid concurrent modification.
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).b(i, resultCode, intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        // Stored before dispatch so the saved bundle remains available after onCreate returns.
        this.savedState = bundle;
        synchronized (this.callbacks) {
            // Each callback receives only the sub-bundle under its own key, or null when no saved
            // bundle exists; e.g. a callback stored under "x" gets bundle.getBundle("x").
            for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                ((LifecycleCallback) entry.getValue()).c(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).getClass();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).d();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // With a null bundle there is nowhere to write, so no callback is asked to save.
        if (bundle != null) {
            synchronized (this.callbacks) {
                for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
                    // A fresh bundle per callback keeps their keys from colliding; it is stored
                    // under the callback's map key, matching the lookup in onCreate.
                    Bundle bundle2 = new Bundle();
                    ((LifecycleCallback) entry.getValue()).e(bundle2);
                    bundle.putBundle((String) entry.getKey(), bundle2);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).f();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        synchronized (this.callbacks) {
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((LifecycleCallback) it.next()).g();
            }
        }
    }
}
