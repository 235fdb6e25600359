/*
 * One Function1 that runs one of three fragment actions, chosen by action. 0 handles a back press
 * by navigating to the photo selection screen. 1 passes a non-null Throwable to the fragment's
 * error handler. Any other code treats the argument as a Boolean and launches updateSelectionFlag
 * on the view model.
 */
package app.confirmphoto;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.measurement.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import kotlin.jvm.internal.Lambda;
import helpers.ListFactory;

public final class ConfirmBackHandler extends Lambda implements Function1 {
    public final int action;
    public final ConfirmSelectPhotoFragment fragment;

    public ConfirmBackHandler(ConfirmSelectPhotoFragment confirmSelectPhotoFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = confirmSelectPhotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyMarker = Unit.INSTANCE;
        int currentAction = this.action;
        ConfirmSelectPhotoFragment confirmSelectPhotoFragment = this.fragment;
        switch (currentAction) {
            case 0:
                checks.ArgChecker.checkParameterNotNull((OnBackPressedCallback) obj, "$this$addCallback");
                // Pops the back stack up to and including selectPhotoFragment while navigating;
                // the four -1 values mean no enter, exit or pop animations.
                androidx.navigation.NavOptions args = new androidx.navigation.NavOptions(false, false, R.id.selectPhotoFragment, true, false, -1, -1, -1, -1);
                ListFactory.navigate(j3_2.W(confirmSelectPhotoFragment), R.id.action_confirmSelectPhotoFragment_to_selectPhotoFragment, args, 8);
                return emptyMarker;
            case 1:
                Throwable throwable = (Throwable) obj;
                // A null argument is ignored and the call still returns Unit.
                if (throwable != null) {
                    confirmSelectPhotoFragment.handleError(throwable);
                }
                return emptyMarker;
            default:
                boolean booleanValue = (Boolean) obj;
                ConfirmSelectPhotoViewModel viewModel = confirmSelectPhotoFragment.getViewModel();
                // The flag is captured by value, so the task uses the Boolean passed to this call.
                viewModel.launchTask((scope, continuation) -> UpdateSelectionFlagContinuationKt.updateSelectionFlag(viewModel, booleanValue, continuation));
                return emptyMarker;
        }
    }
}
