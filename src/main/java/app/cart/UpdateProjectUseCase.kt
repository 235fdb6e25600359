/*
 * Sends the current picture set to the server-side cart project for mail printing, only when
 * isMailPrint is true and businessMode is 6 or 7. Otherwise it returns ProjectResult(0, false). In
 * the active case it gets a token and checks each LOCAL picture with uploadUseCase. Any picture
 * that fails the check is deleted with its related data, and PictureNotFoundException is thrown.
 * If all pass, the pictures and print properties are serialized with Moshi and sent under the
 * stored projectId. Every failure is rethrown.
 */
package app.cart

import album.AlbumType
import app.album.flow.UriParam
import storage.FileStore as DoFileStoreUseCase
import logging.AppLog
import app.photo.source.PictureSource
import result.Failure
import result.Result
import result.Success
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.data.api.cart.ProjectJson
import jp.pelterio.photoprint2.data.repository.CartRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2

class UpdateProjectUseCase(
    private val moshi: Moshi,
    private val cartRepository: CartRepository,
    private val pictureRepository: PictureRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val getTokenUseCase: GetTokenUseCase,
    private val uploadUseCase: DoFileStoreUseCase,
    dispatcher: d_2
): PictureSource<UpdateProjectParams, ProjectResult>(dispatcher){
    override suspend fun fetch(param: UpdateProjectParams): Result<ProjectResult> {
        return updateProject(param)
    }

    suspend fun updateProject(updateProjectParams: UpdateProjectParams): Result<ProjectResult> {

        AppLog.log()
        val businessMode = updateProjectParams.businessMode

        AppLog.log(businessMode)
        // Example: isMailPrint true with businessMode 5 skips everything and returns projectId 0
        // with false.
        if (updateProjectParams.isMailPrint && (businessMode == 6 || businessMode == 7)) {
            val token = getTokenUseCase(Unit).value
            // 存在しないリソースを削除する
            val ids = mutableListOf<String>()
            // A null picture list leaves ids empty, so the JSON is still built and sent.
            pictureRepository.pictures.value?.forEach {
                if (it.albumType == AlbumType.LOCAL) {
                    val isExist = uploadUseCase(UriParam(it.uri))



                    // Only a false result marks the id; non-LOCAL pictures are never checked.
                    if (isExist.value.not()) ids += it.pictureId
                }
            }
            // 存在しないリソースをともなう写真はアップロードしない
            val json = if (ids.isEmpty()) {
                buildProjectJson()
            } else {
                // The deletions finish before the throw, so the caller sees
                // PictureNotFoundException with the records already removed and nothing sent.
                pictureRepository.deleteByPictureIds(ids)
                pictureRepository.deleteUploadInfos(ids)
                pictureRepository.deleteTrimmingInfoAndFiles(ids)
                throw PictureNotFoundException()
            }


            AppLog.log()
            val projectId = printPropertyRepository.projectId
            AppLog.log(projectId)
            // The update is sent even when projectId is 0.
            val updateProjectResult = projectId.let { cartRepository.updateProject(token, it, json) }
            when (updateProjectResult) {
                is Success -> {
                    return Success(ProjectResult(projectId, true))
                }
                is Failure -> {
                    // エラーコード 1000000000 の場合はプロジェクトIDと送信情報をリセットする
                    if (updateProjectResult.exception is CartApiException && (updateProjectResult.exception as CartApiException).code == "1000000000") {
                        // The reset runs before the rethrow below, so the next call starts from
                        // projectId 0 with no upload info.
                        printPropertyRepository.projectId = 0
                        pictureRepository.deleteUploadInfoAll()
                    }
                    // A Failure is never returned from this method; its exception is always thrown
                    // instead.
                    throw updateProjectResult.exception
                }
            }
        } else {
            return Success(ProjectResult(0, false))
        }
    }

    /**
     * Combines every picture with its upload info and the stored paper, product, color-adjust,
     * date-print and last upload type settings, under the fixed version "2.0.0".
     */
    private suspend fun buildProjectJson(): String {
        val pictures = pictureRepository.selectPictureAndUploadInfoAll()
        val projectJson = ProjectJson(
            paperId = printPropertyRepository.paperId,
            productId = printPropertyRepository.productId,
            colorAdjustFlg = printPropertyRepository.colorAdjustFlg,
            datePrintFlg = printPropertyRepository.getIsDatePrint(),
            uploadType = pictureRepository.lastUploadType,
            version = "2.0.0",
            pictures = pictures
        )
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        val adapter = moshi.adapter(ProjectJson::class.java).serializeNulls()
        return adapter.toJson(projectJson)
    }

}
