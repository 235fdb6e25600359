package app.selectphoto;

import listener.ItemListener;

/**
 * Item listener bound to one album id of the fragment.
 */
public final class AlbumClickListener implements ItemListener {
    public final GooglePhotoTabFragment fragment;
    public final String albumId;

    public AlbumClickListener(GooglePhotoTabFragment fragment, String str) {
        this.fragment = fragment;
        this.albumId = str;
    }
}
