// Stands in for: the invented holder name defaults.Defaults (here only Image's default ContentScale.Fit); hands on.
package defaults;

import androidx.compose.ui.layout.ContentScale;

public final class Defaults {
    public static final ContentScale contentScale = ContentScale.Companion.getFit();
}
