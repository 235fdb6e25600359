/*
 * Answers a page's geolocation prompt in the order WebView. It records the origin and callback on
 * the fragment. If fine location is already granted, it requests a current location right away;
 * otherwise it asks the user for both coarse and fine location permission.
 */
package app.order;

import android.webkit.GeolocationPermissions;

import jp.pelterio.photoprint2.ui.order.OrderFragment;
import logging.AppLoggerHolder;
import androidx.core.content.ContextCompat;
import app.webview.ConsoleChromeClient;

/**
 * 位置情報の許可要求を {@link OrderFragment} に渡す WebChromeClient.
 */
public final class OrderWebChromeClient extends ConsoleChromeClient {
  public final OrderFragment fragment;

  public OrderWebChromeClient(OrderFragment orderFragment) {
    super();
    this.fragment = orderFragment;
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
    OrderFragment orderFragment = fragment;
    orderFragment.getClass();
    // A null origin is stored as an empty string.
    orderFragment.setGeolocationOrigin(str == null ? "" : str);
    orderFragment.setGeolocationCallback(callback);
    String[] strArr = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    // Only fine location is checked, so holding just coarse location still leads to the permission
    // request.
    if (ContextCompat.checkSelfPermission(orderFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
      AppLoggerHolder.appLog.log(new Object[0]);
      LocationRequester progressDialogHelper = orderFragment.getProgressDialog();
      // With no LocationRequester available, nothing more happens here; the origin and callback
      // stay stored on the fragment.
      if (progressDialogHelper != null) {
        OrderFragmentAction getLocationProgressCallback = new OrderFragmentAction(orderFragment, 0);
        // Success runs action kind 0 and failure runs callback kind 9, and both end in
        // grantGeolocationPermission.
        OrderFragmentCallback getLocationFailureCallback = new OrderFragmentCallback(orderFragment, 9);
        progressDialogHelper.requestLocationUpdates(getLocationProgressCallback, getLocationFailureCallback);
      }
    } else {
      orderFragment.getPermissionLauncher().launch(strArr);
    }
  }
}
