package app.order

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import jp.pelterio.photoprint2.ui.order.UploadAllWorker
import jp.pelterio.photoprint2.ui.order.UploadAllWorker.Companion.buildErrorData
import kotlinx.coroutines.delay
import event.UploadCompletedEvent
import event.UploadErrorEvent
import event.UploadProgressEvent
import event.UploadWarningEvent
import result.Result
import app.usecase.UploadConfig

suspend fun UploadAllWorker.uploadAllWorkResult(): ListenableWorker.Result {
    // Falls back to 259200 when the caller supplied no lifetime value.
    val expiresDays = inputData.getInt("INPUT_KEY_UPLOADED_IMAGE_LIFE_TIME", 259200)
    // Starts as a failure so that a flow which emits nothing still yields a failed work result.
    var result: Result<Any?> =
        Result.Failure(Exception("アップロード結果の判断ができませんでした"))
    useCase(UploadConfig(expiresDays))
        .collect {
            // Only the last emitted value is kept; earlier emissions are overwritten.
            result = it
            // Progress and skipped pictures are reported while the work runs, in the keys the order screen reads.
            (it.value as? UploadProgressEvent)?.let { e -> setProgress(workDataOf("OUTPUT_KEY_TOTAL" to e.total, "OUTPUT_KEY_COMPLETED" to e.completed)) }
            (it.value as? UploadWarningEvent)?.let { e -> setProgress(Data.Builder().putAll(buildErrorData(e.pictureId, e.error)).putInt("OUTPUT_KEY_TOTAL", e.total).putInt("OUTPUT_KEY_COMPLETED", e.completed).build()) }
        }

    // Waits one second after the flow completes before the result is returned.
    delay(1000)

    return when (val uploadAllResult = result) {
        is Result.Success -> {
            when (val uploadedResult = uploadAllResult.data) {
                is UploadCompletedEvent -> {
                    ListenableWorker.Result.success(
                        workDataOf(
                            "OUTPUT_KEY_TOTAL" to uploadedResult.total,
                            "OUTPUT_KEY_COMPLETED" to uploadedResult.completed,
                        )
                    )
                }

                is UploadErrorEvent -> {
                    ListenableWorker.Result.failure(
                        buildErrorData(
                            uploadedResult.pictureId,
                            uploadedResult.error
                        )
                    )
                }

                else -> {
                    // Any handler variant other than Success or Error is reported as a failure
                    // with an empty message.
                    ListenableWorker.Result.failure(
                        buildErrorData(
                            "",
                            RuntimeException("アップロード状況が不明です"),

                            )
                    )
                }
            }
        }

        is Result.Failure -> {
            // A failed use case result becomes a work failure with an empty message and the
            // original exception.
            ListenableWorker.Result.failure(
                buildErrorData(
                    "",
                    uploadAllResult.error,
                )
            )
        }
    }
}
