// Stands in for: the invented holder name uikit.UiHelpers (foundation's verticalScroll with its defaults, Compose UI's
// stringResource); hands on.
package uikit;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import resources.StringResources;

public final class UiHelpers {
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
