/*
 * One-argument function object that acts on behalf of an OrderFragment, with the branch chosen by
 * the kind fixed at construction. invoke sends Booleans (kinds 0, 6, 7) to onFlagChanged, strings
 * (1, 2, 5) to onTextChanged and exceptions (9 and above) to onLocationError. It handles the back
 * press (3), errors (4) and upload-state changes (8) itself. Most paths end in the fragment's
 * WebView: loading URLs, going back, or calling window functions of the page with JSON built from
 * UploadState. The argument must match the type its kind expects, or the cast in invoke fails.
 */
package app.order;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.measurement.j3_2;

import org.json.JSONObject;

import jp.pelterio.PhotoPrint2.databinding.OrderFragmentBinding;
import dialogs.DialogCallback;
import errors.NetworkErrors;
import kotlin.jvm.functions.Function1;
import helpers.ListFactory;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.exception.PhotoAppException;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;
import levels.LogLevels;
import logging.AppLog;
import logging.AppLoggerHolder;
import kotlin.Unit;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Lambda;
import status.NavigationAction;
import status.StatusCodes;
import text.Strings;
import util.ArgChecker;
import app.webview.ValueReceiver;


/**
 * {@link jp.pelterio.photoprint2.ui.order.OrderFragment} クラスの Lambda インスタンスの呼び出し.
 */
public final class OrderFragmentCallback extends Lambda implements Function1 {
  /**
   * Selects the branch both in invoke and in each helper. Each helper only tells apart the kinds
   * that invoke sends to it, and its default branch covers the rest.
   */
  public final int kind;
  public final OrderFragment fragment;

  public OrderFragmentCallback(OrderFragment orderFragment, int kind) {
    super(1);
    this.kind = kind;
    this.fragment = orderFragment;
  }

  public final void onFlagChanged(Boolean bool) {
    int kind = this.kind;
    OrderFragment orderFragment = this.fragment;
    switch (kind) {
      case 0:
        // Kind 0: a true value opens the web view dialog at the view model's current dialog URL;
        // false does nothing.
        ArgChecker.checkNotNullExpressionValue(bool, "isOpen");
        if (bool.booleanValue()) {
          FragmentManager supportFragmentManager = orderFragment.getChildFragmentManager();
          ArgChecker.checkNotNullExpressionValue(supportFragmentManager, "childFragmentManager");
          Bundle bundle = new Bundle();
          int init = OrderFragment.CLASS_INIT;
          bundle.putString("START_URL", (String) orderFragment.getViewModel().getWebViewDialogUrl().getValue());
          ListFactory.showFragment(supportFragmentManager, "WEB_VIEW_DIALOG_FRAGMENT_TAG", bundle, DialogCallback.WEB_VIEW_DIALOG);
        }
        return;
      case 6:
        ArgChecker.checkNotNullExpressionValue(bool, "isTokenReady");
        // Kind 6: once the token is ready, the pending upload message is pushed into the web view.
        // A null or empty message is skipped.
        if (bool.booleanValue()) {
          int init = OrderFragment.CLASS_INIT;
          String str2 = (String) orderFragment.getViewModel().getUploadMessage().getValue();
          if (str2 == null) {
            str2 = "";
          }
          if (str2.length() > 0) {
            // A null binding throws the uninitialized-property exception rather than being
            // skipped. The same guard recurs at every binding access below.
            OrderFragmentBinding panelBinding4 = orderFragment.binding;
            if (panelBinding4 == null) {
              ArgChecker.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            PhotoAppWebView orderWebView = (PhotoAppWebView) panelBinding4.orderWebView;
            ArgChecker.checkNotNullExpressionValue(orderWebView, "binding.orderWebView");
            com.bumptech.glide.e_2.Z0(orderWebView, str2);
          }
        }
        return;
      // Reached by kind 7 from invoke: a true value sets isLoggedIn to false before navigating to
      // the login screen.
      default:
        ArgChecker.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
          int init = OrderFragment.CLASS_INIT;
          orderFragment.getViewModel().isLoggedIn().setValue(Boolean.FALSE);
          orderFragment.navigateToLogin();
        }
        return;
    }
  }

  public final void onLocationError(Exception exception) {
    int kind = this.kind;
    OrderFragment orderFragment = this.fragment;
    switch (kind) {
      // Kind 9 and the default branch are identical. The failure is logged as a warning, and the
      // fragment still calls grantGeolocationPermission, the same call the success path makes.
      case 9:
        {
          ArgChecker.checkNotNullParameter(exception, "it");
          AppLoggerHolder.appLog.getClass();
          AppLog.logWarning();
          OrderFragment.grantGeolocationPermission(orderFragment);
          return;
        }
      default:
        {
          ArgChecker.checkNotNullParameter(exception, "it");
          AppLoggerHolder.appLog.getClass();
          AppLog.logWarning();
          OrderFragment.grantGeolocationPermission(orderFragment);
          return;
        }
    }
  }

