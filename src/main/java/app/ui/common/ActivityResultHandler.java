/*
 * Handles two kinds of activity results for a fragment, chosen by kind. Kind 0 takes an
 * ActivityResult and, on success, stores the "authAccount" string extra as the fragment's sign-up
 * email. Any other kind takes a permission-name-to-Boolean map. If fine location was granted, it
 * starts location updates on the OrderFragment. Otherwise it logs and calls
 * OrderFragment.grantGeolocationPermission.
 */
package app.ui.common;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.order.LocationRequester;
import app.order.OrderFragmentAction;
import app.order.OrderFragmentCallback;
import logging.AppLog;
import checks.ArgChecker;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import logging.AppLoggerHolder;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 means the result is an ActivityResult; any other value means it is a map of permission
     * results.
     */
    public final int kind;
    public final BaseFragment2 fragment;

    public ActivityResultHandler(BaseFragment2 baseScreenFragment, int i) {
        this.kind = i;
        this.fragment = baseScreenFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        BaseFragment2 baseScreenFragment = this.fragment;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so cancelled or failed results change nothing.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // A missing intent or a missing extra silently leaves the sign-up email
                        // unchanged.
                        String stringExtra = intent.getStringExtra("authAccount");
                        if (stringExtra != null) {
                            baseScreenFragment.setSignUpEmail(stringExtra);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Map map = (Map) obj;
                Boolean bool = Boolean.TRUE;
                // Comparing with Boolean.TRUE through isEqual makes a missing key (null) or false
                // count as not granted.
                if (ArgChecker.isEqual(map.get("android.permission.ACCESS_FINE_LOCATION"), bool)) {
                    AppLoggerHolder.logger.getClass();
                    AppLog.log(new Object[0]);
                    // Non-zero kinds assume the fragment is an OrderFragment; any other
                    // BaseFragment2 would throw ClassCastException here and at the later cast.
                    OrderFragment orderFragment = (OrderFragment) baseScreenFragment;
                    LocationRequester locationRequester = orderFragment.getProgressDialog();
                    // When getProgressDialog returns null, fine location is granted but no updates
                    // are requested.
                    if (locationRequester != null) {
                        locationRequester.requestLocationUpdates(new OrderFragmentAction(orderFragment, 1), new OrderFragmentCallback(orderFragment, 10));
                        return;
                    }
                    return;
                }
                // Coarse-only grant and full denial differ only in which log call runs; both then
                // reach grantGeolocationPermission.
                if (ArgChecker.isEqual(map.get("android.permission.ACCESS_COARSE_LOCATION"), bool)) {
                    AppLoggerHolder.logger.getClass();
                    AppLog.log(new Object[0]);
                } else {
                    AppLoggerHolder.logger.getClass();
                    AppLog.log(new Object[0]);
                }
                OrderFragment.grantGeolocationPermission((OrderFragment) baseScreenFragment);
                return;
            }
        }
    }
}
