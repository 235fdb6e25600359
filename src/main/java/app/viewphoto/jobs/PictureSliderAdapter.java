/*
 * Pager adapter backed by a mutable list of pictures. The item count is the list size, and each
 * page is a new SinglePhotoPageFragment that gets only its picture id. The two lookup helpers
 * throw IllegalArgumentException for a position at or past the end of the list.
 */
package app.viewphoto.jobs;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import core.ArgChecker;

import java.util.ArrayList;

import kotlin.Pair;

import jp.pelterio.photoprint2.data.db.picture.Picture;

import logging.AppLog;

import logging.AppLoggerHolder;

import text.TextUtil;

public final class PictureSliderAdapter extends FragmentStateAdapter {
    /**
     * Public and changed in place by callers; getItemCount reads its size at the moment it is
     * called.
     */
    public final ArrayList<Picture> pictures = new ArrayList<>();

    public PictureSliderAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        ArgChecker.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int getItemCount() {
        return this.pictures.size();
    }

    public final String getPictureIdAt(int i) {
        ArrayList<Picture> pictures2 = this.pictures;
        // Only the upper bound is checked. Example: with 3 pictures, position 3 throws
        // IllegalArgumentException, while a negative position reaches ArrayList.get and throws
        // IndexOutOfBoundsException there.
        if (pictures2.size() > i) {
            return ((Picture) pictures2.get(i)).getPictureId();
        }
        throw new IllegalArgumentException(TextUtil.formatWithInt("position ", i, " is out of range."));
    }

    public final boolean isSelectedAt(int i) {
        ArrayList<Picture> pictures2 = this.pictures;
        // Same bound rule as getPictureIdAt, returning the picture's selection flag instead of its
        // id.
        if (pictures2.size() > i) {
            return ((Picture) pictures2.get(i)).isSelect();
        }
        throw new IllegalArgumentException(TextUtil.formatWithInt("position ", i, " is out of range."));
    }

    @Override
    public final Fragment createFragment(int i) {
        AppLog appLog = AppLoggerHolder.logger;
        ArrayList<Picture> pictures2 = this.pictures;
        ((Picture) pictures2.get(i)).getPictureId();
        Object[] args = new Object[0];
        appLog.getClass();
        AppLog.logDebug(args);
        // A new page fragment on each call; the pager decides when pages are created.
        SinglePhotoPageFragment singlePhotoPageFragment = new SinglePhotoPageFragment();
        // The page gets only the picture id, not the Picture object, in its arguments, which the
        // fragment manager keeps when it recreates the page.
        singlePhotoPageFragment.setArguments(BundleKt.bundleOf(new Pair<>(SinglePhotoPageFragment.ARG_PICTURE_ID, ((Picture) pictures2.get(i)).getPictureId())));
        return singlePhotoPageFragment;
    }
}
