package com.bumptech.glide;

import android.net.Uri;
import androidx.core.net.UriKt;
import java.io.File;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// core-ktx: j0 = androidx.core.net.toFile(Uri).
// Stands in for: the shrunk merged holder com.bumptech.glide.d_2 (not Glide). Only the Compose members are here;
// each hands on to the real function.
public final class d_2 {
    private d_2() {}

    public static File j0(Uri uri) {
        return UriKt.toFile(uri);
    }

    /** The API token as the upload infos keep it: URL-decoded (DecodeToken.kt). */
    public static String C(String token) {
        return jp.pelterio.photoprint2.data.repository.DecodeTokenKt.getDecodeToken(token);
    }

    /** Modifier.semantics(mergeDescendants, properties) */
    public static Modifier X(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * hilt-navigation-compose's createHiltViewModelFactory(owner): for an owner that is not a navigation back stack
     * entry it gives the owner's default factory, which for a Hilt fragment or activity is Hilt's factory.
     */
    public static ViewModelProvider.Factory o(ViewModelStoreOwner owner, Composer composer) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }
}
