// Stands in for a shrunk static holder (not Play services): its members hand on to the libraries they were merged
// from. Dagger: y, z = dagger.internal.Preconditions.checkNotNullFromProvides. Hilt: Q0 =
// dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled. Navigation: W =
// androidx.navigation.fragment.NavHostFragment.findNavController.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composebridge.ComposeBridge;

// from. Dagger: y, z = dagger.internal.Preconditions.checkNotNullFromProvides. Navigation: W = NavHostFragment.findNavController. Hilt: Q0 =
// dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled.
// Stands in for: the shrunk merged holder com.google.android.gms.internal.measurement.j3_2 (R8 merged static
// functions of several libraries). Only the Compose members are here; each hands on to the real function.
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

    /** Modifier.aspectRatio(1f) */
    public static Modifier q(Modifier modifier) {
        return ComposeBridge.aspectRatio(modifier, 1.0F);
    }

    /** Modifier.padding(start, top, end, bottom); a set mask bit leaves that side at its default 0. */
    public static Modifier q1(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeBridge.padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** Modifier.padding(all) */
    public static Modifier o1(Modifier modifier, float all) {
        return ComposeBridge.padding(modifier, all, all, all, all);
    }

    /** The app's checkbox with its label (widget.Widgets.checkboxWithLabel), merged into this holder. */
    public static void c(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, String label, Modifier modifier,
            Composer composer, int changed, int defaults) {
        widget.Widgets.checkboxWithLabel(checked, onCheckedChange, label, modifier, composer, changed, defaults);
    }

    /** Spacer(modifier) */
    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
