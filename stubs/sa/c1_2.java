// Stands in for: the shrunk merged holder sa.c1_2. Only the Compose members are here; each hands on.
package sa;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import composebridge.ComposeBridge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class c1_2 {
    /** invalidApplier() */
    public static void X() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block) */
    public static void o0(Composer composer, Object value, Function2 block) {
        ComposeBridge.updaterSet(composer, value, block);
    }

    /** mutableStateOf(value) */
    public static MutableState g0(Object value) {
        return ComposeBridge.mutableState(value);
    }

    /** StateFlow.collectAsState() */
    public static State s(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 8, 0);
    }
}
