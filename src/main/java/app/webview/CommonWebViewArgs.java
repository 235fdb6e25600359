/*
 * Holds the one required navigation argument, url, and converts it to and from a Bundle under the
 * key "url". Equality, hash and text form all go through url.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import checks.ArgChecker;

/**
 * Arguments of the common web view: the page to open.
 */
public final class CommonWebViewArgs implements NavArgs {
    public final String url;

    public CommonWebViewArgs(String url) {
        this.url = url;
    }

    public static final CommonWebViewArgs fromBundle(Bundle bundle) {
        ArgChecker.checkParameter(bundle, "bundle");
        bundle.setClassLoader(CommonWebViewArgs.class.getClassLoader());
        // A missing key and a null value are rejected separately, so an instance read from a
        // bundle always has a non-null url.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new CommonWebViewArgs(url);
    }

    /**
     * Always writes the key, so fromBundle accepts this bundle whenever url is non-null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommonWebViewArgs)) {
            return false;
        }
        return ArgChecker.areEqual(this.url, ((CommonWebViewArgs) object).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "CommonWebViewArgs(url=" + this.url + ")";
    }
}
