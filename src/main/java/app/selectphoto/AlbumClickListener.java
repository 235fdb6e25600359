/*
 * MotionLayout transition listener bound to one fragment and one album id; of its four callbacks
 * only completion acts, calling showAlbum with the stored id, while start, change and trigger are
 * empty.
 */
package app.selectphoto;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class AlbumClickListener implements MotionLayout.TransitionListener {
    public final GooglePhotoTabFragment fragment;
    public final String albumId;

    public AlbumClickListener(GooglePhotoTabFragment fragment, String str) {
        this.fragment = fragment;
        // Stored as given, with no null check, and passed unchanged to showAlbum.
        this.albumId = str;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    /** Once the header has collapsed, the tab shows the tapped album. */
    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        fragment.showAlbum(albumId);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
