/*
 * One-argument callback for a TrimmingFragment whose action depends on kind. Kind 0 handles a back
 * press by calling navigateToConfirm, and kind 1 shows or hides the loading dialog from a Boolean.
 * Any other kind handles an error by closing the loading, process and completion dialogs,
 * resetting the view model and showing the error. It always returns Unit.
 */
package app.album.repository;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import ka.ArgChecker;
import qa.DialogFragments;
import kotlin.Unit;

public final class TrimmingFragmentCallback extends Lambda implements Function1 {
    public final TrimmingFragment fragment;

    public final int kind;

    public TrimmingFragmentCallback(TrimmingFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TrimmingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                OnBackPressedCallback onBackPressed = (OnBackPressedCallback) obj;
                ArgChecker.checkNotNullParameter(onBackPressed, "$this$addCallback");
                fragment.navigateToConfirm();
                return unit;
            }
            case 1: {
                Boolean isProcessing = (Boolean) obj;
                // A null Boolean fails this check before it can be unboxed.
                ArgChecker.checkNotNullExpressionValue(isProcessing, "it");
                if (isProcessing) {
                    fragment.showLoadingDialog();
                } else {
                    fragment.hideLoadingDialog();
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Null means no error and is ignored, so emitting null after an error does
                // nothing.
                if (error != null) {
                    fragment.hideLoadingDialog();
                    TrimmingFragment.dismissProcessDialog(fragment);
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    ArgChecker.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    DialogFragments.dismiss(fragmentManager, "COMPLETE_DIALOG_FRAGMENT_TAG");
                    // State is reset after the dialogs are closed and before the error is shown.
                    fragment.getViewModel().resetState();
                    fragment.showError(error);
                }
                return unit;
            }
        }
    }
}
