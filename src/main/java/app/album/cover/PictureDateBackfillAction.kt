/*
 * Fills in the shooting date for local pictures that have not been checked yet. Every stored
 * picture is loaded, and each one with album type LOCAL and isDateChecked false gets tookAt from
 * the EXIF data at its URI. The picture is then flagged as checked and written back, so later runs
 * skip it.
 */
package app.album.cover

import album.AlbumType
import app.photo.source.PictureSource
import javax.inject.Inject
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Success
import java.io.FileNotFoundException

/**
 * Reads the EXIF shooting date of local pictures whose date has not been checked yet.
 */
class PictureDateBackfillAction @Inject constructor(
    private val pictureRepository: PictureRepository,
    private val imageFileUtil: ImageFileUtil,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Unit>(dispatcher) {

    override suspend fun fetch(request: Unit): Success<Unit> {
        return backfillTookAt()
    }

    private suspend fun backfillTookAt(): Success<Unit> {
        val pictures = pictureRepository.selectAll()
        pictures.forEach { picture ->
            if (picture.albumType == AlbumType.LOCAL && !picture.isDateChecked) {
                // 本体だけに存在するpictureだけチェック
                try {
                    picture.tookAt = imageFileUtil.getDateTimeOriginalByExif(picture.uri)
                } catch (fe: FileNotFoundException) {
                    // missing file: marked as checked without a date
                } catch (e: Exception) {
                    // Any other failure is wrapped and ends the loop, leaving this picture
                    // unchecked. Pictures updated earlier in the same run keep their saved state.
                    throw PhotoAppException(null, e, true)
                }
                // A FileNotFoundException also reaches this line, so the picture is marked checked
                // with tookAt left unchanged.
                picture.isDateChecked = true
                // Each picture is saved as soon as it is checked, not in one batch at the end.
                pictureRepository.update(picture)
            }
        }
        return Success(Unit)
    }
}
