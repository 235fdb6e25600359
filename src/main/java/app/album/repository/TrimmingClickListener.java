/*
 * Handles clicks on the trimming screen for one PictureAndTrimming, choosing the action by kind.
 * Kinds 0 and 1 show progress, set a PreviewMode built with false as the edit state, and run
 * loadPreviousPicture for the current picture id; they differ only in the boolean passed. Other
 * kinds disable the clicked view and reload the same picture with the loading flag on.
 */
package app.album.repository;

import android.view.View;

import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import ka.ArgChecker;

public final class TrimmingClickListener implements View.OnClickListener {
    public final TrimmingFragment fragment;
    public final PictureAndTrimming trimming;

    /**
     * 0 and 1 choose the two loadPreviousPicture variants; any other value reloads the current
     * picture.
     */
    public final int kind;

    public TrimmingClickListener(TrimmingFragment fragment, PictureAndTrimming trimming, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.trimming = trimming;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PictureAndTrimming trimming = this.trimming;
        TrimmingFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().showProgress(true);
                fragment.getViewModel().setEditState(new PreviewMode(false));
                TrimmingViewModel viewModel = fragment.getViewModel();
                String currentId = trimming.getPicture().getPictureId();
                ArgChecker.checkNotNullParameter(currentId, "currentId");
                // Progress and the new edit state are set before the load is handed to execute.
                viewModel.execute((scope, continuation) -> TrimmingLoaderKt.loadPreviousPicture(viewModel, currentId, false, continuation));
                return;
            }
            case 1: {
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().showProgress(true);
                fragment.getViewModel().setEditState(new PreviewMode(false));
                TrimmingViewModel viewModel2 = fragment.getViewModel();
                String currentId2 = trimming.getPicture().getPictureId();
                ArgChecker.checkNotNullParameter(currentId2, "currentId");
                viewModel2.execute((scope, continuation) -> TrimmingLoaderKt.loadPreviousPicture(viewModel2, currentId2, true, continuation));
                return;
            }
            default: {
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                // The clicked view stays disabled after this; nothing in this listener enables it
                // again.
                view.setEnabled(false);
                fragment.getViewModel().loadPicture(trimming.getPicture().getPictureId());
                fragment.getViewModel().setLoading(true);
                return;
            }
        }
    }
}
