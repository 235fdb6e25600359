/*
 * Single shared callback for the permission launcher that logs the result and asks the SFMC SDK to
 * enable push when permission is granted and disable it when denied.
 */
package app.ui2;

import androidx.activity.result.ActivityResultCallback;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import logging.AppLog;

public final class PermissionResultHandler implements ActivityResultCallback {
  public static final PermissionResultHandler instance = new PermissionResultHandler();

  @Override
  public final void onActivityResult(Object result) {
    // The RequestPermission contract delivers a Boolean; granted selects the variant 0
    // PushReadyListener.
    boolean isGranted = (Boolean) result;

   if (isGranted) {
      Object[] args = new Object[0];
      AppLog.broadcastDebug(args);
      SFMCSdk.Companion.requestSdk(PushReadyListener.sdkGrantedListener);
    } else {
      Object[] args = new Object[0];
      AppLog.broadcastDebug(args);
      SFMCSdk.Companion.requestSdk(PushReadyListener.sdkDeniedListener);
    }
  }
}
