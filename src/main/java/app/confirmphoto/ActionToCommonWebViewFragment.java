/*
 * Navigation action from the photo confirmation screen to the common web view screen, carrying one
 * url argument. getActionId and getArguments supply the destination id and a Bundle, while equals,
 * hashCode and toString depend only on url.
 */
package app.confirmphoto;

import android.os.Bundle;

import d0.LogLevels;
import jp.pelterio.PhotoPrint2.R;
import ka.ArgChecker;
import androidx.navigation.NavDirections;

public final class ActionToCommonWebViewFragment
implements NavDirections {
    public final String url;
    public final int actionId;

    public ActionToCommonWebViewFragment(String url) {
        this.url = url;
        // The action id is fixed for the class, so two instances differ only in url.
        this.actionId = R.id.action_confirmSelectPhotoFragment_to_commonWebViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key "url"; a null url goes into the Bundle as a null string.
        bundle.putString("url", this.url);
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
        if (!(object instanceof ActionToCommonWebViewFragment)) {
            return false;
        }
        ActionToCommonWebViewFragment actionToCommonWebViewFragment = (ActionToCommonWebViewFragment)object;
        String string = actionToCommonWebViewFragment.url;
        if (!ArgChecker.areEqual(this.url, string)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes url alone, to agree with equals.
        int hash = this.url.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return LogLevels.build(new StringBuilder("ActionConfirmSelectPhotoFragmentToCommonWebViewFragment(url="), this.url, ")");
    }
}
