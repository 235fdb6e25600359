/*
 * Checks whether the saved cart project has already been ordered and, if so, wipes the local print
 * work tied to it. fetch delegates to clearOrderedProject, which reads the project id, gets a
 * token and loads the project record. When the project is ordered, it zeroes the id and deletes
 * picture rows, trimming and upload info, local JPG files and the print properties. The result is
 * true only when something was reset, and false when there is no project or it is not ordered yet.
 */
package app.cart

import android.content.Context
import app.photo.source.PictureSource
import coroutines.DispatcherHolder
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.data.repository.CartRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import kotlinx.coroutines.withContext
import logging.AppLog
import result.Result
import result.Success

// プロジェクトIDをもとに、プロジェクトレコード情報を取得
class CartProjectChecker(
    private val context: Context,
    private val cartRepository: CartRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val pictureRepository: PictureRepository,
    private val getTokenUseCase: GetTokenUseCase,
    dispatcher: d_2
) : PictureSource<Unit, Boolean>(dispatcher) {
    override suspend fun fetch(params: Unit) = clearOrderedProject()
    suspend fun clearOrderedProject(): Result<Boolean> {
        val projectId = printPropertyRepository.projectId
        AppLog.log()
        // プロジェクトIDがない場合は何もしない
        if (projectId <= 0) {
            // A zero or negative id means no project is saved, so no token is requested and
            // nothing is deleted.
            return Success(false)
        }
        // This call sits outside the try, so anything it throws skips the CartApiException handler
        // below.
        val token = getTokenUseCase.getToken(Unit).getOrThrow()
        try {
            val projectRecord = cartRepository.getProjectRecord(token, projectId)
            val data = projectRecord.getOrThrow()
            // 購入済み
            if (data.order_flg == 1) {
                AppLog.log()

                // プロジェクトIDをリセット
                printPropertyRepository.projectId = 0
                // DBに保存されている編集済み画像トリミング情報、アップロード情報を削除
                pictureRepository.deleteTrimmingInfoAndFileAll()
                pictureRepository.deleteUploadInfoAll()
                // DBに保存されている全画像情報を削除。
                pictureRepository.deleteAll()
                // ローカルに保存されたJPGを削除
                withContext(DispatcherHolder.background) {
                    // Only names ending in .jpg directly under filesDir are removed, and list()
                    // returning null skips the loop.
                    context.filesDir.list()
                        ?.filter { it.endsWith(".jpg") }
                        ?.forEach { it ->
                            AppLog.log()
                            context.deleteFile(it)
                        }
                }
                printPropertyRepository.clearAll()
            } else {
                return Success(false)
            }
        } catch (e: CartApiException) {
            // 500かつコード1000000000の場合のみプロジェクトIDをリセットし、
            // それ以外は回復不可エラーとして再送出
            when (e.statusCode) {
                500 -> {
                    // Only this exact 500 code counts as a stale project: the id is zeroed and the
                    // method reaches Success(true) without deleting any pictures or files.
                    if (e.code == 1000000000L.toString()) {
                        printPropertyRepository.projectId = 0
                    } else {
                        throw e
                    }
                }

                else -> {
                    throw e
                }
            }
        }
        return Success(true)
    }
}