  public final void onTextChanged(String str) {
    int kind = this.kind;
    OrderFragment orderFragment = this.fragment;
    switch (kind) {
      // Kind 1 receives a user id. A non-empty id is registered with AppsFlyer. If an upload was
      // in progress, one COMPLETE_REGISTRATION event is logged and the uploading flag is cleared,
      // so later ids send no further event until the flag is set again.
      case 1:
        {
          ArgChecker.checkNotNullExpressionValue(str, "it");
          if (str.length() > 0) {
            env.AppPreferences appPreferences = orderFragment.envVar;
            // envVar must already have been injected (see HiltFragment); otherwise this throws
            // before any AppsFlyer call.
            if (appPreferences == null) {
              ArgChecker.throwUninitializedPropertyAccessException("envVar");
              throw null;
            }
            AppsFlyerLib.getInstance().setCustomerUserId(str);
            if (orderFragment.getViewModel().isUploading()) {
              AppsFlyerLib.getInstance().logEvent(orderFragment.getContext(), AFInAppEventType.COMPLETE_REGISTRATION, null);
              orderFragment.getViewModel().setUploading(false);
            }
          }
          int init = OrderFragment.CLASS_INIT;
          // The analytics user id is set for every value, including an empty one.
          orderFragment.analyticsLogger.setUserId(str);
          return;
        }
      case 2:
        {
          // Kind 2 forwards a Google Photos status string to analytics as is.
          int init = OrderFragment.CLASS_INIT;
          orderFragment.analyticsLogger.logGooglePhotoStatus(str);
          return;
        }
      default:
        // Reached by kind 5 from invoke: the string is loaded into the fragment as a URL.
        ArgChecker.checkNotNullExpressionValue(str, "it");
        orderFragment.loadUrl(str);
        return;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int kind = this.kind;
    OrderFragment orderFragment = this.fragment;
    switch (kind) {
      case 0:
        onFlagChanged((Boolean) obj);
        return unit;
      case 1:
        onTextChanged((String) obj);
        return unit;
      case 2:
        onTextChanged((String) obj);
        return unit;
      case 3:
        {
          // Kind 3 is the back-press handler. On the SPA's cart error page (endpoint SPA plus
          // cart/error/) the press is swallowed and none of the branches below runs.
          ArgChecker.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
          int init = OrderFragment.CLASS_INIT;
          if (!ArgChecker.areEqual(orderFragment.getViewModel().getCurrentUrl(), orderFragment.getViewModel().getStartupInfo().getEndpoint().getSpa() + "cart/error/")) {
            // After a completed upload, back leaves the order flow for the paper-size screen. The
            // NavOptions pop the back stack up to and including selectPaperSizeFragment.
            if (orderFragment.getViewModel().getUploadState().getValue() == NavigationAction.COMPLETE) {
              NavOptions navArgs = new NavOptions(false, false, R.id.selectPaperSizeFragment, true, false, -1, -1, -1, -1);
              ListFactory.navigate(j3_2.W(orderFragment), R.id.action_orderFragment_to_selectPaperSizeFragment, navArgs, 10);
            } else if (ArgChecker.areEqual(orderFragment.getViewModel().getCurrentUrl(), orderFragment.getViewModel().getUploadUrl())) {
              Boolean bool2 = (Boolean) orderFragment.getViewModel().isCompleteButtonEnabled().getValue();
              if (bool2 != null) {
                if (bool2.booleanValue()) {
                  OrderFragmentBinding panelBinding3 = orderFragment.binding;
                  if (panelBinding3 == null) {
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((PhotoAppWebView) panelBinding3.orderWebView).goBack();
                } else {
                  String string = orderFragment.getResources().getString(R.string.toast_uploading);
                  ArgChecker.checkNotNullExpressionValue(string, "resources.getString(R.string.toast_uploading)");
                  orderFragment.showMessage(string);
                }
              }
            } else {
              // On any other page, the WebView history is walked back first. Only when no history
              // is left does the fragment open the confirmation for the photo selection.
              OrderFragmentBinding panelBinding = orderFragment.binding;
              if (panelBinding == null) {
                ArgChecker.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              if (((PhotoAppWebView) panelBinding.orderWebView).canGoBack()) {
                OrderFragmentBinding panelBinding2 = orderFragment.binding;
                if (panelBinding2 == null) {
                  ArgChecker.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                ((PhotoAppWebView) panelBinding2.orderWebView).goBack();
              } else {
                orderFragment.openConfirmSelectPhoto();
              }
            }
          }
          return unit;
        }
      case 4:
        {
          // Kind 4: a null throwable means there is no error, so nothing is shown.
          Throwable th = (Throwable) obj;
          if (th != null) {
            orderFragment.showError(th);
          }
          return unit;
        }
      case 5:
        onTextChanged((String) obj);
        return unit;
      case 6:
        onFlagChanged((Boolean) obj);
        return unit;
      case 7:
        onFlagChanged((Boolean) obj);
        return unit;
      case 8:
        {
          // Kind 8 handles each new UploadState. The complete button is refreshed first for every
          // status, and then the normalized status picks the page update. Statuses not handled
          // below only log and refresh the button.
          UploadState uploadState = (UploadState) obj;
          AppLog appLog = AppLoggerHolder.appLog;
          int none = 0;
          appLog.log(new Object[0]);
          int init = OrderFragment.CLASS_INIT;
          orderFragment.getViewModel().updateCompleteButtonState();
          int status = StatusCodes.normalize(uploadState.status);
          // Status 1 keeps the screen on and may launch the upload (final else branch). Statuses 2
          // and 5 report progress, 6 reports completion and 7 reports an error.
          if (status != 1) {
            if (status != 2 && status != 5) {
              if (status != 6) {
                if (status == 7) {
                  // Error handling turns keep-screen-on off again before informing the page.
                  OrderFragment.setKeepScreenOn(orderFragment, false);
                  OrderFragmentBinding panelBinding6 = orderFragment.binding;
                  if (panelBinding6 == null) {
                    ArgChecker.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  WebView orderWebView3 = (PhotoAppWebView) panelBinding6.orderWebView;
                  ArgChecker.checkNotNullExpressionValue(orderWebView3, "binding.orderWebView");
                  int errorType = uploadState.errorType;
                  String str3 = uploadState.errorMessage;
                  // A null message becomes an empty string, so error_message is still a JSON
                  // string.
                  String message = str3 == null ? "" : str3;
                  LogLevels.checkEnumNotNull(errorType, "errorType");
                  // JSON の文字列にしたうえで、JavaScript の単一引用符リテラル用にエスケープする
                  String quotedMessage = JSONObject.quote(message).replace("\\", "\\\\").replace("'", "\\'");
                  // error_type is the code from NetworkErrors, inserted without quotes. Escaping
                  // example: message a'b is quoted to "a'b" and then becomes "a\'b", and the JS
                  // single-quoted literal turns it back into a'b for the page. A newline is quoted
                  // as backslash-n, and the doubled backslash makes the literal hand backslash-n
                  // on to the page's JSON parser.
                  String script = "window.uploadError('{\"error_type\":" + NetworkErrors.codeOf(errorType)
                      + ",\"error_message\":" + quotedMessage + "}');";
                  AppLog.log();
                  orderWebView3.evaluateJavascript(script, new ValueReceiver(5));
                  // The upload is reset only after the error script has been queued.
                  orderFragment.getViewModel().resetUpload();
                }
              } else {
                // Status 6: logs upload state 4 to analytics, turns keep-screen-on off and hands
                // the project id to the page.
                orderFragment.analyticsLogger.logUploadState(4);
                OrderFragment.setKeepScreenOn(orderFragment, false);
                OrderFragmentBinding panelBinding7 = orderFragment.binding;
                if (panelBinding7 == null) {
                  ArgChecker.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                WebView orderWebView4 = (PhotoAppWebView) panelBinding7.orderWebView;
                ArgChecker.checkNotNullExpressionValue(orderWebView4, "binding.orderWebView");
                // projectId is inserted as is, without quotes. For a value 123 the script is
                // window.uploadCompleted('{"project_id":123}');
                String script = Strings.concat("window.uploadCompleted('{\"project_id\":", uploadState.projectId, "}');");
                AppLog.log();
                orderWebView4.evaluateJavascript(script, new ValueReceiver(3));
              }
            } else {
              OrderFragmentBinding panelBinding5 = orderFragment.binding;
              if (panelBinding5 == null) {
                ArgChecker.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              WebView orderWebView2 = (PhotoAppWebView) panelBinding5.orderWebView;
              ArgChecker.checkNotNullExpressionValue(orderWebView2, "binding.orderWebView");
              // Statuses 2 and 5 report progress as counts. With 3 completed of 10 total, the
              // script is window.setUploadProgress('{"complete_count":3,"total_count":10}');
              String script = "window.setUploadProgress('{\"complete_count\":" + uploadState.completed + ",\"total_count\":"
                  + uploadState.total + "}');";
              AppLog.log();
              orderWebView2.evaluateJavascript(script, new ValueReceiver(4));
            }
          } else {
            // Status 1: the screen is kept on, and the current state is read again from the view
            // model's LiveData rather than taken from the argument.
            OrderFragment.setKeepScreenOn(orderFragment, true);
            OrderViewModel model = orderFragment.getViewModel();
            UploadState currentState;
            try {
              currentState = (UploadState) model.getUploadProgressLiveData().getValue();
              if (currentState == null) {
                // A null state becomes a PhotoAppException that is passed to handleError. This
                // ends the branch without launching anything.
                throw new PhotoAppException("upload state is null", null, false, false);
              }
            } catch (Exception exception) {
              model.handleError(exception);
              return unit;
            }
            int currentStatus = currentState.status;
            // This test reads the raw status field of the state just read, not the normalized
            // value used above. Only 2 or 5 there launches startUploadAll in the view model's
            // scope.
            if ((currentStatus == 2 || currentStatus == 5 ? 1 : none) != 0) {
              model.launch((scope, continuation) -> StartUploadAllKt.startUploadAll(model, continuation));
            }
          }
          return unit;
        }
      // Kind 9 and any higher kind reach onLocationError, so such kinds expect an Exception
      // argument.
      case 9:
        onLocationError((Exception) obj);
        return unit;
      default:
        onLocationError((Exception) obj);
        return unit;
    }
  }
}
