// Stands in for: the shrunk holder t.m0_2 (foundation-layout RowScope.weight); hands on.
package t;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class m0_2 {
    /** RowScope.weight(1f) */
    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
