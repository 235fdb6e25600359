/*
 * Reports a "screen_view" analytics event when navigation reaches a fragment destination. The
 * bundle carries screen_class, the simple class name, plus a localized screen_name for five known
 * screens. The event is sent through the activity's AnalyticsLogger. Order and common web view
 * destinations are skipped.
 */
package app.ui.common;

import android.os.Bundle;

import app.ui.AnalyticsLogger;

import checks.ArgChecker;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.x0_2;

import androidx.navigation.fragment.FragmentNavigator.Destination;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.text.StringsKt;

public final class ScreenViewTracker {
    public final MainActivity activity;

    public ScreenViewTracker(MainActivity activity) {
        this.activity = activity;
    }

    public final void trackScreenView(NavController controller, NavDestination destination) {
        ArgChecker.checkParameter(controller, "<anonymous parameter 0>");
        ArgChecker.checkParameter(destination, "destination");
        // Only fragment destinations are tracked; any other destination type sends nothing.
        if (destination instanceof Destination) {
            Bundle bundle = new Bundle();
            // Keeps the text after the last dot. For example, "com.example.ui.SelectPhotoFragment"
            // splits into four parts and yields "SelectPhotoFragment"; a name with no dot is kept
            // whole.
            bundle.putString("screen_class", (String) CollectionsKt.last(StringsKt.split(((Destination) destination).getClassName(), new String[]{"."}, false, 0)));
            int destinationId = destination.getId();
            MainActivity mainActivity = this.activity;
            // Other destination ids leave screen_name unset, and the event is still sent with only
            // screen_class.
            switch (destinationId) {
                case R.id.confirmSelectPhotoFragment:
                    bundle.putString("screen_name", mainActivity.getString(R.string.confirm_select_photo_title));
                    break;
                case R.id.selectPaperSizeFragment:
                    bundle.putString("screen_name", mainActivity.getString(R.string.select_paper_size_title));
                    break;
                case R.id.selectPhotoFragment:
                    bundle.putString("screen_name", mainActivity.getString(R.string.select_photo_title));
                    break;
                case R.id.trimmingFragment:
                    bundle.putString("screen_name", mainActivity.getString(R.string.trimming_title));
                    break;
                case R.id.viewPhotoFragment:
                    bundle.putString("screen_name", mainActivity.getString(R.string.view_photo_title));
                    break;
            }
            int currentId = destination.getId();
            // Order and web view screens are not reported as screen views
            if (currentId != R.id.orderFragment && currentId != R.id.commonWebViewFragment) {
                AnalyticsLogger analyticsLogger = mainActivity.analyticsLogger;
                if (analyticsLogger != null) {
                    // The event name "screen_view" and the bundle are passed on through the
                    // logger's FirebaseAnalytics instance.
                    d1_2 measurement = new d1_2(analyticsLogger.firebaseAnalytics);
                    measurement.getClass();
                    measurement.b(new x0_2(measurement, null, "screen_view", bundle, false));
                    return;
                }
                // throwUninitialized reports the missing logger under the name firebaseEventUtil;
                // the throw null after it runs only if that call returns, and it then ends the
                // method with NullPointerException.
                ArgChecker.throwUninitialized("firebaseEventUtil");
                throw null;
            }
        }
    }
}
