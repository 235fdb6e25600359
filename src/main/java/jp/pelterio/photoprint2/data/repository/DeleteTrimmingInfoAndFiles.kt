/*
 * Deletes the trimming info and file for each picture ID, one at a time, in list order.
 */
package jp.pelterio.photoprint2.data.repository

//トリミング情報を削除
suspend fun PictureRepositoryImpl.deleteTrimmingInfoAndFiles(pictureIds: List<String>) {
    pictureIds.forEach { pictureId ->
        deleteTrimmingInfoAndFile(pictureId)
    }
}
