/*
 * Handles the view-photo pager's arrow taps by kind: 1 steps back one page, any other kind hands
 * the tap to a new PagerClickListener built from the adapter and fragment.
 */
package photopager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.viewphoto.jobs.PagerClickListener;
import app.viewphoto.jobs.PictureSliderAdapter;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;

/**
 * The view-photo screen's pager buttons: kind 1 goes to the previous photo, kind 2 to the next one
 * (through the pager's next-page action, which loads more Google Photos at the end).
 */
public final class PhotoPagerClickListener implements View.OnClickListener {
    public final ViewPhotoFragment fragment;
    public final PictureSliderAdapter adapter;
    public final int kind;

    public PhotoPagerClickListener(ViewPhotoFragment fragment, PictureSliderAdapter adapter, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ViewPager2 pager = fragment.viewPager;
            // The one-argument setCurrentItem scrolls smoothly; on the first page it asks for -1,
            // which ViewPager2 clamps to 0, so nothing moves.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        } else {
            new PagerClickListener(adapter, fragment).onClick(view);
        }
    }
}
