// Stands in for: the invented holder name recompose.ChangedFlagsKt (Compose runtime's RecomposeScopeImplKt); hands on.
package recompose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlagsKt {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
