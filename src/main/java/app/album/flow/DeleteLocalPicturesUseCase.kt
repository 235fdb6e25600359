/*
 * For every stored picture whose album type is LOCAL, asks the file store to load its URI and
 * collects the ids whose result data is false. Those ids then have their trimming info and files,
 * upload infos and picture rows deleted through the repository. The run starts from
 * PictureSource's fetch with a Unit parameter and returns Success(Unit) on both paths.
 */
package app.album.flow

import album.AlbumType
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import logging.AppLoggerHolder
import result.Result
import result.Success
import storage.FileStore

class DeleteLocalPicturesUseCase(private val owner:FileStore,private val pictureRepository:PictureRepository, dispatcher: d_2) :
    PictureSource<Unit, Unit>(dispatcher) {
    override suspend fun fetch(params: Unit): Result<Unit> {
        return deleteLocalPictures()
    }

    suspend fun deleteLocalPictures() : Result<Unit> {
        val logger = AppLoggerHolder.logger
        logger.debug()

        val pictureList = pictureRepository.selectAll()
        var successCount = 0
        val failedPictureIds = mutableListOf<String>()
        pictureList.forEach {
            if(it.albumType == AlbumType.LOCAL){
                val uriResult = owner.loadSafely(param = UriParam(it.uri))
                if(uriResult.data()){
                    successCount++
                } else {
                    failedPictureIds.add(it.pictureId)
                }
            }
        }

        // When every check passed, it returns early and makes no repository delete call.
        if(failedPictureIds.isEmpty())return Success(Unit)

        pictureRepository.deleteTrimmingInfoAndFiles(failedPictureIds)
        pictureRepository.deleteUploadInfos(failedPictureIds)
        pictureRepository.deleteByPictureIds(failedPictureIds)

         return  Success(
            Unit
        )
    }
}
