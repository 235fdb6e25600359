package util;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Stands in for the shrinker-made static holder {@code util.SharedFunctions}, which merged functions of several
 * sources; only the members called are here, each handing on: navigate = the app's NavController navigation
 * helper (helpers.ListFactory.navigate, its last int the default-argument mask).
 */
public final class SharedFunctions {
    private SharedFunctions() {}

    public static void navigate(NavController navController, int destId, NavOptions navOptions, int defaultMask) {
        helpers.ListFactory.navigate(navController, destId, navOptions, defaultMask);
    }
}
