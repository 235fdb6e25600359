/*
 * Adapts a fragment's observers and callbacks into one Kotlin one-argument function, with the type
 * number given at construction choosing which behaviour invoke runs. invoke casts the argument and
 * dispatches on that type. Navigation actions, errors and back presses are handled inline, Boolean
 * values go to onBooleanChanged and String values go to onTextChanged, and both of those switch on
 * the same type again. Every branch reads or writes state on the owning CommonWebViewFragment, its
 * view model or its binding. The fragment's binding must be set before types 6, 7 or 8 receive a
 * value.
 */
package app.webview;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.button.MaterialButton;

import app.binding.CommonWebViewBinding;
import checks.ArgChecker;
import kotlin.Unit;
import dialogs.DialogCallback;
import status.NavigationAction;
import kotlin.jvm.functions.Function1;
import helpers.ListFactory;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewFragment;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;
import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;

/**
 * Each instance serves one type. Types 0 to 8 have their own cases in invoke, and any other number
 * falls through to the title handling in onTextChanged.
 */
public final class CommonWebViewFragmentHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int type;

    public final CommonWebViewFragment fragment;

    public CommonWebViewFragmentHandler(CommonWebViewFragment fragment, int type) {
        // Arity 1 matches Function1: each invoke call receives exactly one argument.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Handles Boolean values for types 1, 2, 6, 7 and 8, which are the only types invoke sends
     * here; type 8 lands in the default branch.
     */
    public final void onBooleanChanged(Boolean value) {
        int i = this.type;
        CommonWebViewFragment owner = this.fragment;
        switch (i) {
            case 1:
                // Type 1: when the flag turns true, the URL currently held in the view model's
                // message goes into the bundle under START_URL and is passed to showDialog; false
                // does nothing.
                ArgChecker.checkValue(value, "isOpen");
                if (value.booleanValue()) {
                    FragmentManager childFragmentManager = owner.getChildFragmentManager();
                    ArgChecker.checkValue(childFragmentManager, "childFragmentManager");
                    Bundle argument = new Bundle();
                    int code = CommonWebViewFragment.defaultCode;
                    argument.putString("START_URL", (String) owner.getViewModel().message.getValue());
                    ListFactory.showDialog(childFragmentManager, "WEB_VIEW_DIALOG_FRAGMENT_TAG", argument, DialogCallback.WEB_VIEW_DIALOG_FACTORY);
                }
                return;
            case 2:
                // Type 2: the flag is reset to false before handleSignUpCompleted runs, so a later
                // emission of the same flag does not repeat the completion handling.
                ArgChecker.checkValue(value, "it");
                if (value.booleanValue()) {
                    int code = CommonWebViewFragment.defaultCode;
                    owner.getViewModel().isSignUpComplete.setValue(Boolean.FALSE);
                    owner.handleSignUpCompleted();
                }
                return;
            // Types 6 and 7 enable or disable a toolbar button and swap its icon to match. A null
            // binding means the view is not set up, and throwUninitialized reports it by name.
            case 6:
                CommonWebViewBinding commonWebViewBinding = owner.binding;
                if (commonWebViewBinding != null) {
                    MaterialButton materialButton = (MaterialButton) commonWebViewBinding.backButton;
                    ArgChecker.checkValue(value, "it");
                    materialButton.setEnabled(value.booleanValue());
                    Resources resources = materialButton.getResources();
                    // true selects arrow_left and false selects arrow_left_disable; the null theme
                    // loads the drawable without theme attributes.
                    materialButton.setIcon(ResourcesCompat.getDrawable(resources, value.booleanValue() ? R.drawable.arrow_left : R.drawable.arrow_left_disable, null));
                    return;
                }
                ArgChecker.throwUninitialized("binding");
                throw null;
            case 7:
                CommonWebViewBinding commonWebViewBinding2 = owner.binding;
                if (commonWebViewBinding2 != null) {
                    MaterialButton materialButton2 = (MaterialButton) commonWebViewBinding2.reloadButton;
                    ArgChecker.checkValue(value, "it");
                    materialButton2.setEnabled(value.booleanValue());
                    Resources resources2 = materialButton2.getResources();
                    materialButton2.setIcon(ResourcesCompat.getDrawable(resources2, value.booleanValue() ? R.drawable.icon_reload : R.drawable.icon_reload_disable, null));
                    return;
                }
                ArgChecker.throwUninitialized("binding");
                throw null;
            // Type 8 acts only when three things hold: the flag is true, the initial title is
            // non-empty, and the current URL equals the SPA endpoint followed by
            // login/?page=mypage. In that case the web view and the title go to Z0. A null title
            // counts as empty, so nothing happens.
            default:
                ArgChecker.checkValue(value, "it");
                if (value.booleanValue()) {
                    int code = CommonWebViewFragment.defaultCode;
                    String str = (String) owner.getViewModel().initialTitle.getValue();
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() > 0) {
                        CommonWebViewViewModel viewModel = owner.getViewModel();
                        if (ArgChecker.areEqual(viewModel.getUrlBuffer(), viewModel.startupInfo.getEndpoint().getSpa() + "login/?page=mypage")) {
                            CommonWebViewBinding commonWebViewBinding3 = owner.binding;
                            if (commonWebViewBinding3 != null) {
                                PhotoAppWebView photoAppWebView = (PhotoAppWebView) commonWebViewBinding3.webView;
                                ArgChecker.checkValue(photoAppWebView, "binding.commonWebView");
                                com.bumptech.glide.e_2.Z0(photoAppWebView, str);
                            } else {
                                ArgChecker.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Handles String values for type 3 and for any type outside 0 to 8.
     */
    public final void onTextChanged(String text) {
        int i = this.type;
        CommonWebViewFragment owner = this.fragment;
        switch (i) {
            case 3:
                // Type 3: a non-empty user id becomes the AppsFlyer customer user id. If the view
                // model marks a pending sign-up, af_complete_registration is logged and the flag
                // is cleared, so the event fires once per sign-up.
                ArgChecker.checkValue(text, "it");
                if (text.length() > 0) {
                    // envVar must already be set when a non-empty id arrives; otherwise it is
                    // reported as uninitialized.
                    if (owner.envVar != null) {
                        AppsFlyerLib.getInstance().setCustomerUserId(text);
                        if (owner.getViewModel().signUpHandled) {
                            AppsFlyerLib.getInstance().logEvent(owner.getContext(), "af_complete_registration", null);
                            owner.getViewModel().signUpHandled = false;
                        }
                    } else {
                        ArgChecker.throwUninitialized("envVar");
                        throw null;
                    }
                }
                // This runs for an empty id too, so the analytics user id is updated even when
                // text is empty.
                int code = CommonWebViewFragment.defaultCode;
                owner.getFirebaseEventUtil().setUserId(text);
                return;
            default:
                // Default: the title is always shown. A screen view is logged only when the URL is
                // non-empty and does not start with the SPA endpoint, using a case-sensitive
                // prefix test. For example, a page under the SPA prefix updates the title but logs
                // nothing.
                ArgChecker.checkValue(text, "title");
                owner.updateTitle(text);
                String url = owner.getViewModel().getUrlBuffer();
                CommonWebViewViewModel viewModel = owner.getViewModel();
                if (!(StringsKt.startsWith(viewModel.getUrlBuffer(), viewModel.startupInfo.getEndpoint().getSpa(), false) || url.length() <= 0)) {
                    owner.getFirebaseEventUtil().logScreenView("CommonWebViewFragment", text, url);
                }
                return;
        }
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int i2 = this.type;
        CommonWebViewFragment owner = this.fragment;
        switch (i2) {
            case 0:
                // Type 0: the action's ordinal is looked up in a mapping table. A null action maps
                // to -1, which matches neither branch, so nothing happens.
                NavigationAction eventType = (NavigationAction) obj;
                int mapped;
                if (eventType == null) {
                    mapped = -1;
                } else {
                    mapped = app.order.SwitchMapHolder.NAVIGATION_ACTION_MAP[eventType.ordinal()];
                }
                // A mapped value of 1 navigates to the paper size screen and 2 leaves the web
                // view; any other mapped value is ignored.
                if (mapped != 1) {
                    if (mapped == 2) {
                        owner.leaveWebView();
                    }
                } else {
                    // popUpTo with inclusive true pops back to, and including, any
                    // selectPaperSizeFragment already on the back stack before navigating. This
                    // keeps a second copy from being stacked on the first.
                    NavOptions argument = new NavOptions.Builder().setPopUpTo(R.id.selectPaperSizeFragment, true).build();
                    ListFactory.navigate(j3_2.W(owner), R.id.action_commonWebViewFragment_to_selectPaperSizeFragment, argument, 10);
                }
                return result;
            case 1:
                onBooleanChanged((Boolean) obj);
                return result;
            case 2:
                onBooleanChanged((Boolean) obj);
                return result;
            case 3:
                onTextChanged((String) obj);
                return result;
            case 4:
                // Type 4: the back-press callback is only null-checked, and the fragment decides
                // what a back press does.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                ArgChecker.checkParameter(addCallback, "$this$addCallback");
                int code = CommonWebViewFragment.defaultCode;
                owner.onBackRequested();
                return result;
            case 5:
                // Type 5: a null error is ignored, so only actual throwables reach showError.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    owner.showError(th);
                }
                return result;
            case 6:
                onBooleanChanged((Boolean) obj);
                return result;
            case 7:
                onBooleanChanged((Boolean) obj);
                return result;
            case 8:
                onBooleanChanged((Boolean) obj);
                return result;
            default:
                onTextChanged((String) obj);
                return result;
        }
    }
}
