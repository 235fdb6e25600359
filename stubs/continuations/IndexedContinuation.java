// Stands in for a shrunk class of merged task continuations (com.google.android.gms.tasks.SuccessContinuation).
// Kind 6 = Remote Config's setDefaultsAsync tail: once the defaults are stored, the task completes with no value.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IndexedContinuation implements SuccessContinuation<Object, Void> {
    public final int kind;

    public IndexedContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
