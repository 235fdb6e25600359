/*
 * Native crash component that forwards session queries to a delegate held in an atomic reference.
 * While no delegate is set, it falls back to a shared no-op session or to false. Opening a session
 * is deferred: a task built from the session details is queued on the deferred provider.
 */
package crashlytics;

import text.Strings;

import android.util.Log;

import tasks.DeferredTask;

import java.util.concurrent.atomic.AtomicReference;

import base.DeferredProvider;

import common.DefaultProvider;

import dependency.DeferredValue;

import internal.SessionData;

public final class NativeSessionDelegate implements NativeComponent {
    public static final DefaultProvider NOOP_SESSION = new DefaultProvider();

    /**
     * Starts null. Each method reads it once into a local, so a concurrent update cannot swap the
     * delegate partway through a call.
     */
    public final AtomicReference delegateRef = new AtomicReference<>(null);

    public final DeferredValue provider;

    public NativeSessionDelegate(DeferredValue dataStore) {
        provider = dataStore;
        ((DeferredProvider) dataStore).whenAvailable(new androidx.core.app.f_2(11, this));
    }

    public final DefaultProvider getSession(String sessionId) {
        NativeComponent delegate = (NativeComponent) delegateRef.get();
        // The delegate is cast to NativeSessionDelegate, so any other NativeComponent stored here
        // would throw ClassCastException.
        return delegate == null ? NOOP_SESSION : ((NativeSessionDelegate) delegate).getSession(sessionId);
    }

    public final boolean hasSession() {
        final NativeComponent delegate = (NativeComponent) delegateRef.get();
        return delegate != null && ((NativeSessionDelegate) delegate).hasSession();
    }

    public final boolean hasSessionFor(String sessionId) {
        final NativeComponent delegate = (NativeComponent) delegateRef.get();
        return delegate != null && ((NativeSessionDelegate) delegate).hasSessionFor(sessionId);
    }

    public final void deferOpenSession(
            final String sessionId,
            final String generator,
            final long startedAtSeconds,
            final SessionData staticSessionData
    ) {
        final String message = Strings.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, (Throwable) null);
        }

        DeferredTask nativeSessionProvider = new DeferredTask(sessionId, generator, startedAtSeconds, staticSessionData, 3);
        ((DeferredProvider) provider).whenAvailable(nativeSessionProvider);
    }

}
