// Stands in for: the shrunk holder androidx.compose.ui.layout.a_2 (Compose UI's LayoutKt); hands on.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    /** materializerOf: the real one is a ComposableLambda (composableLambdaInstance). */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl k(Modifier modifier) {
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }

    public static void a(Modifier modifier, Function2 content, MeasurePolicy policy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, policy, composer, changed, defaults);
    }
}
