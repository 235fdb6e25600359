/*
 * Reacts to values from two flows on behalf of a TrimmingFragment, choosing its behaviour by kind.
 * With kind 0, each emitted PictureIdList only triggers a refresh of the count text from the
 * picture currently held in the view model's uiState. Any other kind treats values as
 * TrimmingStatus and opens or closes the process and completion dialogs in the fragment's child
 * FragmentManager, resetting the view model's state after completed or done. Each emit returns
 * Unit straight away without suspending.
 */
package app.album.repository;

import androidx.fragment.app.FragmentManager;

import dialogs.DialogCallback;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import ka.ArgChecker;
import pictures.PictureIdList;
import qa.DialogFragments;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FragmentEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TrimmingFragment fragment;

    /**
     * 0 selects the picture-list branch; every other value selects the status branch.
     */
    public final int kind;

    public FragmentEventCollector(TrimmingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TrimmingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                PictureIdList event = (PictureIdList) obj;
                int i = TrimmingFragment.DEFAULT_INDEX;
                // Reads the picture from the current state snapshot rather than from the emitted
                // list.
                PictureAndTrimming pictureAndTrimming = ((UiState) fragment.getViewModel().uiState.getValue()).pictureAndTrimming;
                Picture picture;
                String pictureId;
                // A missing link anywhere from state entry to picture to id falls back to an empty
                // id.
                if (pictureAndTrimming == null || (picture = pictureAndTrimming.getPicture()) == null || (pictureId = picture.getPictureId()) == null) {
                    pictureId = "";
                }
                TrimmingFragment.updateCountText(fragment, pictureId);
                return unit;
            }
            default: {
                TrimmingStatus status = (TrimmingStatus) obj;
                // A status of any other type matches no branch and does nothing.
                if (status instanceof StatusIdle) {
                    TrimmingFragment.dismissProcessDialog(fragment);
                } else if (status instanceof StatusProcessing) {
                    int i = TrimmingFragment.DEFAULT_INDEX;
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    ArgChecker.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    DialogFragments.show(fragmentManager, "PROCESS_DIALOG_FRAGMENT_TAG", null, DialogCallback.processCallback);
                } else if (status instanceof StatusCompleted) {
                    // The process dialog is dismissed first, then the completion dialog is shown
                    // under its own tag, then the view model state is reset.
                    TrimmingFragment.dismissProcessDialog(fragment);
                    FragmentManager fragmentManager2 = fragment.getChildFragmentManager();
                    ArgChecker.checkNotNullExpressionValue(fragmentManager2, "childFragmentManager");
                    DialogFragments.show(fragmentManager2, "COMPLETE_DIALOG_FRAGMENT_TAG", null, DialogCallback.completeCallback);
                    fragment.getViewModel().resetState();
                } else if (status instanceof StatusDone) {
                    TrimmingFragment.dismissProcessDialog(fragment);
                    FragmentManager fragmentManager3 = fragment.getChildFragmentManager();
                    ArgChecker.checkNotNullExpressionValue(fragmentManager3, "childFragmentManager");
                    // Done closes the completion dialog by the same tag the completed branch used
                    // to show it.
                    DialogFragments.dismiss(fragmentManager3, "COMPLETE_DIALOG_FRAGMENT_TAG");
                    fragment.getViewModel().resetState();
                }
                return unit;
            }
        }
    }
}
