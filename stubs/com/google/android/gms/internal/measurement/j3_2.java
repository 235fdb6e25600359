// Stands in for a shrunk static holder (not Play services): its members hand on to the libraries they were merged
// from. Dagger: y, z = dagger.internal.Preconditions.checkNotNullFromProvides. Navigation: W = NavHostFragment.findNavController. Hilt: Q0 =
// dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;

public final class j3_2 {
    private j3_2() {}

    public static <T> T y(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T z(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** NavHostFragment.findNavController (navigation-fragment). */
    public static androidx.navigation.NavController W(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public static boolean Q0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
