/*
 * Navigation action to the photo view, identified by the
 * action_selectPhotoFragment_to_viewPhotoFragment resource and carrying one non-null picture id as
 * the "pictureId" bundle argument; equality, hashing and toString depend only on that id.
 */
package app.selectphoto;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.pelterio.PhotoPrint2.R;
import strings.StringConcat;
import support.ArgChecker;

public final class ActionToViewPhoto implements NavDirections {
    public final int actionId;
    public final String pictureId;

    public ActionToViewPhoto(String pictureId) {
        // Rejected here so that hashCode, which calls pictureId.hashCode() without a check, cannot
        // meet null.
        ArgChecker.checkNotNull(pictureId, "pictureId");
        this.pictureId = pictureId;
        actionId = R.id.action_selectPhotoFragment_to_viewPhotoFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle on each call, so a caller that edits it leaves this action unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("pictureId", pictureId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return actionId;
    }

    /**
     * actionId is left out of the comparison because the constructor always sets it to the same
     * resource.
     */
    public final boolean equals(Object other) {
        return this == other
                || other instanceof ActionToViewPhoto
                && ArgChecker.areEqual(this.pictureId, ((ActionToViewPhoto) other).pictureId);
    }

    public final int hashCode() {
        return this.pictureId.hashCode();
    }

    public final String toString() {
        return StringConcat.joinString(new StringBuilder("ActionSelectPhotoFragmentToViewPhotoFragment(pictureId="), this.pictureId, ")");
    }
}
