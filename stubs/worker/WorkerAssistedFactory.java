// Stands in for androidx.hilt.work.WorkerAssistedFactory (hilt-work is not on the build's class path): what the
// assisted factory of one worker class implements.
package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
