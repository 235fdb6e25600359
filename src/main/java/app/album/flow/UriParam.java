/*
 * Immutable wrapper around one non-null Uri, with equality and hash taken from the Uri itself.
 */
package app.album.flow;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriParam {

    public final Uri uri;

    public UriParam(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Rejecting null here lets equals and hashCode use uri without checks.
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriParam)) {
            return false;
        }
        UriParam uriParam = (UriParam) obj;
        // Params are equal when their Uri objects compare equal, whether or not they are the same
        // instance.
        return Intrinsics.areEqual(this.uri, uriParam.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode() + 0;
    }

    public final String toString() {
        return "Param(uri=" + this.uri + ")";
    }
}
