// Stands in for: the shrunk merged holder jf.c0_2. Only the Compose members are here; each hands on.
package jf;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class c0_2 {
    /** Modifier.verticalScroll(state) */
    public static Modifier e0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() */
    public static ScrollState N(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** stringResource(id) */
    public static String W(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
