/*
 * Click listener for a PictureRepository2 dialog, with its behaviour fixed at construction by an
 * int action. Action 0 moves from the paper-size screen to the photo-confirmation destination. Any
 * other value runs work on two view models. Both paths need the dialog's listener to be the
 * SelectPaperSizeFragment, and both dismiss the dialog only after their work is handed off.
 */
package app.album.model;

import android.view.View;

import com.google.android.gms.internal.measurement.j3_2;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects navigation; any other value, e.g. 1, takes the default branch.
     */
    public final int action;
    public final PictureRepository2 dialog;

    public ActionClickListener(PictureRepository2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int marker;
        int action = this.action;
        final PictureRepository2 dialog = this.dialog;
        switch (action) {
            case 0:
                marker = PictureRepository2.classInitMarker;
                ka.a_2.p(dialog, "this$0");
                RestartDialogListener listener = dialog.listener;
                // A missing listener ends in throw null, a NullPointerException, before any
                // navigation or dismissal happens.
                if (listener == null) {
                    ka.a_2.f0("listener");
                    throw null;
                }
                // The listener is cast to SelectPaperSizeFragment to reach its NavController, so
                // any other listener type throws ClassCastException here.
                helpers.ListFactory.navigate(androidx.navigation.fragment.NavHostFragment.findNavController((SelectPaperSizeFragment) listener), R.id.action_selectPaperSizeFragment_to_confirmSelectPhotoFragment, null, 14);
                dialog.dismiss();
                break;
            default:
                marker = PictureRepository2.classInitMarker;
                ka.a_2.p(dialog, "this$0");
                // The dialog's own view model is launched first, then the fragment's view model
                // applies the flag true, and the dialog is dismissed last.
                RestartDialogViewModel restartDialogViewModel = (RestartDialogViewModel) dialog.viewModel.getValue();
                restartDialogViewModel.launch(new ActivityCompanion(restartDialogViewModel, null));
                RestartDialogListener restartListener = dialog.listener;
                if (restartListener != null) {
                    SelectPaperSizeViewModel viewModel = ((SelectPaperSizeFragment) restartListener).getViewModel();
                    viewModel.launch((scope, continuation) -> ApplyFlagAndClearMessageKt.applyFlagAndClearMessage(viewModel, true, continuation));
                    dialog.dismiss();
                } else {
                    ka.a_2.f0("listener");
                    throw null;
                }
        }
    }
}
