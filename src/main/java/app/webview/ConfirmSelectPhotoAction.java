/*
 * Navigation directions from the common web view to the confirm-photo screen, carrying a picture
 * id and a tutorial flag as bundle arguments. Both values are fixed at empty and false, so every
 * instance builds the same bundle and all instances compare equal.
 */
package app.webview;

import android.os.Bundle;

import checks.ArgChecker;
import jp.pelterio.PhotoPrint2.R;
import androidx.navigation.NavDirections;

public final class ConfirmSelectPhotoAction implements NavDirections {

    public final String pictureId = "";

    public final boolean isShowTutorialDialog = false;

    public final int actionId;

    public ConfirmSelectPhotoAction() {
        this.actionId = R.id.action_commonWebViewFragment_to_confirmSelectPhotoFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle holding the two fields under their own names.
        Bundle bundle = new Bundle();
        bundle.putString("pictureId", this.pictureId);
        bundle.putBoolean("isShowTutorialDialog", this.isShowTutorialDialog);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality ignores actionId, which is the same for every instance.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmSelectPhotoAction)) {
            return false;
        }
        ConfirmSelectPhotoAction confirmSelectPhotoAction = (ConfirmSelectPhotoAction) obj;
        return ArgChecker.areEqual(this.pictureId, confirmSelectPhotoAction.pictureId) && this.isShowTutorialDialog == confirmSelectPhotoAction.isShowTutorialDialog;
    }

    /**
     * The hash is pictureId's hash times 31, plus 1 when the tutorial flag is set or 0 when it is
     * not.
     */
    public final int hashCode() {
        int hashCode = this.pictureId.hashCode() * 31;
        boolean showTutorial = this.isShowTutorialDialog;
        int i = 1;
        if (!showTutorial) {
            i = showTutorial ? 1 : 0;
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionCommonWebViewFragmentToConfirmSelectPhotoFragment(pictureId=");
        sb2.append(this.pictureId);
        sb2.append(", isShowTutorialDialog=");
        sb2.append(this.isShowTutorialDialog);
        sb2.append(')');
        return sb2.toString();
    }
}
