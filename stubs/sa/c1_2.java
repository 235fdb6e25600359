// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: K = androidx.room.CoroutinesRoom.execute for a write in a transaction, L = CoroutinesRoom.execute for a query.
package sa;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class c1_2 {
    private c1_2() {}

    public static <R> Object K(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object L(RoomDatabase db, boolean inTransaction, CancellationSignal cancellationSignal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }
}
