/*
 * Receives calls from the order page's JavaScript and turns them into work on the order screen.
 * Most methods share one shape. They check the argument and pass the JSON to LogLevels.logPayload.
 * Only when that call returns a positive count do they parse the JSON with a Moshi adapter for the
 * matching ReceivedData type. A parse IOException is logged with AppLog.e, and a count that is not
 * positive is logged with AppLog.w. Results reach the screen through the listener, which every
 * method casts to OrderFragment; shared state lives in that fragment's OrderViewModel as LiveData
 * values, the upload flow state and tasks started with runTask.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import logging.AppLoggerHolder;
import logging.AppLog;
import status.NavigationAction;
import app.order.HiltFragment;
import app.order.OrderInfo;
import app.order.RefreshOrderSettingsKt;
import app.order.StartOrderTaskKt;
import app.order.TokenErrorTaskKt;
import app.order.UiState;
import app.order.UploadState;
import logutil.LogLevels;
import app.ui.common.BaseFragment2;
import app.util.ArgChecker;

import jp.pelterio.photoprint2.data.webview.ReceivedData;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;

import java.io.IOException;

/** JavaScript から呼び出されるインターフェース */
public final class WebBridge {

    /**
     * Checked for null in the constructor and held for the bridge's lifetime; moshi is stored
     * without a check.
     */
    public final BridgeListener listener;
    public final Moshi moshi;

    public WebBridge(BridgeListener listener, Moshi moshi) {
        ArgChecker.checkParameterNotNull(listener, "listener");
        this.listener = listener;
        this.moshi = moshi;
    }

