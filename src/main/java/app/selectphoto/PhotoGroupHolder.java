/*
 * Holds a GooglePhotoTabFragment, a list of items and their PhotoSource; the list is kept by
 * reference.
 */
package app.selectphoto;

import java.util.List;

import photosource.PhotoSource;

public final class PhotoGroupHolder {
    public final PhotoSource source;
    public final List items;
    public final GooglePhotoTabFragment fragment;

    public PhotoGroupHolder(GooglePhotoTabFragment fragment, List list, PhotoSource source) {
        this.fragment = fragment;
        this.items = list;
        this.source = source;
    }
}
