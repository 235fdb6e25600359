// Stands in for: the shrunk merged holder rb.b_2. Only the Compose members are here; each hands on.
package rb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class b_2 {
    /** Composer.Empty */
    public static final Object k = Composer.Companion.getEmpty();
    /** ContentScale.Fit */
    public static final ContentScale o = ContentScale.Companion.getFit();
    /** ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed */
    public static final ViewCompositionStrategy g = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
}
