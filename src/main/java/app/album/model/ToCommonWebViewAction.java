/*
 * NavDirections from the paper-size screen to the common web view, carrying one url argument.
 * Equality and hashing use url alone, since actionId is always the same resource id.
 */
package app.album.model;

import android.os.Bundle;

import d0.d1_2;

import jp.pelterio.PhotoPrint2.R;

public final class ToCommonWebViewAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String url;

    public ToCommonWebViewAction(String url) {
        ka.a_2.p(url, "url");
        this.url = url;
        this.actionId = R.id.action_selectPaperSizeFragment_to_commonWebViewFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on every call, holding the url under the key "url".
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToCommonWebViewAction)) {
            return false;
        }
        // Two actions with equal url strings are equal, matching hashCode below.
        return ka.a_2.f(this.url, ((ToCommonWebViewAction) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return d1_2.l(new StringBuilder("ActionSelectPaperSizeFragmentToCommonWebViewFragment(url="), this.url, ")");
    }
}
