/*
 * Runs the upload use case inside the worker and turns the outcome it records into a WorkManager
 * result. The collector writes into a shared Ref that starts as a failure, so a run that records
 * nothing still ends as a failure. After collection finishes and a one-second pause, a success
 * carrying UploadCompletedEvent produces total and completed counts as output data. A success
 * carrying UploadErrorEvent produces failure data with its picture id. Any other payload or a
 * Failure produces failure data with an empty picture id.
 */
package app.order

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import jp.pelterio.photoprint2.ui.order.UploadAllWorker
import jp.pelterio.photoprint2.ui.order.UploadAllWorker.Companion.buildErrorData
import kotlinx.coroutines.delay
import event.UploadCompletedEvent
import event.UploadErrorEvent
import result.Result
import app.usecase.UploadConfig
import app.interaction.ViewUpdateCollector
import kotlin.jvm.internal.Ref

suspend fun UploadAllWorker.uploadAllWorkResult(): ListenableWorker.Result {
    // This is the same key that startUploadAll writes, and 259200 is used when the key is absent.
    val expiresDays = inputData.getInt("INPUT_KEY_UPLOADED_IMAGE_LIFE_TIME", 259200)
    // The Ref gives the collector a holder it can overwrite, and whatever it holds after
    // collection is what gets mapped below.
    val result = Ref.ObjectRef<Result<Any?>>()
    result.element = Result.Failure(Exception("アップロード結果の判断ができませんでした"))
    // Progress and skipped pictures are published while the work runs; the run's end is kept.
    useCase(UploadConfig(expiresDays)).collect(ViewUpdateCollector(2, this, result))

    delay(1000)

    // The when covers both Result branches without else, so a new Result subtype would need a
    // branch here.
    return when (val uploadAllResult = result.element) {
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
            ListenableWorker.Result.failure(
                buildErrorData(
                    "",
                    uploadAllResult.error,
                )
            )
        }
    }
}
