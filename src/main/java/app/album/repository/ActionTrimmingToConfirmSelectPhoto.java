/*
 * Navigation action from the trimming screen to the photo confirmation screen. It carries a
 * picture id and a tutorial-dialog flag, and packs both into a Bundle under the keys "pictureId"
 * and "isShowTutorialDialog". Equality and hashing use only those two values.
 */
package app.album.repository;

import android.os.Bundle;

import jp.pelterio.PhotoPrint2.R;
import androidx.navigation.NavDirections;

public final class ActionTrimmingToConfirmSelectPhoto implements NavDirections {
    public final int actionId;
    public final String pictureId;
    public final boolean showTutorialDialog;

    public ActionTrimmingToConfirmSelectPhoto(String pictureId) {
        this.pictureId = pictureId;
        // The flag is always false here, because no constructor in this class can set it to true.
        this.showTutorialDialog = false;
        // The action id is the same fixed resource for every instance, which is why equals and
        // hashCode can leave it out.
        this.actionId = R.id.action_trimmingFragment_to_confirmSelectPhotoFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("pictureId", this.pictureId);
        result.putBoolean("isShowTutorialDialog", this.showTutorialDialog);
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash dereferences pictureId directly, so a null id makes hashCode throw. equals
        // compares the id through areEqual instead.
        int result = this.pictureId.hashCode();
        result = 31 * result + (this.showTutorialDialog ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof ActionTrimmingToConfirmSelectPhoto)) {
            return false;
        }
        ActionTrimmingToConfirmSelectPhoto other = (ActionTrimmingToConfirmSelectPhoto) o2;
        if (!intrinsics.ArgChecker.areEqual(this.pictureId, other.pictureId)) {
            return false;
        }
        if (this.showTutorialDialog != other.showTutorialDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ActionTrimmingFragmentToConfirmSelectPhotoFragment(pictureId=").append(this.pictureId).append(", isShowTutorialDialog=").append(this.showTutorialDialog).append(')').toString();
    }
}
