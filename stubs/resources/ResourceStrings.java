// Stands in for: the invented holder name resources.ResourceStrings (Compose UI's stringResource); hands on.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ResourceStrings {
    public static String stringFor(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
