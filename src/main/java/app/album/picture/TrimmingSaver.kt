/*
 * Saves a picture's new trim settings, then renders the trimmed region into a new JPEG in
 * app-private storage and points the picture at it. The steps run in a fixed order: store the trim
 * info, reload the picture with its trimming, check the source size, then crop and convert. After
 * that it writes the file, copies EXIF from the original, rebuilds the file, and finally updates
 * the picture and clears its upload info. Failures surface as domain exceptions, and a failed
 * rebuild also deletes the trimming.
 */
package app.album.picture

import android.content.Context
import android.net.Uri
import logging.AppLoggerHolder
import result.Success
import app.photo.source.PictureSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.TrimmingException
import jp.pelterio.photoprint2.common.exception.TrimmingStorageException
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher as c_2

class TrimmingSaver @Inject constructor(
    private val deleteTrimmingUseCase: PictureDeletionUseCase,
    private val pictureRepository: PictureRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val imageFileUtil: ImageFileUtil,
    @ApplicationContext private val context: Context,
    dispatcher: c_2,
) : PictureSource<TrimmedPictureParam, Unit>(dispatcher) {
    override suspend fun fetch(param: TrimmedPictureParam) = saveAndTrim(param)

    suspend fun saveAndTrim(param: TrimmedPictureParam): Success<Unit> {
        // Trim info is stored before the reload below, so the crop reads the new rect and
        // rotation.
        pictureRepository.updateTrimInfo(param.pictureId, param.trimRect, param.frameRotate)

        val pictureAndTrimming = pictureRepository.selectPictureAndTrimmingAsync(param.pictureId) ?: throw PictureNotFoundException()
        val printMedia = printPropertyRepository.getPaperSize(param.frameRotate)
        // Any failure while measuring or cropping, including the size check, is rethrown as
        // TrimmingException.
        val piece = try {
            val srcSize = imageFileUtil.getSize(pictureAndTrimming.picture.uri, procExif = true)
            // A size mismatch means the file on disk is not the one the user trimmed, for example
            // after it was replaced.
            if (param.orgSize != srcSize) throw FileNotFoundException("orgSize=${param.orgSize}, srcSize=$srcSize")

            imageFileUtil.readRotateResizeTrimming(pictureAndTrimming, printMedia)
        } catch (t: Throwable) {
            throw TrimmingException(t)
        }
        val rgb = imageFileUtil.rgbaToRgb(piece)

        // A random UUID name keeps each save from overwriting an earlier trimmed file.
        val fileName = "trimmed_photo_${UUID.randomUUID()}" + ".jpg"
        val saveSucceeded = imageFileUtil.saveImage(rgb, fileName, "jpeg", 96)
        if (!saveSucceeded) throw TrimmingStorageException("saveAndTrimming disk space not enough.")

        val orgExif = imageFileUtil.getExif(pictureAndTrimming.picture.uri)
        // The saved file is found again by the same name under filesDir, where its EXIF is read
        // and rebuilt.
        val file = File(context.filesDir, fileName)
        val trimmedExif = imageFileUtil.getExifByFile(file)

        // An IOException while copying EXIF is reported as a storage failure, not a trimming
        // failure.
        try {
            imageFileUtil.updateExif(orgExif, trimmedExif)
        } catch (_: IOException) {
            throw TrimmingStorageException("saveAndTrimming exif space not enough.")
        }
        val rebuildSucceeded = imageFileUtil.rebuildBrokenExifImage(file, piece, orgExif, quality = 96, "jpeg")
        if (!rebuildSucceeded) {
            // trimmedImage is brokenExif?
            // すぐにトリミングファイルを削除してしまう。
            deleteTrimmingUseCase.deletePicture(DeletePictureParam(param.pictureId, false))
            throw RecoverImageFileBrokenException()
        }
        // apply changes the loaded picture in place, so the log inside already prints the new
        // trimmed URI.
        val pic = pictureAndTrimming.picture.apply {
            trimmedUri = Uri.fromFile(file)
            AppLoggerHolder.instance.log("${pictureAndTrimming.picture.trimmedUri}")
        }
        pictureRepository.update(pic)
        pictureRepository.deleteUploadInfo(pic.pictureId)

        // The RGB bitmap is freed only after the file, EXIF and database updates have all
        // succeeded.
        rgb.recycle()

        return Success(Unit)
    }
}
