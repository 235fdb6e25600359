/*
 * Click handler for the photo pager; kind picks the action. Kind 0 moves to the next page and, for
 * a remote album with more to fetch, launches a refresh when the current page is the last one
 * loaded. Kind 1 launches a delete job, and any other kind an update job, for the picture at the
 * pager's current index. Every branch needs the fragment's viewPager to be set and goes through
 * throwUninitializedProperty when it is null.
 */
package app.viewphoto.jobs;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import album.AlbumType;

import core.ArgChecker;

import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel;

import logging.AppLog;

import logging.AppLoggerHolder;

public final class PagerClickListener implements View.OnClickListener {
    /**
     * Set by the three-argument constructor; the two-argument constructor fixes it at 0.
     */
    public final int kind;
    public final ViewPhotoFragment fragment;
    public final PictureSliderAdapter pagerAdapter;

    public PagerClickListener(ViewPhotoFragment viewPhotoFragment, PictureSliderAdapter pictureSliderAdapter, int i) {
        this.kind = i;
        this.fragment = viewPhotoFragment;
        this.pagerAdapter = pictureSliderAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ViewPhotoFragment viewPhotoFragment = this.fragment;
        PictureSliderAdapter pictureSliderAdapter = this.pagerAdapter;
        switch (i) {
            case 0:
                {
                    ArgChecker.checkNotNullParameter(pictureSliderAdapter, "$pagerAdapter");
                    ArgChecker.checkNotNullParameter(viewPhotoFragment, "this$0");
                    AppLog appLog = AppLoggerHolder.logger;
                    pictureSliderAdapter.getItemCount();
                    ViewPager2 viewPager2 = viewPhotoFragment.viewPager;
                    if (viewPager2 == null) {
                        ArgChecker.throwUninitializedProperty("viewPager");
                        throw null;
                    }
                    viewPager2.getCurrentItem();
                    Object[] args = new Object[0];
                    appLog.getClass();
                    AppLog.logDebug(args);
                    // Load more Google Photos pictures when stepping past the last loaded page.
                    if (viewPhotoFragment.getViewModel().albumType == AlbumType.GOOGLE_PHOTO && ArgChecker.areEqual(viewPhotoFragment.getViewModel().hasMore.getValue(), Boolean.TRUE)) {
                        int a2 = pictureSliderAdapter.getItemCount();
                        ViewPager2 viewPager22 = viewPhotoFragment.viewPager;
                        if (viewPager22 == null) {
                            ArgChecker.throwUninitializedProperty("viewPager");
                            throw null;
                        }
                        // Example: with 10 pictures loaded and the current index at 9, 10 <= 10
                        // holds and a refresh is launched. At index 8, 10 <= 9 fails and nothing
                        // is launched.
                        if (a2 <= viewPager22.getCurrentItem() + 1) {
                            ViewPhotoViewModel viewModel = viewPhotoFragment.getViewModel();
                            // The refresh runs through the view model's launch, and the page
                            // advance below does not wait for it.
                            viewModel.launch((scope, continuation) -> new RefreshPicturesJob(viewModel).invoke(continuation));
                        }
                    }
                    ViewPager2 viewPager23 = viewPhotoFragment.viewPager;
                    if (viewPager23 == null) {
                        ArgChecker.throwUninitializedProperty("viewPager");
                        throw null;
                    }
                    // Moves one page forward from the current index whether or not a refresh was
                    // launched.
                    viewPager23.setCurrentItem(viewPager23.getCurrentItem() + 1);
                    return;
                }
            case 1:
                {
                    ArgChecker.checkNotNullParameter(viewPhotoFragment, "this$0");
                    ArgChecker.checkNotNullParameter(pictureSliderAdapter, "$pagerAdapter");
                    ViewPager2 viewPager24 = viewPhotoFragment.viewPager;
                    if (viewPager24 == null) {
                        ArgChecker.throwUninitializedProperty("viewPager");
                        throw null;
                    }
                    // getPictureIdAt throws IllegalArgumentException when the current index is not
                    // below the adapter size, for example index 0 on an empty adapter.
                    String pictureIdAt = pictureSliderAdapter.getPictureIdAt(viewPager24.getCurrentItem());
                    ViewPhotoViewModel viewModel2 = viewPhotoFragment.getViewModel();
                    ArgChecker.checkNotNullParameter(pictureIdAt, "pictureId");
                    // The id is captured when the click happens, so the job acts on that picture
                    // even if the pager moves afterwards.
                    viewModel2.launch((scope, continuation) -> new DeletePictureJob(viewModel2, pictureIdAt).invoke(continuation));
                    return;
                }
            default:
                {
                    ArgChecker.checkNotNullParameter(viewPhotoFragment, "this$0");
                    ArgChecker.checkNotNullParameter(pictureSliderAdapter, "$pagerAdapter");
                    ViewPager2 viewPager25 = viewPhotoFragment.viewPager;
                    if (viewPager25 == null) {
                        ArgChecker.throwUninitializedProperty("viewPager");
                        throw null;
                    }
                    String pictureIdAt2 = pictureSliderAdapter.getPictureIdAt(viewPager25.getCurrentItem());
                    ViewPhotoViewModel viewModel3 = viewPhotoFragment.getViewModel();
                    ArgChecker.checkNotNullParameter(pictureIdAt2, "pictureId");
                    // Same flow as kind 1, but the captured id goes to an update job.
                    viewModel3.launch((scope, continuation) -> new UpdatePictureJob(viewModel3, pictureIdAt2).invoke(continuation));
                    return;
                }
        }
    }

    /**
     * Same as kind 0 from the other constructor, with the arguments in swapped order.
     */
    public PagerClickListener(PictureSliderAdapter pictureSliderAdapter, ViewPhotoFragment viewPhotoFragment) {
        this.kind = 0;
        this.pagerAdapter = pictureSliderAdapter;
        this.fragment = viewPhotoFragment;
    }
}
