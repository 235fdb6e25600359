/*
 * Wraps a single reference to the confirm-select fragment, which the Glide listener uses to reach
 * its view model.
 */
package app.confirmphoto;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;

public final class FragmentRef {
    public final ConfirmSelectPhotoFragment fragment;

    public FragmentRef(ConfirmSelectPhotoFragment confirmSelectPhotoFragment) {
        this.fragment = confirmSelectPhotoFragment;
    }
}
