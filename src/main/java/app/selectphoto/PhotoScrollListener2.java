/*
 * Scroll listener for RecyclerViews with behaviour chosen by kind and applied to target, whose
 * type depends on kind: a GooglePhotoTabFragment for kinds 0 and 1, a scroller object for kind 2.
 * Kind 1 loads the next Google Photos page as the user nears the end of the grid. Kind 0 clears
 * scrollLoadRequested and resumes Glide requests once scrolling stops. Kind 2 recomputes scroller
 * values on every scroll. Other kinds do nothing.
 */
package app.selectphoto;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;

public final class PhotoScrollListener2 extends RecyclerView.OnScrollListener {

    // 0: resume image requests when scrolling stops, 1: load the next page, 2: update the fast scroller
    public final int kind;
    /**
     * The cast is made inside each branch, so a target of the wrong type for its kind throws
     * ClassCastException on the first matching event.
     */
    public final Object target;

    public PhotoScrollListener2(int kind, Object target) {

        super();
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        switch (kind) {
            case 0:
                return;
            case 1:
                checks.ArgChecker.checkParameter(recyclerView, "recyclerView");
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) target;
                        // The layout manager must be a GridLayoutManager for the cast below.
                        // Example: 60 items with position 52 last visible gives 60 - 52 = 8 < 10,
                        // so a page loads. A list of under 50 items never triggers a load.
                        int itemCount = layoutManager.getItemCount();
                        // Load more once fewer than 10 items remain below the last visible one
                        if (itemCount >= 50 && itemCount - ((GridLayoutManager) layoutManager).findLastVisibleItemPosition() < 10) {
                            // Scroll events keep firing during a load. isLoadingMore is set before
                            // the launch, so later events skip instead of starting duplicate
                            // refreshes.
                            if (!googlePhotoTabFragment.getViewModel().isLoadingMore) {
                                TabGooglePhotoViewModel viewModel = googlePhotoTabFragment.getViewModel();
                                viewModel.isLoadingMore = true;
                                viewModel.setLoading(true);
                                viewModel.launch((scope, continuation) -> GooglePhotoRefreshKt.googlePhotoRefresh(viewModel, false, continuation));
                            }
                        }
                    }
                }
                return;
            case 2: {
                boolean needHorizontal;
                androidx.recyclerview.widget.v_2 scroller = (androidx.recyclerview.widget.v_2) target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minRange = scroller.a;
                // The vertical flag is true only when the content range exceeds the view height
                // and the height is at least minRange; the horizontal check mirrors this with
                // width.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                if (computeHorizontalScrollRange - width > 0 && width >= minRange) {
                    needHorizontal = true;
                } else {
                    needHorizontal = false;
                }
                scroller.u = needHorizontal;
                boolean needVertical = scroller.t;

                // Returns before any division, so the ranges are only used as divisors once a flag
                // has shown they exceed the view size.
                if (!needVertical && !needHorizontal) {
                    if (scroller.v != 0) {
                        scroller.f(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float f = (float) height;
                    // Example: height 1000, range 4000, offset 500 gives (500 + 500) * 1000 / 4000
                    // = 250 in l and min(1000, 1000000 / 4000) = 250 in k. k never exceeds the
                    // height.
                    scroller.l = (int) ((f / 2.0f + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                    scroller.k = Math.min(height, height * height / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float f6 = (float) width;
                    // Same formula with width: width 800, range 1600, offset 0 gives 400 * 800 /
                    // 1600 = 200 in o and min(800, 640000 / 1600) = 400 in n.
                    scroller.o = (int) ((f6 / 2.0f + computeHorizontalScrollOffset) * f6 / computeHorizontalScrollRange);
                    scroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
                }

                int state = scroller.v;
                // Only states 0 and 1 are moved to state 1; any other state is left as it is by a
                // scroll.
                if (state == 0 || state == 1) {
                    scroller.f(1);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        switch (kind) {
            case 0:
                checks.ArgChecker.checkParameter(recyclerView, "recyclerView");
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so requests resume only after scrolling has
                // fully stopped.
                if (newState == 0) {
                    GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) target;
                    googlePhotoTabFragment.scrollLoadRequested = false;
                    // The application context gives an application-scoped RequestManager that is
                    // not tied to the fragment's lifecycle.
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(googlePhotoTabFragment.requireContext().getApplicationContext());
                    synchronized (requestManager) {
                        requestManager.resumeRequests();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
