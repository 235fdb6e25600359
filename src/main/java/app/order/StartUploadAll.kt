/*
 * Creates the project and prepares the pictures, and each getOrThrow stops the chain before any
 * work is enqueued. It then enqueues one UploadAllWorker and observes that worker's WorkInfo
 * LiveData as a flow on the main dispatcher. Each update goes to the upload callback and then
 * either clears the progress value or ends loading. A LiveData flow does not complete, so this
 * call stays suspended until its coroutine is cancelled.
 */
package app.order

import androidx.lifecycle.asFlow
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import jp.pelterio.photoprint2.ui.order.OrderViewModel
import jp.pelterio.photoprint2.ui.order.UploadAllWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun OrderViewModel.startUploadAll() {
    val result = createProjectUseCase.loadSafely(Unit)
    result.getOrThrow()

    val prepareResult = prepareUploadPictureUseCase.loadSafely(Unit)
    prepareResult.getOrThrow()

    // The lifetime goes to the worker under the input key that uploadAllWorkResult reads, and the
    // tag marks the request as the upload worker.
    val workRequest = OneTimeWorkRequestBuilder<UploadAllWorker>()
        .setInputData(
            workDataOf(
                "INPUT_KEY_UPLOADED_IMAGE_LIFE_TIME" to startupInfo.uploadedImagesLifetime,
            )
        )
        .addTag("UPLOAD_WORKER_TAG")
        .build()

    appCacheManager.enqueue(listOf(workRequest))

    withContext(Dispatchers.Main) {
        appCacheManager
            .getWorkInfoByIdLiveData(workRequest.id)
            .asFlow()
            .collectLatest { workInfo ->
                // The work's progress, result and errors become the upload state.
                workInfo?.let { OrderUploadCallback(this@startUploadAll, 2).invoke(it) }
                when (workInfo?.state) {
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.RUNNING -> {
                        // While the work is pending or running, the progress value is posted as
                        // null.
                        _progressUpdated.postValue(null)
                    }

                    WorkInfo.State.SUCCEEDED -> {
                        _isLoading.postValue(false)
                    }

                    else -> {
                        // Failed, cancelled or unknown states end the loading indicator too.
                        _isLoading.postValue(false)
                    }
                }
            }
    }
}
