// Stands in for a shrunk name: Executors.INSTANCE = Firebase's direct executor (FirebaseExecutors.directExecutor()),
// which runs each task at once on the calling thread.
package executors;

import com.google.firebase.concurrent.FirebaseExecutors;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor INSTANCE = FirebaseExecutors.directExecutor();

    private Executors() {}
}
