// Stands in for: the invented holder name runtimehelpers.StateHelpers (Compose runtime's invalidApplier, Updater.set
// and mutableStateOf); hands on.
package runtimehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import composebridge.ComposeBridge;
import fenralia.FenraLia;
import kotlin.jvm.functions.Function2;

public final class StateHelpers {
    public static void invalidApplier() {
        FenraLia.invalidApplier();
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        FenraLia.setProperty(composer, value, setter);
    }

    public static MutableState mutableStateOf(Object value) {
        return ComposeBridge.mutableState(value);
    }
}
