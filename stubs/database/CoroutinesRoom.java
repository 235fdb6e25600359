// Stands in for a shrunk static holder: androidx.room.CoroutinesRoom.execute under other names. execute runs a
// write in a transaction (as Room does for @Insert/@Update/@Query writes), executeWithCancellationSignal a query.
package database;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CoroutinesRoom {
    private CoroutinesRoom() {}

    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return androidx.room.CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object executeWithCancellationSignal(RoomDatabase db, boolean inTransaction,
            CancellationSignal cancellationSignal, Callable<R> callable, Continuation<? super R> continuation) {
        return androidx.room.CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable, continuation);
    }
}
