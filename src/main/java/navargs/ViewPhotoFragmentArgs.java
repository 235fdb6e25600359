/*
 * Moves one required, non-null pictureId string between a navigation Bundle and a typed object.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Safe Args of viewPhotoFragment: the id of the picture to open.
 */
public final class ViewPhotoFragmentArgs implements NavArgs {

    public final String pictureId;

    public ViewPhotoFragmentArgs(String pictureId) {
        this.pictureId = pictureId;
    }

    public static ViewPhotoFragmentArgs fromBundle(Bundle bundle) {
        // Set so the bundle unparcels with this app's class loader.
        bundle.setClassLoader(ViewPhotoFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value both end in IllegalArgumentException, so
        // fromBundle never yields a null id.
        if (!bundle.containsKey("pictureId")) {
            throw new IllegalArgumentException("Required argument \"pictureId\" is missing and does not have an android:defaultValue");
        }
        String pictureId = bundle.getString("pictureId");
        if (pictureId == null) {
            throw new IllegalArgumentException("Argument \"pictureId\" is marked as non-null but was passed a null value.");
        }
        return new ViewPhotoFragmentArgs(pictureId);
    }

    /**
     * Writes under the same "pictureId" key fromBundle reads, so the two round-trip.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("pictureId", pictureId);
        return bundle;
    }
}
