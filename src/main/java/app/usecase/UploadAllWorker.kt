/*
 * Builds a cold Flow that uploads each picture with a positive quantity whose upload info is
 * missing or no longer valid, and reports each step as an event wrapped in Success. On collection
 * it reads all pictures once, fixes the current time, and counts totals before uploading the stale
 * pictures one at a time. Progress and warning events advance one shared counter. Error events end
 * the flow early with no completion event. UploadCompletedEvent is emitted only after the loop
 * finishes, with both of its counts equal to the total.
 */
package app.usecase

import event.UploadCompletedEvent
import event.UploadErrorEvent
import event.UploadProgressEvent
import event.UploadWarningEvent
import java.io.FileNotFoundException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Failure
import result.Result
import result.Success

/**
 * [PictureRepository]に保持している写真データをすべてアップロードするワーカー。
 *
 * アップロードに失敗した場合は[UploadErrorEvent]を返し、失敗するまでに状態を[UploadProgressEvent]で報告。
 * アップロード済みで有効期間内の写真についてはアップロードしない(バイパスする)。
 */
class UploadAllWorker(val pictureRepository: PictureRepository) {

    /**
     * Nothing runs until the flow is collected, and each collection re-reads the repository. Every
     * emit in this body is a Success, so failures reach the collector as error or warning events,
     * not as Failure.
     */
    operator fun invoke(config: UploadConfig): Flow<Result<Any?>> = flow {
        //アップロードまたはバイパス対象の写真
        val pictures = pictureRepository.selectPictureAndUploadInfoAll()
        // Captured once so every picture's validity is judged against the same instant. The
        // timeout is scaled from seconds to milliseconds, so 600 seconds becomes 600000 ms.
        val currentTimeMillis = System.currentTimeMillis()
        //未アップロード or アップロード済みだが無効な写真
        val notUploadedImageList = pictures
                .filter { it.picture.quantity > 0 }
                .filter { it.uploadInfo == null || !it.uploadInfo!!.isUploadedImageAvailable(currentTimeMillis, config.timeoutSeconds * 1000L) }
        //アップロード対象となる写真の合計
        val requiresUploadTotalCount = pictures
                .filter { it.picture.quantity > 0 }
                .size
        //アップロード済みの写真の件数(有効期間内でバイパスする写真を含む)
        var uploadedCount = requiresUploadTotalCount - notUploadedImageList.size

        // uploadedCount starts at the number of bypassed pictures. For example, with 5 pictures
        // needing upload and 2 of them stale, it starts at 3, so progress counts include bypassed
        // pictures.
        notUploadedImageList.forEach {
            //アップロード処理で失敗した場合に要るIDを保持
            val pictureId = it.picture.pictureId
            //トリミングデータを取得
            val request = pictureRepository.selectPictureAndTrimmingAsync(pictureId)

            // If no trimming request can be loaded, the picture's data is removed and the whole
            // run stops, so the remaining pictures are not attempted.
            if (request == null) {
                //アップロード対象が読み込めなかった場合は以降の処理を継続しない。
                //無効な写真の情報を削除
                pictureRepository.deleteUploadInfo(pictureId)
                pictureRepository.deleteTrimmingInfoAndFile(pictureId)
                // The picture record itself is deleted last, after its upload info and its
                // trimming info and file.
                pictureRepository.deleteByPictureId(pictureId)
                //アップロードできない旨をイベント送信
                emit(Success(UploadErrorEvent(
                        requiresUploadTotalCount,
                        uploadedCount,
                        pictureId,
                        FileNotFoundException("UploadAllWorker selectPictureAndTrimmingAsync is null.")
                )))
                // Because forEach is inline, this return ends the whole flow, not just this
                // iteration, and no UploadCompletedEvent follows.
                return@flow
            } else {
                //アップロード実行
                //アップロードAPIの実行結果によって分岐
                when (val result = pictureRepository.uploadPicture(request)) {
                    is Success -> {
                        // Incremented before emitting, so the event's count includes the picture
                        // just uploaded.
                        uploadedCount++
                        //アップロード成功したことをイベント送信
                        emit(Success(UploadProgressEvent(
                                requiresUploadTotalCount,
                                uploadedCount
                        )))
                    }
                    is Failure -> {
                        // Image-file errors still count as processed and only emit a warning, so
                        // the loop continues. The final completion event then reports total equal
                        // to total even though some pictures failed.
                        when (val error = result.error) {
                            //画像ファイルの問題でアップロードに失敗した場合は全体を停止しない
                            is FileNotFoundException, is UploadImageException, is RecoverImageFileBrokenException -> {
                                //アップロードに失敗した写真があることをイベント送信
                                uploadedCount++
                                emit(Success(UploadWarningEvent(
                                        requiresUploadTotalCount,
                                        uploadedCount,
                                        pictureId,
                                        error
                                )))
                            }
                            //APIがエラーが返却された場合、エラーコードによって処理が分岐
                            is UploadApiException -> {
                                // Only code "2" is treated as a per-picture warning. Any other API
                                // code stops the run.
                                when (error.code) {
                                    //全体を停止しない場合
                                    "2" -> {
                                        //アップロードに失敗した写真があることをイベント送信
                                        uploadedCount++
                                        emit(Success(UploadWarningEvent(
                                                requiresUploadTotalCount,
                                                uploadedCount,
                                                pictureId,
                                                error
                                        )))
                                    }
                                    //エラーの場合全体を停止
                                    else -> {
                                        // The reported count excludes this picture, because the
                                        // counter is not incremented on a stopping error.
                                        emit(Success(UploadErrorEvent(
                                                requiresUploadTotalCount,
                                                uploadedCount,
                                                pictureId,
                                                error
                                        )))
                                        return@flow
                                    }
                                }
                            }
                            else -> {
                                // Any exception type not matched above is treated as fatal and
                                // stops the run.
                                emit(Success(UploadErrorEvent(
                                        requiresUploadTotalCount,
                                        uploadedCount,
                                        pictureId,
                                        error
                                )))
                                // Leaves the flow entirely, so pictures later in the list are
                                // neither uploaded nor reported.
                                return@flow
                            }
                        }
                    }
                }
            }
        }

        //すべての写真がアップロードに成功
        emit(Success(UploadCompletedEvent(
                requiresUploadTotalCount,
                requiresUploadTotalCount
        )))
    }

}