    // type が view_content のときだけ画面表示を記録する
    @JavascriptInterface
    public void setFirebaseFunnels(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.SetFirebaseFunnels.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.SetFirebaseFunnels setFirebaseFunnels =
                        (ReceivedData.SetFirebaseFunnels)obj;
                // A null parse result skips the listener and returns quietly.
                if (setFirebaseFunnels != null) {
                    BridgeListener listener = this.listener;
                    String name = setFirebaseFunnels.getName();
                    String type = setFirebaseFunnels.getType();
                    setFirebaseFunnels.getValue();
                    String webViewUrl = setFirebaseFunnels.getWebViewUrl();
                    BaseFragment2 fragment = (OrderFragment) listener;
                    // Any other type value, including null, is parsed and then ignored.
                    if (ArgChecker.areEqual(type, "view_content")) {
                        fragment.getAnalyticsLogger().logViewContent(name, webViewUrl);
                    }
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    // 発注が完了した。
    @JavascriptInterface
    public void orderCompleted(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.OrderCompleted.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.OrderCompleted order = (ReceivedData.OrderCompleted)obj;
                if (order != null) {
                    BridgeListener listener = this.listener;
                    String orderNumber = order.getOrderNumber();
                    int totalPrice = order.getTotalPrice();
                    int unitPrice = order.getUnitPrice();
                    int quantity = order.getQuantity();
                    String sku = order.getSku();
                    // A missing sku is passed on as an empty string, so logPurchase gets text
                    // here; the other fields go through as parsed.
                    if (sku == null) {
                        sku = "";
                    }
                    ((OrderFragment) listener).logPurchase(orderNumber, totalPrice, unitPrice, quantity, sku);
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    // 成功時は注文情報の状態を更新し、失敗時はトークンエラーの処理を走らせる
    @JavascriptInterface
    public void setTokenResult(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.CommonResult.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.CommonResult result = (ReceivedData.CommonResult)obj;
                if (result != null) {
                    BridgeListener listener = this.listener;
                    boolean isSuccess = result.getResult();
                    OrderViewModel viewModel =
                            ((OrderFragment) listener).getViewModel();
                    if (isSuccess) {
                        UiState uiState;
                        // Compare-and-set loop. It reads the current UiState and builds a copy
                        // with an updated OrderInfo and 3 as the second copy argument. If another
                        // thread replaced the value in the meantime, it retries from a fresh read,
                        // so no concurrent update is lost.
                        do {
                            uiState = (UiState)viewModel.getUploadFlowState().getValue();
                        } while (!viewModel.getUploadFlowState().compareAndSet(
                                uiState, UiState.copy(
                                        uiState, OrderInfo.copy(
                                                uiState.orderInfo,
                                                null, false, false, true, 0, 0, 0, 0b1110111),
                                        3)));
                    } else {
                        // A failed result starts tokenErrorTask in the view model instead of
                        // changing the flow state.
                        viewModel.runTask((scope, continuation) -> TokenErrorTaskKt.tokenErrorTask(viewModel, continuation));
                    }
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    @JavascriptInterface
    public void requestLoginInfo(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        // Only logs; the JSON is checked for null but never parsed.
        AppLog.logDebug(new Object[0]);
    }

    @JavascriptInterface
    public void loginSucceeded(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        // A count that is not positive still notifies the fragment further down, with three empty
        // strings, instead of logging a warning as the other parsing methods do.
        boolean hasJson = LogLevels.logPayload(log, new Object[0], json) > 0;
        BridgeListener listener = this.listener;
        if (hasJson) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.LoginSucceeded.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.LoginSucceeded loginSucceeded = (ReceivedData.LoginSucceeded)obj;
                if (loginSucceeded != null) {
                    String account = loginSucceeded.getAccount();
                    String password = loginSucceeded.getPassword();
                    Integer userId = loginSucceeded.getUserId();
                    // userId becomes its decimal text, so 42 becomes "42"; a missing id stays the
                    // empty string.
                    String str3 = "";
                    if (userId != null) {
                        String userInt = userId.toString();
                        if (userInt != null) {
                            str3 = userInt;
                        }
                    }
                    ((OrderFragment) listener)
                            .onLoggedIn(account, password, str3);
                }
                return;
            } catch (IOException e) {
                // A parse failure returns without calling onLoggedIn at all.
                AppLog.e();
                return;
            }
        }
        ((OrderFragment) listener).onLoggedIn("", "", "");
    }

    @JavascriptInterface
    public void clearLoginInfo(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog.logDebug(new Object[0]);
    }

    @JavascriptInterface
    public void goToTop(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        // After logging, GO_TOP is written straight into the view model's upload state; the JSON
        // itself is never read.
        AppLog.logDebug(new Object[0]);
        ((OrderFragment) listener)
                .getViewModel().getUploadState().setValue(NavigationAction.GO_TOP);
    }

    @JavascriptInterface
    public void goToSplash(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        // The same as goToTop, but writes GO_SPLASH.
        AppLog.logDebug(new Object[0]);
        ((OrderFragment) listener)
                .getViewModel().getUploadState().setValue(NavigationAction.GO_SPLASH);
    }

    // ページのタイトルと URL をリスナーへ渡す
    @JavascriptInterface
    public void viewPage(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.ViewPage.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.ViewPage viewPage = (ReceivedData.ViewPage)obj;
                if (viewPage != null) {
                    BridgeListener listener = this.listener;
                    // Title and url go unchanged to onPageLoaded.
                    String title = viewPage.getTitle();
                    String url = viewPage.getUrl();
                    ((OrderFragment) listener).onPageLoaded(title, url);
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    // 用紙が選択されたら注文を開始する
    @JavascriptInterface
    public void paperSelected(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.PaperSelected.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.PaperSelected paperSelected = (ReceivedData.PaperSelected)obj;
                if (paperSelected != null) {
                    int paperId = paperSelected.getPaperId();
                    int productId = paperSelected.getProductId();
                    boolean colorAdjustFlg = paperSelected.getColorAdjustFlg();
                    OrderFragment fragment = (OrderFragment) listener;
                    // The start_order event is tracked before any state changes.
                    fragment.getAnalyticsLogger().trackEvent("start_order");
                    OrderViewModel viewModel = fragment.getViewModel();
                    // orderStarted is set before either task is queued, so it is already true when
                    // they run.
                    viewModel.setOrderStarted(true);
                    // Two separate tasks are queued in this order. The first starts the order with
                    // the parsed paper id, product id and colour flag; the second refreshes the
                    // order settings.
                    viewModel.runTask((scope, continuation) -> StartOrderTaskKt.startOrderTask(viewModel, paperId, productId, colorAdjustFlg, continuation));
                    viewModel.runTask((scope, continuation) -> RefreshOrderSettingsKt.refreshOrderSettings(viewModel, continuation));
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    // 外部ブラウザで URL を開く
    @JavascriptInterface
    public void openExternalBrowser(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.OpenExternalBrowser.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.OpenExternalBrowser openExternalBrowser =
                        (ReceivedData.OpenExternalBrowser)obj;
                if (openExternalBrowser != null) {
                    BridgeListener listener = this.listener;
                    String url = openExternalBrowser.getUrl();
                    HiltFragment fragment = (OrderFragment) listener;
                    // getContext returns null once the fragment is detached, and then nothing is
                    // opened.
                    Context context = fragment.getContext();
                    // Only web pages go to the browser.
                    if (context != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        context.startActivity(intent);
                    }
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    // 新しいWebViewのダイアログを開く
    @JavascriptInterface
    public void openWebViewDialog(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], json) > 0) {
            try {
                Moshi moshi = this.moshi;
                Class<?> clazz = ReceivedData.OpenWebViewDialog.class;
                Object obj = moshi.adapter(clazz).fromJson(json);
                ReceivedData.OpenWebViewDialog openWebViewDialog =
                        (ReceivedData.OpenWebViewDialog)obj;
                if (openWebViewDialog != null) {
                    BridgeListener listener = this.listener;
                    String url = openWebViewDialog.getUrl();
                    OrderViewModel viewModel = ((OrderFragment) listener).getViewModel();
                    // The URL is set before the show flag, so an observer reacting to the flag
                    // finds the URL already in place.
                    viewModel.getWebViewDialogUrl().setValue(url);
                    viewModel.getShowWebViewDialog().setValue(Boolean.TRUE);
                }
                return;
            } catch (IOException e) {
                AppLog.e();
                return;
            }
        }
        AppLog.w();
    }

    @JavascriptInterface
    public void cancelUpload(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog.logDebug(new Object[0]);
        // Moves the fragment back to step 2 first, then updates the upload state with false.
        BridgeListener listener = this.listener;
        ((OrderFragment) listener).moveToStep(2);
        ((OrderFragment) listener).getViewModel().updateUploadState(false);
    }

    // 状態が 4 なら記録を残し、処理中でなければアップロードをやり直す
    @JavascriptInterface
    public void restartUpload(String json) {
        ArgChecker.checkParameterNotNull(json, "json");
        AppLog.logDebug(new Object[0]);
        OrderFragment fragment = (OrderFragment) listener;
        UploadState status1 = (UploadState) fragment.getViewModel().getUploadProgressLiveData().getValue();
        // A missing progress value counts as status 0, so only a present status of 4 records
        // logUploadState(3).
        if ((status1 != null ? status1.status : 0) == 4) {
            fragment.getAnalyticsLogger().logUploadState(3);
        }
        OrderViewModel viewModel = fragment.getViewModel();
        UploadState status2 = (UploadState) viewModel.getUploadProgressLiveData().getValue();
        if (status2 != null) {
            int state = status2.status;
            // Statuses 2, 3, 6 and 7 leave the upload alone. Any other status, such as 4 after the
            // log above, calls setUploadFinished. A null value does nothing.
            if (state != 2 && state != 3 && state != 6 && state != 7) {
                viewModel.setUploadFinished();
            }
        }
    }

}
