package sa;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import composebridge.ComposeBridge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: K = androidx.room.CoroutinesRoom.execute for a write in a transaction, L = CoroutinesRoom.execute for a query.
// Stands in for: the shrunk merged holder sa.c1_2. Only the Compose members are here; each hands on.
public final class c1_2 {
    private c1_2() {}

    public static <R> Object K(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object L(RoomDatabase db, boolean inTransaction, CancellationSignal cancellationSignal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }

    /** kotlinx.coroutines' callUndeliveredElementCatchingException(onUndeliveredElement, element, existing) */
    public static kotlinx.coroutines.internal.UndeliveredElementException p(kotlin.jvm.functions.Function1 onUndeliveredElement,
            Object element, kotlinx.coroutines.internal.UndeliveredElementException existing) {
        return kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element, existing);
    }

    /** invalidApplier() */
    public static void X() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block) */
    public static void o0(Composer composer, Object value, Function2 block) {
        ComposeBridge.updaterSet(composer, value, block);
        // Compose 1.0's Layout set density, layout direction and view configuration one by one; a 1.7 node reads
        // its locals from the map that Layout sets with SetResolvedCompositionLocals, so the density step sets it too.
        if (block == i1.h_2.d) {
            ComposeBridge.updaterSet(composer, composer.getCurrentCompositionLocalMap(),
                    (Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        }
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
