/*
 * Watches scrolling of the photo grid and pauses Glide requests once a single scroll step jumps
 * farther than one row of images.
 */
package app.selectphoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.pelterio.photoprint2.ui.selectphoto.PhotoGridLayoutManager;

public final class PhotoScrollListener implements View.OnScrollChangeListener {

    public final GooglePhotoTabFragment fragment;
    public final RecyclerView recyclerView;
    public final PhotoGridLayoutManager layoutManager;

    public PhotoScrollListener(
            GooglePhotoTabFragment photoListFragment,
            RecyclerView recyclerView,
            PhotoGridLayoutManager photoGridLayoutManager
    ) {
        this.fragment = photoListFragment;
        this.recyclerView = recyclerView;
        this.layoutManager = photoGridLayoutManager;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        GooglePhotoTabFragment this$0 = this.fragment;
        ka.a_2.p(this$0, "this$0");
        RecyclerView $selectPhotoList = this.recyclerView;
        ka.a_2.p($selectPhotoList, "$selectPhotoList");
        PhotoGridLayoutManager gridLayoutManager = this.layoutManager;
        ka.a_2.p(gridLayoutManager, "$gridLayoutManager");
        // i2 and i4 are the new and old vertical scroll positions. The grid height is split into 4
        // rows when the tab limit is 0, else 6; e.g. height 1200 with limit 0 gives 300, so a jump
        // from 100 to 500 (400) pauses loading.
        int scrollDelta = Math.abs(i2 - i4);
        int i7 = ((PhotoUiState) this$0.getViewModel().uiState.getValue()).tabState.limit == 0 ? 4 : 6;
        int selImageHeight = $selectPhotoList.getHeight() / i7;
        // scrollLoadRequested makes the pause happen only once, and an empty grid never triggers
        // it.
        if (!this$0.scrollLoadRequested && gridLayoutManager.getItemCount() > 0) {
            if (scrollDelta > selImageHeight) {
                this$0.scrollLoadRequested = true;
                com.bumptech.glide.Glide.with(this$0.requireContext().getApplicationContext()).pauseRequests();
            }
        }
    }
}
