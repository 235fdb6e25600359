// Stands in for: the invented holder name layouts.RowWeight (foundation-layout's RowScope.weight(1f)); hands on.
package layouts;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    public static Modifier weighted(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
