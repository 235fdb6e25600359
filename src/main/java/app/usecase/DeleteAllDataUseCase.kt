/*
 * Wipes all locally stored picture and print data. It clears the repository's trimming, upload and
 * picture records in that order, then matching files in the app's private files directory, then
 * the print settings store. fetch only delegates, and the result is Success whenever no step
 * throws.
 */
package app.usecase

import android.content.Context
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import app.photo.source.PictureSource
import result.Success

/**
 * 写真に関する情報とファイル、印刷設定を全て削除するユースケースです.
 */
class DeleteAllDataUseCase(
    val context: Context,
    val pictureRepository: PictureRepository,
    val printPropertyRepository: PrintPropertyRepository,
    dispatcher: kotlinx.coroutines.CoroutineDispatcher
) : PictureSource<Unit, Unit>(dispatcher, 0) {

    override suspend fun fetch(m: Unit): Success<Unit> {
        return  deleteAllData()
    }

    /**
     * 写真に関する情報とファイル、印刷設定を全て削除します.
     */
    suspend fun deleteAllData(): Success<Unit> {
        // トリミング情報とファイルを全て削除
        pictureRepository.deleteTrimmingInfoAndFileAll()

        // アップロード済み情報を全て削除
        pictureRepository.deleteUploadInfoAll()

        // ピクチャに関する情報を全て削除
        pictureRepository.deleteAll()

        // list() can return null, in which case file deletion is skipped; the filter matches
        // ".jpg" anywhere in the name, so a file named a.jpg.tmp is removed too.
        context.filesDir.list()?.let { list ->
            list.toList().filter { it.contains(".jpg") }
                .forEach {
                    // jpgファイルを全て削除
                    logging.AppLoggerHolder.logger.log()
                    context.deleteFile(it)
                }
        }

        // 別レポジトリのデータを全て削除
        printPropertyRepository.clearAll()

        return Success(Unit)
    }
}
