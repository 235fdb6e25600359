/*
 * Navigation directions for one fixed action. Every instance carries the same action id, a picture
 * id and a tutorial-dialog flag, and getArguments packs the last two into a Bundle for the
 * destination. Equality and hashing look only at those two argument fields, never at the action
 * id.
 */
package app.order;

import jp.pelterio.PhotoPrint2.R;

public final class ActionOrderFragmentToConfirmSelectPhotoFragment implements androidx.navigation.NavDirections {
    public final int actionId;
    public final boolean isShowTutorialDialog;
    public final String pictureId;

    /**
     * The only constructor fixes pictureId to the empty string and the flag to false, so every
     * instance built here holds these same argument values.
     */
    public ActionOrderFragmentToConfirmSelectPhotoFragment() {
        this.pictureId = "";
        this.isShowTutorialDialog = false;
        this.actionId = R.id.action_orderFragment_to_confirmSelectPhotoFragment;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionOrderFragmentToConfirmSelectPhotoFragment)) {
            return false;
        }
        ActionOrderFragmentToConfirmSelectPhotoFragment actionOrderFragmentToConfirmSelectPhotoFragment = (ActionOrderFragmentToConfirmSelectPhotoFragment) other;
        return ka.a_2.f(this.pictureId, actionOrderFragmentToConfirmSelectPhotoFragment.pictureId) && this.isShowTutorialDialog == actionOrderFragmentToConfirmSelectPhotoFragment.isShowTutorialDialog;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        // The Bundle keys match the field names, so a destination reading these arguments has to
        // use exactly these strings.
        bundle.putString("pictureId", this.pictureId);
        bundle.putBoolean("isShowTutorialDialog", this.isShowTutorialDialog);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return (this.isShowTutorialDialog ? 1 : 0) + (this.pictureId.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "ActionOrderFragmentToConfirmSelectPhotoFragment(pictureId=" + this.pictureId + ", isShowTutorialDialog=" + this.isShowTutorialDialog + ")";
    }
}
