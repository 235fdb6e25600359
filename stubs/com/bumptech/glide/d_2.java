// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// core-ktx: j0 = androidx.core.net.toFile(Uri).
package com.bumptech.glide;

import android.net.Uri;

import androidx.core.net.UriKt;

import java.io.File;

public final class d_2 {
    private d_2() {}

    public static File j0(Uri uri) {
        return UriKt.toFile(uri);
    }

    /** The API token as the upload infos keep it: URL-decoded (DecodeToken.kt). */
    public static String C(String token) {
        return jp.pelterio.photoprint2.data.repository.DecodeTokenKt.getDecodeToken(token);
    }
}
