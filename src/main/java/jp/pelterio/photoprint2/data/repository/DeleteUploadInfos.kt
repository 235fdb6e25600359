/*
 * Deletes upload info for the given picture IDs at most 100 IDs per DAO call, so 250 IDs make
 * three calls of 100, 100 and 50.
 */
package jp.pelterio.photoprint2.data.repository

suspend fun PictureRepositoryImpl.deleteUploadInfos(pictureIds: List<String>) {
    pictureIds.chunked(100).forEach { chunkedPictureIds ->
        pictureUploadInfoDao.deleteByPictureIds(chunkedPictureIds)
    }
}
