// Stands in for: the invented holder name flags.ChangedFlags (Compose runtime's RecomposeScopeImplKt); hands on.
package flags;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
