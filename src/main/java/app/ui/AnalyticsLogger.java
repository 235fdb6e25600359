/*
 * Sends analytics events through a FirebaseAnalytics instance fetched once in the constructor and
 * shared by every method. Each logging method packs string parameters into a Bundle, wraps the
 * shared instance in a new d1_2 and hands an x0_2 carrying the event name and bundle to its b
 * method; the status and user id calls use v0_2 and s0_2 instead. setUserId also copies a
 * non-empty id into the crash reporter's user metadata, queuing a background job only when the
 * stored id changes.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicMarkableReference;

import checks.ArgChecker;
import crashreport.CrashReporter;
import jobs.IndexedJob;
import levels.LogLevels;
import logging.AppLog;
import logging.AppLoggerHolder;
import metadata.UserMetadataStore;
import network.NetworkErrors;
import repository.PictureRepository2;
import strings.StringLimiter;

public final class AnalyticsLogger {

    /**
     * Never reassigned; every call builds a fresh d1_2 around it instead of keeping one.
     */
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        ArgChecker.checkExpressionValueIsNotNull(instance, "getInstance(context)");
        this.firebaseAnalytics = instance;

        AppLog logger = AppLoggerHolder.logger;
        context.toString();
        Object[] args = new Object[0];
        logger.getClass();
        AppLog.log(args);
    }

    /** Logs the launch event [name] of a screen. */
    public final void trackLaunch(String name) {
        // Same result as trackEvent: the name is the event name and no parameters are attached.
        trackEvent(name);
    }

    /** Logs the event [value] of the screen [screen], tagged [tag]. */
    public final void sendEvent(String screen, String tag, String value) {
        // Here value fills the slot the other methods give to the event name, while screen and tag
        // travel as its parameters.
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("tag", tag);
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        measurement.b(new x0_2(measurement, null, value, bundle, false));
    }

    /** Logs the event [name]. */
    public final void trackEvent(String name) {
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        // A null bundle is passed, so the event carries no parameters.
        measurement.b(new x0_2(measurement, null, name, null, false));
    }

    public final void logUploadState(int uploadState) {
        LogLevels.checkParameterIsNotNull(uploadState, "uploadState");
        Bundle bundle = new Bundle();
        // The int state becomes its name through NetworkErrors.uploadStateName, so it is logged as
        // text under the fixed event upload_photo.
        bundle.putString("upload_state", NetworkErrors.uploadStateName(uploadState));
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        measurement.b(new x0_2(measurement, null, "upload_photo", bundle, false));
    }

    public final void logViewContent(String itemId, String webViewUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("web_view_url", webViewUrl);
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        measurement.b(new x0_2(measurement, null, "view_content", bundle, false));
    }

    public final void logScreenView(String className, String name, String webViewUrl) {
        ArgChecker.checkParameterIsNotNull(name, "screenName");
        ArgChecker.checkParameterIsNotNull(webViewUrl, "url");
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", className);
        // An empty screen name falls back to the URL, so name "" with url u logs u as screen_name;
        // both arguments must be non-null.
        if (name.length() == 0) {
            name = webViewUrl;
        }
        bundle.putString("screen_name", name);
        bundle.putString("web_view_url", webViewUrl);
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        measurement.b(new x0_2(measurement, null, "screen_view", bundle, false));
    }

    public final void logGooglePhotoStatus(String accessToken) {
        boolean b;
        // Null and empty tokens both count as not connected; any other token, whatever its
        // content, counts as connected.
        if (accessToken != null && accessToken.length() != 0) {
            b = false;
        } else {
            b = true;
        }
        String status;
        if (b) {
            status = "not_connected";
        } else {
            status = "connected";
        }
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        measurement.b(new v0_2(measurement, null, "g_photo_status", status, false));
    }

    public final void setUserId(String userId) {
        com.google.android.gms.internal.measurement.d1_2 measurement = new com.google.android.gms.internal.measurement.d1_2(this.firebaseAnalytics);
        // The id reaches analytics first even when null or empty; only the crash metadata step
        // below is skipped for those values.
        measurement.b(new s0_2(measurement, userId, 0));
        boolean b;
        if (userId != null && userId.length() != 0) {
            b = false;
        } else {
            b = true;
        }
        if (!b) {
            CrashReporter crashReporter = CrashReporter.getInstance();
            UserMetadataStore userMetadata = crashReporter.core.controller.userMetadata;
            userMetadata.getClass();
            // The id is passed through StringLimiter.limit with 1024 first, and that result is
            // what gets compared and stored.
            String substring = StringLimiter.limit(1024, userId);
            // Reading, comparing and setting under the lock on userIdRef stops two concurrent
            // calls from both acting on a stale value; the null-aware comparison treats two nulls
            // as equal.
            synchronized (userMetadata.userIdRef) {
                boolean equals;
                String reference = (String) ((AtomicMarkableReference) userMetadata.userIdRef).getReference();
                if (substring == null) {
                    if (reference == null) {
                        equals = true;
                    } else {
                        equals = false;
                    }
                } else {
                    equals = substring.equals(reference);
                }
                // An unchanged id returns here without queuing IndexedJob(2, ...): calling
                // setUserId("abc") twice sets the reference, marked true, and submits the job
                // once, and the submit runs after the lock is released.
                if (equals) {
                    return;
                }
                ((AtomicMarkableReference) userMetadata.userIdRef).set(substring, true);
            }
            ((PictureRepository2) userMetadata.worker).submit(new IndexedJob(2, userMetadata));
        }
    }
}
