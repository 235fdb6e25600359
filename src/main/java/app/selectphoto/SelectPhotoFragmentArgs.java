/*
 * Navigation arguments for the photo-selection screen: a picture id and a SelectPhotoActionMode.
 * fromBundle reads both keys, using an empty string when pictureId is absent and SELECT when
 * viewMode is absent, and throws IllegalArgumentException when a key is present but holds null.
 * equals, hashCode and toString cover both fields.
 */
package app.selectphoto;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import support.ArgChecker;

public final class SelectPhotoFragmentArgs implements NavArgs {

    public final String pictureId;
    public final SelectPhotoActionMode viewMode;

    /**
     * Only viewMode is checked here; fromBundle never passes a null pictureId.
     */
    public SelectPhotoFragmentArgs(String pictureId, SelectPhotoActionMode viewMode) {
        ArgChecker.checkNotNull(viewMode, "viewMode");
        this.pictureId = pictureId;
        this.viewMode = viewMode;
    }

    public static final SelectPhotoFragmentArgs fromBundle(Bundle bundle) {
        ArgChecker.checkNotNull(bundle, "bundle");
        // The class loader is set before reading so the enum stored under viewMode can be
        // deserialized.
        bundle.setClassLoader(SelectPhotoFragmentArgs.class.getClassLoader());
        // Used only when the key is absent; a present key holding null throws below.
        String str = "";
        if (bundle.containsKey("pictureId")) {
            str = bundle.getString("pictureId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"pictureId\" is marked as non-null but was passed a null value.");
            }
        }
        SelectPhotoActionMode selectPhotoActionMode;
        if (bundle.containsKey("viewMode")) {
            // bundle.get needs a Parcelable or Serializable type; Java enums are Serializable, so
            // this passes for SelectPhotoActionMode.
            if (!Parcelable.class.isAssignableFrom(SelectPhotoActionMode.class) && !Serializable.class.isAssignableFrom(SelectPhotoActionMode.class)) {
                throw new UnsupportedOperationException(SelectPhotoActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            selectPhotoActionMode = (SelectPhotoActionMode) bundle.get("viewMode");
            if (selectPhotoActionMode == null) {
                throw new IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing viewMode means SELECT.
            selectPhotoActionMode = SelectPhotoActionMode.SELECT;
        }
        return new SelectPhotoFragmentArgs(str, selectPhotoActionMode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectPhotoFragmentArgs)) {
            return false;
        }
        SelectPhotoFragmentArgs selectPhotoFragmentArgs = (SelectPhotoFragmentArgs) obj;
        // == is enough for viewMode because each enum constant is a single instance.
        return ArgChecker.areEqual(this.pictureId, selectPhotoFragmentArgs.pictureId) && this.viewMode == selectPhotoFragmentArgs.viewMode;
    }

    public final int hashCode() {
        // E.g. a pictureId hash of 2 and a viewMode hash of 5 give 2 * 31 + 5 = 67.
        return this.viewMode.hashCode() + (this.pictureId.hashCode() * 31);
    }

    public final String toString() {
        return "SelectPhotoFragmentArgs(pictureId=" + this.pictureId + ", viewMode=" + this.viewMode + ')';
    }
}
