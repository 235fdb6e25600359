/*
 * Collects one of several flows for the paper-size fragment, with kind choosing how each emitted
 * value is handled. Kind 0 takes cart-user updates, kinds 1 and 2 forward strings to dispatch,
 * kind 3 opens a web-view dialog, and any other kind shows a duplicate-project alert. dispatch
 * switches on the same kind: kind 1 navigates to photo selection, and kind 2 hands the URL to the
 * fragment's web view and starts the paper-size error routine. Every path returns Unit directly.
 */
package app.album.model;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.j3_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.binding.PanelBinding;
import app.confirmphoto.ConfirmDialogClickListener;
import app.album.uri.CartUser;
import app.ui.ClockProvider;
import checks.ArgChecker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import dialogs.DialogCallback;
import helpers.ListFactory;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectPaperSizeCollector implements FlowCollector {
    public final SelectPaperSizeFragment fragment;
    /**
     * Fixed at construction. It picks the branch in both emit and dispatch, and with it the type
     * each emitted value is cast to.
     */
    public final int kind;


    public SelectPaperSizeCollector(SelectPaperSizeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                CartUser cartUser = (CartUser) value;
                // Only a logged-in user starts the view model's refresh loop, the fragment's
                // logged-in callback and ClockProvider.identify. The tracker user id below is set
                // on every emission, whether the user is logged in or not.
                boolean isLogin = cartUser.isLogin;
                String userId = cartUser.userId;
                if (isLogin) {
                    int i = SelectPaperSizeFragment.initialFlags;
                    SelectPaperSizeViewModel selectPaperSizeViewModel = fragment.getViewModel();
                    selectPaperSizeViewModel.launch((scope, cont) -> RefreshStateLoopKt.refreshStateLoop(selectPaperSizeViewModel, cont));
                    fragment.onLoggedIn();

                    ClockProvider.identify(userId);

                }
                int i = SelectPaperSizeFragment.initialFlags;
                fragment.getUserTracker().setUserId(userId);
                return Unit.INSTANCE;
            }
            case 1: {

                return dispatch((String) value);

            }
            case 2: {

                return dispatch((String) value);
            }
            case 3: {

                Pair pair = (Pair) value;

                FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                ArgChecker.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

                Bundle bundle = new Bundle();

                // Only the pair's second element is used, as the dialog's START_URL argument; the
                // first element is ignored.
                bundle.putString("START_URL", (String) pair.getSecond());

                ListFactory.showDialogFragment(childFragmentManager, "WEB_VIEW_DIALOG_FRAGMENT_TAG", bundle, DialogCallback.WEB_VIEW_DIALOG);

                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) value).booleanValue();

                // The Boolean's value is not consulted, so any emission shows the alert. It
                // appears only while the fragment has a context; otherwise the emission is
                // dropped.
                Context context = fragment.getContext();
                if (context != null) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                    // Not cancelable, so back presses and taps outside the dialog do not dismiss
                    // it.
                    dialogBuilder.setCancelable(false);

                    dialogBuilder.setMessage(R.string.error_order_project_duplicate);

                    dialogBuilder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(3));
                    dialogBuilder.show();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles the string flows. Kind 1 ignores the string and navigates to the select-photo
     * destination, and any other kind treats the string as a URL for the web view.
     */
    public final Object dispatch(String url) {

        int i = this.kind;
        switch (i) {
            case 1: {
                ListFactory.navigate(j3_2.W(fragment), R.id.action_selectPaperSizeFragment_to_selectPhotoFragment, null, 14);
                return Unit.INSTANCE;
            }
            default: {
                PhotoAppWebView photoAppWebView;
                 jp.pelterio.PhotoPrint2.databinding.SelectPaperSizeFragmentBinding panelBinding = fragment.binding;
                // Throws an uninitialized-property error when the view binding is not set, so the
                // URL is not handed on without a web view.
                if (panelBinding == null) {
                    ArgChecker.throwUninitializedProperty("binding");
                    throw null;
                }

                photoAppWebView= (PhotoAppWebView) panelBinding.selectSizeWebView;

                ArgChecker.checkNotNullExpressionValue(photoAppWebView, "binding.selectSizeWebView");
                com.bumptech.glide.e_2.Z0(photoAppWebView, url);

                SelectPaperSizeViewModel selectPaperSizeViewModel = fragment.getViewModel();
                // Starts showPaperSizeError in the view model's scope after the URL has been
                // handed to the web view.
                selectPaperSizeViewModel.launch((scope, continuation) -> ShowPaperSizeErrorKt.showPaperSizeError(selectPaperSizeViewModel, continuation));


                return Unit.INSTANCE;

            }
        }
    }
}
