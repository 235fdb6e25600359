/*
 * Reads and holds the photo confirmation screen's navigation arguments: a picture id and whether
 * to show the tutorial dialog. fromBundle fills in defaults for missing keys, and equals, hashCode
 * and toString use both fields.
 */
package app.confirmphoto;

import android.os.Bundle;

import ka.ArgChecker;
import androidx.navigation.NavArgs;

public final class ConfirmSelectPhotoFragmentArgs implements NavArgs {
    public final String pictureId;
    public final boolean isShowTutorialDialog;

    public ConfirmSelectPhotoFragmentArgs(String pictureId, boolean isShowTutorialDialog) {
        this.pictureId = pictureId;
        this.isShowTutorialDialog = isShowTutorialDialog;
    }

    public static final ConfirmSelectPhotoFragmentArgs fromBundle(Bundle bundle) {
        String string;
        ArgChecker.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the Bundle unparcels its contents with this class's loader.
        bundle.setClassLoader(ConfirmSelectPhotoFragmentArgs.class.getClassLoader());
        // A missing pictureId becomes the empty string, but a key that is present with a null
        // value is rejected with IllegalArgumentException.
        if (bundle.containsKey("pictureId")) {
            string = bundle.getString("pictureId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"pictureId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // Defaults to true when the key is absent, so the tutorial shows unless the caller turns
        // it off.
        boolean isShowTutorialDialog = bundle.containsKey("isShowTutorialDialog") ? bundle.getBoolean("isShowTutorialDialog") : true;
        return new ConfirmSelectPhotoFragmentArgs(string, isShowTutorialDialog);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfirmSelectPhotoFragmentArgs)) {
            return false;
        }
        ConfirmSelectPhotoFragmentArgs confirmSelectPhotoFragmentArgs = (ConfirmSelectPhotoFragmentArgs)object;
        String string = confirmSelectPhotoFragmentArgs.pictureId;
        if (!ArgChecker.areEqual(this.pictureId, string)) return false;
        if (this.isShowTutorialDialog != confirmSelectPhotoFragmentArgs.isShowTutorialDialog) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.pictureId.hashCode();
        int flag = this.isShowTutorialDialog ? 1 : 0;
        // Combines the two fields with a multiplier of 31. For example, an empty pictureId hashes
        // to 0, so with the flag true the result is 31 * 0 + 1 = 1.
        int result = 31 * idHash + flag;
        return result;
    }

    @Override
    public String toString() {
        return "ConfirmSelectPhotoFragmentArgs(pictureId=" + this.pictureId + ", isShowTutorialDialog=" + this.isShowTutorialDialog + ")";
    }
}
