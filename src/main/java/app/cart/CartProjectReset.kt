/*
 * Makes sure the signed-in user has a usable cart project id before work goes on. fetch delegates
 * to resetProject, which needs a login and a user id, creates and stores a new project when none
 * is saved, and otherwise loads the saved project's record. An unordered project is kept. An
 * ordered one has its local picture data wiped and ends in ProjectDuplicateException. A failed
 * lookup clears the id and upload info and then rethrows the error.
 */
package app.cart

import android.content.Context
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.ProjectDuplicateException
import jp.pelterio.photoprint2.data.repository.CartRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import jp.pelterio.photoprint2.data.repository.TokenRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import logging.AppLog
import result.Failure
import result.Result
import result.Success

class CartProjectReset(
    private val context: Context,
    private val tokenRepository: TokenRepository,
    private val cartRepository: CartRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: d_2
) : PictureSource<Unit, Unit>(dispatcher) {
    override suspend fun fetch(params: Unit) = resetProject()
    suspend fun resetProject(): Result<Unit> {
        // ログイン状態
        if (!tokenRepository.isLogin().getOrThrow()) {
            // A missing login and a missing user id raise the same 401 exception, so callers
            // cannot tell them apart by status.
            throw CartApiException(401)
        }
        val token = tokenRepository.getRawToken()!!
        // userIdがnullの場合はシステムエラー
        if (tokenRepository.getUserId() == null) {
            throw CartApiException(401)
        }

        val projectId = printPropertyRepository.projectId
        AppLog.log()
        // プロジェクトIDがなければ新しくプロジェクトIDを取得して保存
        if (projectId <= 0) {
            AppLog.log()
            // If createProject fails, getOrThrow throws before anything is stored, and otherwise
            // the returned id is saved as is.
            val response = cartRepository.createProject(token).getOrThrow()
            printPropertyRepository.projectId = response
            return Success(Unit)
        }
        // プロジェクトIDがあるのでプロジェクトレコードを取得
        val projectRecord = cartRepository.getProjectRecord(token, projectId)
        AppLog.log(projectRecord.toString())
        when (projectRecord) {
            // 成功したら、プロジェクトIDが使用ずみかどうかわかる
            is Success -> {
                val data = projectRecord.value
                // 使用ずみの時のみ、リセットする。
                if (data.order_flg == 1) {
                    // プロジェクトIDをリセット
                    printPropertyRepository.projectId = 0
                    // DBに保存されている編集済み画像トリミング情報、アップロード情報を削除
                    pictureRepository.deleteTrimmingInfoAndFileAll()
                    pictureRepository.deleteUploadInfoAll()
                    // DBに保存されている全画像情報を削除。
                    pictureRepository.deleteAll()
                    // ローカルに保存されたJPGを削除
                    val listFiles = context.filesDir.list()
                    listFiles?.filter {
                        it.endsWith(".jpg")
                    }?.forEach {
                        AppLog.log()
                        context.deleteFile(it)
                    }
                    printPropertyRepository.clearAll()
                    // ここ通過したら、必ず重複エラーが出るようにする
                    throw ProjectDuplicateException()
                }
            }
            // 通信エラーなら、レコードが見つからないと判断し、プロジェクトidをリセット
            is Failure -> {
                // Any lookup failure, not only a missing record, drops the id and the upload info,
                // so the next call creates a new project while trimming info and picture rows
                // stay.
                printPropertyRepository.projectId = 0
                pictureRepository.deleteUploadInfoAll()
                throw projectRecord.error
            }
        }
        // Reached only when the record loaded and order_flg is not 1.
        return Success(Unit)
    }
}
