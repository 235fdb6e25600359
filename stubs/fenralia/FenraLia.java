// Stands in for: the invented holder name fenralia.FenraLia (Compose runtime's invalidApplier, Updater.set and
// updateChangedFlags); hands on.
package fenralia;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class FenraLia {
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, setter) on the node being composed. */
    public static void setProperty(Composer composer, Object value, Function2 setter) {
        sa.c1_2.o0(composer, value, setter);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
