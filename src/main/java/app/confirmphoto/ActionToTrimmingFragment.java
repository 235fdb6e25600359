/*
 * Navigation action from the photo confirmation screen to the trimming screen, carrying the id of
 * the picture to trim. It exposes a fixed action id and a Bundle holding that id, and bases
 * equality, hashing and its text form on pictureId alone.
 */
package app.confirmphoto;

import android.os.Bundle;

import d0.LogLevels;
import jp.pelterio.PhotoPrint2.R;
import ka.ArgChecker;
import androidx.navigation.NavDirections;

public final class ActionToTrimmingFragment
implements NavDirections {
    public final String pictureId;
    public final int actionId;

    public ActionToTrimmingFragment(String pictureId) {
        // pictureId is the only value checked here; the action id below is fixed for the class.
        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
        this.pictureId = pictureId;
        this.actionId = R.id.action_confirmSelectPhotoFragment_to_trimmingFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh Bundle is built on each call, so a caller can change it without affecting this
        // action.
        bundle.putString("pictureId", this.pictureId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToTrimmingFragment)) {
            return false;
        }
        ActionToTrimmingFragment actionToTrimmingFragment = (ActionToTrimmingFragment)object;
        String string = actionToTrimmingFragment.pictureId;
        if (!ArgChecker.areEqual(this.pictureId, string)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.pictureId.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return LogLevels.build(new StringBuilder("ActionConfirmSelectPhotoFragmentToTrimmingFragment(pictureId="), this.pictureId, ")");
    }
}
