package app.selectphoto;

import photosource.PhotoSource;

/**
 * Holds a GooglePhotoTabFragment and one PhotoSource, both final and set once with no null checks.
 */
public final class PhotoSelectionHolder {
    public final PhotoSource source;
    public final GooglePhotoTabFragment fragment;

    public PhotoSelectionHolder(GooglePhotoTabFragment fragment, PhotoSource source) {
        this.fragment = fragment;
        this.source = source;
    }
}
