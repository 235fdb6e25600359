/*
 * Exposes methods that JavaScript in the fragment's web view can call, each taking a JSON string.
 * Simple signals post a navigation state to the view model. The other methods decode the JSON with
 * Moshi into a ReceivedData type and pass the fields to the fragment, its view model or the
 * analytics helper. The listener must be a CommonWebViewFragment, since every method casts to it.
 * Decoding happens only when LogLevels.logPayload returns a positive value; otherwise a warning is
 * logged. An IOException while decoding is logged as an error and ends the call.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Locale;

import checks.ArgChecker;
import status.NavigationAction;
import jp.pelterio.photoprint2.data.webview.ReceivedData;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewFragment;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel;
import logging.AppLog;
import logging.AppLoggerHolder;
import logutil.LogLevels;
import kotlin.text.StringsKt;

public final class CommonWebViewJsBridge {

    public final ScreenComponent listener;

    public final Moshi moshi;

    public CommonWebViewJsBridge(ScreenComponent screenComponent, Moshi moshi) {
        ArgChecker.checkParameter(screenComponent, "listener");
        this.listener = screenComponent;
        this.moshi = moshi;
    }

    /**
     * Bridge methods run on a WebView background thread, not the main thread, so view model state
     * is changed with postValue rather than setValue.
     */
    @JavascriptInterface
    public final void goToSplash(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLoggerHolder.log.getClass();
        AppLog.debug(new Object[0]);
        ((CommonWebViewFragment) this.listener).getViewModel().state.postValue(NavigationAction.GO_SPLASH);
    }

    @JavascriptInterface
    public final void goToTop(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLoggerHolder.log.getClass();
        AppLog.debug(new Object[0]);
        ((CommonWebViewFragment) this.listener).getViewModel().state.postValue(NavigationAction.GO_TOP);
    }

    /**
     * Decodes account, password and user id and passes them to handleResult. A missing user id
     * becomes an empty string: userId 42 is passed as 42, and no userId is passed as empty.
     */
    @JavascriptInterface
    public final void loginSucceeded(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        ScreenComponent screenComponent = this.listener;
        String userIdText = "";
        // When logPayload is not positive, handleResult still runs, with three empty strings.
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                ReceivedData.LoginSucceeded loginSucceeded = (ReceivedData.LoginSucceeded) this.moshi.adapter(ReceivedData.LoginSucceeded.class).fromJson(str);
                // fromJson returns null for a JSON null literal, and then nothing is passed on.
                if (loginSucceeded != null) {
                    String account = loginSucceeded.getAccount();
                    String password = loginSucceeded.getPassword();
                    Integer userId = loginSucceeded.getUserId();
                    if (userId != null) {
                        String converted = userId.toString();
                        if (converted != null) {
                            userIdText = converted;
                        }
                    }
                    ((CommonWebViewFragment) screenComponent).handleResult(account, password, userIdText);
                }
                return;
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
                return;
            }
        }
        ((CommonWebViewFragment) screenComponent).handleResult("", "", "");
    }

    @JavascriptInterface
    public final void openExternalBrowser(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        int i = 0;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            i = 1;
        }
        // The decoded URL opens outside the app only when the fragment has a context and
        // browserIntent accepts the scheme.
        if (i != 0) {
            try {
                ReceivedData.OpenExternalBrowser openExternalBrowser = (ReceivedData.OpenExternalBrowser) this.moshi.adapter(ReceivedData.OpenExternalBrowser.class).fromJson(str);
                if (openExternalBrowser != null) {
                    String url = openExternalBrowser.getUrl();
                    WebViewFragmentBase webViewFragment = (CommonWebViewFragment) this.listener;
                    webViewFragment.getClass();
                    ArgChecker.checkParameter(url, "url");
                    Context context = webViewFragment.getContext();
                    Intent intent = browserIntent(url);
                    if (context != null && intent != null) {
                        context.startActivity(intent);
                    }
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }

    /**
     * Builds a VIEW intent for http or https URLs only; a missing or other scheme returns null and
     * no activity is started. Lowercasing with Locale.ROOT lets HTTPS match https whatever the
     * device locale.
     */
    private static Intent browserIntent(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The BROWSABLE category limits resolution to activities that declare it.
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }

    @JavascriptInterface
    public final void openWebViewDialog(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                ReceivedData.OpenWebViewDialog openWebViewDialog = (ReceivedData.OpenWebViewDialog) this.moshi.adapter(ReceivedData.OpenWebViewDialog.class).fromJson(str);
                if (openWebViewDialog != null) {
                    ScreenComponent component = this.listener;
                    String url = openWebViewDialog.getUrl();
                    CommonWebViewFragment fragment = (CommonWebViewFragment) component;
                    fragment.getClass();
                    ArgChecker.checkParameter(url, "url");
                    CommonWebViewViewModel viewModel = fragment.getViewModel();
                    // The URL is posted before the visibility flag, and both posts run on the main
                    // thread in that order. So the type-1 handler that opens the dialog on true
                    // finds this URL in message.
                    viewModel.message.postValue(url);
                    viewModel.dialogVisible.postValue(Boolean.TRUE);
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }

    @JavascriptInterface
    public final void orderCompleted(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLoggerHolder.log.getClass();
        AppLog.debug(new Object[0]);
        ((CommonWebViewFragment) this.listener).getViewModel().state.postValue(NavigationAction.COMPLETE);
    }

    @JavascriptInterface
    public final void setFirebaseFunnels(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                // Only funnel entries of type view_content are logged, with their name and web
                // view URL; other types are decoded and go no further.
                ReceivedData.SetFirebaseFunnels setFirebaseFunnels = (ReceivedData.SetFirebaseFunnels) this.moshi.adapter(ReceivedData.SetFirebaseFunnels.class).fromJson(str);
                if (setFirebaseFunnels != null) {
                    String name = setFirebaseFunnels.getName();
                    String type = setFirebaseFunnels.getType();
                    setFirebaseFunnels.getValue();
                    String webViewUrl = setFirebaseFunnels.getWebViewUrl();
                    CommonWebViewFragment baseFragment = (CommonWebViewFragment) this.listener;
                    baseFragment.getClass();
                    ArgChecker.checkParameter(name, "name");
                    ArgChecker.checkParameter(type, "type");
                    ArgChecker.checkParameter(webViewUrl, "web_view_url");
                    if (ArgChecker.areEqual(type, "view_content")) {
                        baseFragment.getFirebaseEventUtil().logViewContent(name, webViewUrl);
                    }
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }

    @JavascriptInterface
    public final void setTokenResult(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLoggerHolder.log.getClass();
        AppLog.debug(new Object[0]);
        // A payload containing the exact lowercase text false, such as a result field set to
        // false, starts a token refresh in the view model. "False" or any other payload does
        // nothing.
        if (StringsKt.contains(str, "false", false)) {
            CommonWebViewViewModel viewModel = ((CommonWebViewFragment) this.listener).getViewModel();
            viewModel.launch((scope, continuation) -> new RefreshTask(viewModel).invoke(continuation));
        }
    }

    @JavascriptInterface
    public final void viewPage(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                ReceivedData.ViewPage viewPage = (ReceivedData.ViewPage) this.moshi.adapter(ReceivedData.ViewPage.class).fromJson(str);
                // The page's title and URL are forwarded to onPageLoaded.
                if (viewPage != null) {
                    ((CommonWebViewFragment) this.listener).onPageLoaded(viewPage.getTitle(), viewPage.getUrl());
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }
}
