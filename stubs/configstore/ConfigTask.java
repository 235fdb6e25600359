// Stands in for the Task<ConfigContainer> that Remote Config's ConfigCacheClient.put answers with (firebase-config is
// not served): continueOnSuccess = Task.onSuccessTask of the real play-services Task it wraps.
package configstore;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ConfigTask {
    public final Task<ConfigSnapshot> task;

    public ConfigTask(Task<ConfigSnapshot> task) {
        this.task = task;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Task continueOnSuccess(Executor executor, SuccessContinuation continuation) {
        return task.onSuccessTask(executor, continuation);
    }
}
