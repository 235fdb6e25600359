/*
 * Manages the selected-picture list and uploads each picture as a print-sized JPEG. The database
 * is read and written through three DAOs, with every suspend call moved onto the injected
 * dispatcher, and the DAOs' LiveData queries are exposed as properties. To upload, uploadPicture
 * first fetches Google Photos pictures with a retry loop, then builds a temporary file
 * (getUploadFile → createUploadTempFile) and checks login and the user id. It then calls upload,
 * which gets a token and posts the file, and records the result as PictureUploadInfo. The temp
 * file is removed through deleteUploadTempFile, and thrown errors come back as a Failure.
 */
package jp.pelterio.photoprint2.data.repository

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.LiveData
import com.bumptech.glide.d_2
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.ImageFileException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.data.api.upload.UploadApiResponse
import jp.pelterio.photoprint2.data.api.upload.UploadClient
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureAndUploadInfo
import jp.pelterio.photoprint2.data.db.picture.PictureDao
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureTrimmingDao
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfo
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfoDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLog
import result.Failure
import result.Result
import result.Success
import album.AlbumType
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import jp.pelterio.photoprint2.common.exception.UploadUserException
import logging.AppLoggerHolder

/**
 * 選択画像リポジトリ。
 *
 * 画像選択リストの取得・更新・アップロード用画像の作成・アップロードなどの操作を行う
 *
 * コンストラクタ:
 * @param context                   コンテキスト。
 * @param uploadClient              アップロードAPIクライアント。
 * @param tokenRepository           トークンリポジトリ。
 * @param printPropertyRepository   印刷属性リポジトリ。
 * @param googleTokenRepository     Google系トークンリポジトリ。
 * @param googlePhotoRepository     Googleフォトレポジトリ。
 * @param imageFileUtil             画像ファイルユーティリティ。
 * @param moshi                     moshi。
 * @param photoAppDatabase          DB。
 * @param startupInfo               起動定数。
 * @param dispatcher                コルーチンディスパッチャー。
 */
class PictureRepositoryImpl(
    private val context: Context,
    private val uploadClient: UploadClient,
    @JvmField internal val moshi: Moshi,
    private val imageFileUtil: ImageFileUtil,
    @JvmField internal val tokenRepository: TokenRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    @JvmField internal val googleTokenRepository: GoogleTokenRepository,
    @JvmField internal val googlePhotoRepository: GooglePhotoRepository,
    private val startupInfo: StartupInfo,
    private val dispatcher: CoroutineDispatcher,
    photoAppDatabase: PhotoAppDatabase
) : PictureRepository {

    /**
     * The suffix is appended to startupInfo.endpoint.uploadApi in upload with no separator
     * inserted, so the base value has to end where "upload" can follow directly.
     */
    companion object {
        /** アップロートURLの接尾辞 */
        private const val ENDPOINT_UPLOAD_SUFFIX = "upload"
    }

    /** 選択画像情報DAO */
    private val pictureDao: PictureDao = photoAppDatabase.pictureDao()

    /** 選択画像トリミング情報DAO */
    private val pictureTrimmingDao: PictureTrimmingDao = photoAppDatabase.pictureTrimmingDao()

    /** アップロード情報DAO */
    @JvmField
    internal val pictureUploadInfoDao: PictureUploadInfoDao = photoAppDatabase.pictureUploadInfoDao()

    init {
        AppLog.debug()
        AppLog.debug()
        AppLog.debug()
        AppLog.debug()
        AppLog.debug()
        AppLog.debug()
    }

    /** 画像のLiveData */
    override val pictures: LiveData<List<Picture>> = pictureDao.selectAll()

    /** 商品の総数のLiveData */
    override val totalQuantity: LiveData<Int?> = pictureDao.totalQuantity()

    /** トリミング情報リストのLiveData */
    override val pictureTrimmings: LiveData<List<PictureTrimming>> = pictureTrimmingDao.selectAll()

    /** 選択数を取得します。 */
    override val selectCount: Int
        get() = (pictures.value?.size ?: 0)

    /**
     * Read from startupInfo on every access rather than cached, so a changed startup value is
     * picked up by the next upload.
     */
    private val lastUploadEndpoint: String
        get() = startupInfo.endpoint.uploadApi


    override val lastUploadType: String
        get() = startupInfo.uploadType

    /**
     * アップロード用の一時ファイルを作成します。
     * @param pictureData   写真データ。
     * @return  一時ファイル。
     */
    @Suppress("ThrowsCount", "TYPE_ALIAS")
    internal suspend fun createUploadTempFile(pictureData: PictureAndTrimming): File {
        // Assigned only in the branch where saveImage succeeds; every other path throws, so the
        // return at the end always sees a value.
        var tempFile: File

        try {
            // アップロード用一時ファイル名
            val filename = "${pictureData.picture.filename}.jpg"

            // Orientation is chosen from the source size alone: 4000x3000 or 3000x3000 gives 0,
            // while 3000x4000 gives 90, and that value picks the paper size and becomes
            // frameRotate of any automatic crop.
            val imageSize = imageFileUtil.getSize(pictureData.picture.uri, true)
            val paperOrientation = if (imageSize.width >= imageSize.height) {
                // 横長・正方形の画像は回転なし
                0
            } else {
                // 縦長画像は90度
                90
            }

            // 出力先プリントサイズを取得
            val paperSize = printPropertyRepository.getPaperSize(paperOrientation)
            // A failed require throws IllegalArgumentException, which the final catch wraps as
            // ImageFileException.
            require(paperSize.width % 2 == 0 && paperSize.height % 2 == 0) { "paperSize must be even number. paperSize=$paperSize" }

            // EXIF情報を取得
            val exif = imageFileUtil.getExif(pictureData.picture.uri)

            // 出力先と入力画像のアスペクト
            val paperAspect = paperSize.width.toFloat() / paperSize.height
            val imageAspect = imageSize.width.toFloat() / imageSize.height
            // ユーザーが指定したトリミング情報
            val userTrimming = pictureData.trimming
            // Without a trimming of the user's, centre crop to the paper aspect; the crop is used
            // for this file only. Example with paper 1800x1200 (1.5): a 4000x2000
            // image (2.0) keeps width 3000, so left=500 and right=3500; a 4000x3000 image (1.33)
            // keeps height 2666, so top=167 and bottom=2833. When the aspects are equal, neither
            // branch runs and the trimming is left as it was.
            if (userTrimming == null && paperAspect < imageAspect) {
                // 出力用アスペクトの方が左右に比べて上下方向に縦長なので上下が同じ比率になるように左右をトリミング
                val resultWidth = (paperAspect * imageSize.height).toInt()
                val left = (imageSize.width / 2) - (resultWidth / 2)
                // The automatic crop is written into pictureData because readRotateResizeTrimming
                // takes the whole PictureAndTrimming and applies whatever trimming it holds.
                pictureData.trimming = PictureTrimming(
                    pictureId = pictureData.picture.pictureId,
                    left = left,
                    top = 0,
                    right = left + resultWidth,
                    bottom = imageSize.height,
                    frameRotate = paperOrientation
                )
            } else if (userTrimming == null && paperAspect > imageAspect) {
                // 出力用アスペクトの方が左右に比べて左右方向に横長なので左右が同じ比率になるように上下をトリミング
                val resultHeight = (imageSize.width / paperAspect).toInt()
                val top = (imageSize.height / 2) - (resultHeight / 2)
                pictureData.trimming = PictureTrimming(
                    pictureId = pictureData.picture.pictureId,
                    left = 0,
                    top = top,
                    right = imageSize.width,
                    bottom = top + resultHeight,
                    frameRotate = paperOrientation
                )
            }

            // アップロード用画像イメージを作成
            val outputImg = imageFileUtil.readRotateResizeTrimming(
                pictureData,
                paperSize,
                true
            )
            // Puts back the user's trimming, which is null whenever an automatic crop was made, so
            // deleteUploadTempFile later still sees no trimming and removes the temp file.
            pictureData.trimming = userTrimming
            val outputRgbImg = imageFileUtil.rgbaToRgb(outputImg)

            // A false result is treated as lack of disk space; the IOException thrown here is
            // turned into ImageFileException by the IOException catch below.
            val resultSave = imageFileUtil.saveImage(outputRgbImg, filename, "jpeg", 96)
            if (!resultSave) {
                throw IOException("createUploadTempFile disk not enough.")
            } else {
                // The saved file is looked up in context.filesDir under the same name that was
                // given to saveImage.
                tempFile = File(context.filesDir, filename)

                // 元画像のEXIF情報を保存した画像に反映
                val orientation = imageFileUtil.getExifByFile(tempFile)
                imageFileUtil.updateExif(exif, orientation)
            }

            // 保存した画像のEXIFが壊れていれば再構築
            val result = imageFileUtil.rebuildBrokenExifImage(
                tempFile,
                outputRgbImg,
                exif,
                96,
                "jpeg"
            )
            // A false result means the EXIF could not be rebuilt; the catch below replaces this
            // exception with a new one that keeps only a fixed message.
            if (!result) {
                throw RecoverImageFileBrokenException(
                    "filename=$filename, exif=$exif"
                )
            }

            // Googleフォトの場合は元ファイルを削除
            if (pictureData.picture.albumType == AlbumType.GOOGLE_PHOTO) {
                // 元ファイル
                val original = d_2.j0(pictureData.picture.uri)
                // For Google Photos pictures the downloaded source is removed once the upload
                // image exists; the Boolean from delete is ignored.
                original.delete()
            }
        } catch (e: FileNotFoundException) {
            // Must stay ahead of the IOException clause, because FileNotFoundException is an
            // IOException and would otherwise be wrapped as ImageFileException.
            throw e   // FileNotFoundExceptionは例外捕捉抜けるようにthrow
        } catch (e: ImageFileException) {
            throw e
        } catch (e: RecoverImageFileBrokenException) {
            throw RecoverImageFileBrokenException("createUploadTempFile failed.")
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so only this clause catches it; it
            // leaves as UploadOutOfMemoryException with an empty message when the error has none.
            throw UploadOutOfMemoryException(e.message ?: "")
        } catch (e: IOException) {
            throw ImageFileException("createUploadTempFile bitmap or Exif I/O failed.", e)
        } catch (e: Exception) {
            AppLog.error()
            // Any other exception, including the require failure on the paper size, is wrapped
            // with its message.
            throw ImageFileException("createUploadTempFile failed. ${e.message}", e)
        }
        return tempFile
    }

    /**
     * アップロード用の一時ファイルを削除します。
     * @param file      一時ファイルオブジェクト。
     */
    internal fun deleteUploadTempFile(
        pictureAndTrimming: PictureAndTrimming,
        file: File
    ) {
        // トリミング情報がない場合のみ一時ファイル削除
        if (pictureAndTrimming.trimming == null) {
            // Deletion happens only for untrimmed pictures. For the Google Photos source,
            // createUploadTempFile has already tried deleting the same file, and File.delete just
            // returns false when the file is gone.
            file.delete()

            // Googleフォトからの画像は一時ファイルだけでなく保存元のキャッシュも削除
            if (pictureAndTrimming.picture.albumType == AlbumType.GOOGLE_PHOTO) {
                // 保存元ファイル
                val fromFile = d_2.j0(pictureAndTrimming.picture.uri)
                fromFile.delete()
            }
        }
    }

    /**
     * A null sum from the DAO, as with no rows, is reported as 0.
     */
    override suspend fun getTotalQuantityAsync(): Int {
        return withContext(dispatcher) {
            pictureDao.totalQuantityAsync() ?: 0
        }
    }

    /**
     * 画像情報を取得します。
     *
     * @param pictureId     画像ID。
     * @return  画像情報。
     */
    private suspend fun selectPictureByPictureIdAsync(pictureId: String): Picture? {
        return withContext(dispatcher) {
            pictureDao.selectByPictureIdAsync(pictureId)
        }
    }

    /**
     * アップロード処理で使用するFileを取得します。
     *
     * @param pictureData   画像情報。
     * @return  アップロード処理で使用するFile。
     */
    internal suspend fun getUploadFile(pictureData: PictureAndTrimming): File {
        // withContext runs its block exactly once before returning, so file is assigned by the
        // time it is read after the block.
        var file: File
        withContext(dispatcher) {
            // アップロード用の一時ファイルを作成
            val trimmingFile = createUploadTempFile(pictureData)
            file = trimmingFile
        }
        return file
    }

    /**
     * アップロード情報を更新します。
     *
     * @param uploadInfo    アップロード情報。
     */
    internal suspend fun updateUploadInfo(uploadInfo: PictureUploadInfo) {
        withContext(dispatcher) {
            pictureUploadInfoDao.insert(uploadInfo)
        }
    }

    /**
     * アップロードを行います。
     *
     * @param uploadFile    アップロードするファイル。
     * @param filename      ファイル名（拡張子付き）。
     */
    @Suppress("RETURN_COUNT")
    internal suspend fun upload(uploadFile: File, filename: String): Result<UploadApiResponse> {
        // The returned Result is either the token failure unchanged, the client's own Success or
        // Failure, or a Failure wrapping UploadApiException when the server answered but reported
        // no success.
        var ret: Result<UploadApiResponse>
        withContext(dispatcher) {
            // トークンを取得
            val tokenResult = tokenRepository.getToken()
            ret = when (tokenResult) {
                is Success -> {
                    val token = tokenResult.value as String
                    // アップロード先を取得
                    val endpoint = "$lastUploadEndpoint$ENDPOINT_UPLOAD_SUFFIX"
                    val uploadResult = uploadClient.upload(token, uploadFile, filename, endpoint)
                    when (uploadResult) {
                        // 成功
                        is Success -> {
                            val response = uploadResult.value as UploadApiResponse
                            if (response.isSucceed()) {
                                uploadResult
                            } else {
                                try {
                                    // レスポンスエラー
                                    val code = if (response.errors.isNotEmpty()) {
                                        // Only the first error code is carried into the exception;
                                        // an empty error list gives an empty code.
                                        response.errors[0].code
                                    } else {
                                        ""
                                    }
                                    // Thrown and caught at once only to hand it back as a Failure;
                                    // nothing escapes this branch.
                                    throw UploadApiException(
                                        statusCode = response.status,
                                        message = "response=${uploadResult.value}",
                                        code = code
                                    )
                                } catch (e: Exception) {
                                    Failure(e)
                                }
                            }
                        }

                        // 失敗
                        is Failure -> {
                            uploadResult
                        }
                    }
                }

                // Token取得失敗
                is Failure -> {
                    tokenResult
                }
            }
        }
        return ret
    }

    override suspend fun selectPictureAndUploadInfoAll(): List<PictureAndUploadInfo> {
        return withContext(dispatcher) {
            pictureDao.selectPictureAndUploadInfoAll()
        }
    }

    override suspend fun selectAll(): List<Picture> {
        return withContext(dispatcher) {
            pictureDao.selectAllAsync()
        }
    }

    override suspend fun update(picture: Picture) {
        withContext(dispatcher) {
            pictureDao.update(picture)
        }
    }

    override fun selectPictureByPictureId(pictureId: String): LiveData<Picture?> {
        return pictureDao.selectByPictureId(pictureId)
    }

    /**
     * 画像とトリミング情報を取得します。
     *
     * @param pictureId 画像ID。
     * @return  画像＆トリミング情報。
     */
    override suspend fun selectPictureAndTrimmingAsync(pictureId: String): PictureAndTrimming? {
        return withContext(dispatcher) {
            pictureDao.selectPictureAndTrimmingAsync(pictureId)
        }
    }

    override suspend fun deleteAll() {
        withContext(dispatcher) {
            pictureDao.deleteAll()
        }
    }

    override suspend fun deleteByAlbumType(albumType: Int) {
        withContext(dispatcher) {
            pictureDao.deleteByAlbumType(albumType)
        }
    }

    override suspend fun deleteByPictureId(pictureId: String) {
        withContext(dispatcher) {
            pictureDao.deleteByPictureId(pictureId)
        }
    }

    override suspend fun deleteByPictureIds(pictureIds: List<String>) {
        withContext(dispatcher) {
            pictureDao.deleteByPictureIds(pictureIds)
        }
    }

    /**
     * The trimming row is deleted even when no picture row exists; when one does, its trimming
     * file is removed and trimmedUri is reset to Uri.EMPTY before the row is saved.
     */
    override suspend fun deleteTrimmingInfoAndFile(pictureId: String) {
        withContext(dispatcher) {
            // 画像
            val picture = selectPictureByPictureIdAsync(pictureId)
            if (picture != null) {
                picture.deleteTrimmingFile()
                picture.trimmedUri = Uri.EMPTY
                // Calls this class's update, which switches to the same dispatcher again.
                update(picture)
            }
            // トリミング情報
            pictureTrimmingDao.deleteByPictureId(pictureId)
        }
    }

    /**
     * Each picture's trimming file and Google Photos cached original are removed one by one, then
     * trimmedUri is cleared and the trimming rows are deleted in bulk; with no pictures only the
     * two bulk DAO calls do anything.
     */
    override suspend fun deleteTrimmingInfoAndFileAll() {
        withContext(dispatcher) {
            // 画像
            val pictures = selectAll()
            for (picture in pictures) {
                picture.deleteTrimmingFile()
                // Google Photoから取り込んだ画像の場合、キャッシュを削除
                picture.deleteGooglePhotoOriginalFile()
            }
            pictureDao.clearTrimmedUri()
            // トリミング情報
            pictureTrimmingDao.deleteAll()
        }
    }

    /**
     * Each id goes through the single-picture path with its own lookup and update; nothing here
     * wraps the loop in a transaction, so a throw partway leaves the earlier ids already cleared.
     */
    override suspend fun deleteTrimmingInfoAndFiles(pictureIds: List<String>) {
        withContext(dispatcher) {
            for (pictureId in pictureIds) {
                deleteTrimmingInfoAndFile(pictureId)
            }
        }
    }

    override suspend fun deleteUploadInfo(pictureId: String) {
        withContext(dispatcher) {
            pictureUploadInfoDao.deleteByPictureId(pictureId)
        }
    }

    override suspend fun deleteUploadInfoAll() {
        withContext(dispatcher) {
            pictureUploadInfoDao.deleteAll()
        }
    }

    /**
     * Keeps only the upload records saved with this token; uploadPicture stores the decoded token
     * in that field.
     */
    override suspend fun deleteUploadInfoByTokenNotEqual(token: String) {
        withContext(dispatcher) {
            pictureUploadInfoDao.deleteByTokenNotEqual(token)
        }
    }

    /**
     * Keeps only the upload records of this user id.
     */
    override suspend fun deleteUploadInfoByUserIdNotEqual(userId: Int) {
        withContext(dispatcher) {
            pictureUploadInfoDao.deleteByUserIdNotEqual(userId)
        }
    }

    override suspend fun deleteUploadInfos(pictureIds: List<String>) {
        withContext(dispatcher) {
            for (pictureId in pictureIds) {
                pictureUploadInfoDao.deleteByPictureId(pictureId)
            }
        }
    }

    override suspend fun insert(picture: Picture) {
        withContext(dispatcher) {
            pictureDao.insert(picture)
        }
    }

    /**
     * 画像情報リストを追加します。
     *
     * @param pictures  画像情報リスト。
     */
    override suspend fun insert(pictures: List<Picture>) {
        withContext(dispatcher) {
            pictureDao.insertAll(pictures)
        }
    }

    /**
     * A null result from the DAO is turned into an empty list.
     */
    override suspend fun selectAllByAlbumType(albumType: Int): List<Picture> {
        return withContext(dispatcher) {
            pictureDao.selectAllByAlbumType(albumType) ?: emptyList()
        }
    }

    override suspend fun updateQuantity(pictureId: String, quantity: Int) {
        withContext(dispatcher) {
            pictureDao.updateQuantity(pictureId, quantity)
        }
    }

    override suspend fun updateQuantityAll(quantity: Int) {
        withContext(dispatcher) {
            pictureDao.updateQuantityAll(quantity)
        }
    }

    /**
     * トリミング情報を更新します。
     *
     * @param pictureId 画像ID。
     * @param trimRect  矩形。
     * @param rotate    回転角度。
     */
    override suspend fun updateTrimInfo(
        pictureId: String,
        trimRect: Rect,
        rotate: Int
    ) {
        // The Rect edges are copied as they are, and rotate is stored as frameRotate, the same
        // field createUploadTempFile sets for automatic crops.
        withContext(dispatcher) {
            pictureTrimmingDao.insert(
                PictureTrimming(
                    pictureId = pictureId,
                    left = trimRect.left,
                    top = trimRect.top,
                    right = trimRect.right,
                    bottom = trimRect.bottom,
                    frameRotate = rotate
                )
            )
        }
    }

    /**
     * Every Exception thrown in the body, including those thrown inside onSuccess and onFailure,
     * is returned as Failure by the catch at the end.
     */
    override suspend fun uploadPicture(pictureData: PictureAndTrimming): Result<UploadApiResponse> = try {
        if ((pictureData.picture.albumType == AlbumType.GOOGLE_PHOTO)) {
            // アップロード前にgoogle photo APIで画像取得
            var retryCount = 0
            var googleRetry: Boolean
            do {
                // Checked at the top of each pass: three 401 answers raise retryCount from 0 to 3,
                // so the fourth pass throws ApiRetryException.
                if (retryCount > 2) throw ApiRetryException()
                // A failed token load is thrown here and ends up as Failure.
                googleTokenRepository.loadAccessToken().getOrThrow()
                // Reset on every pass so that only a 401, or a first 503, runs the download again.
                googleRetry = false
                val accessToken = googleTokenRepository.accessToken.value
                if (accessToken.isNullOrEmpty()) {
                    AppLoggerHolder.logger.warn()
                    throw PhotoAppException("google access token is null or empty.")
                }
                googlePhotoRepository.downloadPicture(
                    accessToken,
                    pictureData.picture,
                    false
                ).onSuccess {
                    // The picture now points at the downloaded file, which createUploadTempFile
                    // reads and then deletes.
                    pictureData.picture.uri = it.uri
                    AppLoggerHolder.logger.debug("${pictureData.picture.uri}")
                }.onFailure {
                    // Any other failure type is rethrown unchanged.
                    if (it !is GoogleApiException) throw it
                    // A code not listed here leaves googleRetry false, so the loop ends and the
                    // upload continues with the uri unchanged.
                    when (it.errorCode) {
                        401 -> { // unauthorized
                            retryCount++
                            googleRetry = true
                        }
                        429 -> { // rate limit
                            throw it
                        }
                        503 -> {
                            // A 503 is retried once after one second, and only while retryCount is
                            // still 0: after an earlier 401, retryCount is already 1, so the 503
                            // is thrown.
                            if (retryCount < 1) {
                                delay(1000L)
                                retryCount++
                                googleRetry = true
                            } else {
                                throw it
                            }
                        }
                        404 -> {
                            throw FileNotFoundException("google photo not found.")
                        }
                    }
                }
            } while (googleRetry)
        }

        // FileNotFoundException is tested before IOException so it passes through unchanged.
        // IOException becomes UploadStorageException and ImageFileException becomes
        // UploadImageException; every other exception is rethrown as it is.
        val file = try {
            getUploadFile(pictureData).also { file ->
                if (!file.isFile) throw FileNotFoundException("upload file invalid.")
            }
        } catch (e: Exception) {
            // 変換しない例外はそのまま再throwする
            when (e) {
                is FileNotFoundException -> {
                }
                is IOException -> throw UploadStorageException(e.message ?: "", e)
                is ImageFileException -> throw UploadImageException(e.message ?: "", e)
                is RecoverImageFileBrokenException -> {
                }
                is UploadOutOfMemoryException -> {
                }
                else -> {
                }
            }

            throw e
        }

        // A failed login check is thrown by getOrThrow; a false result is reported as an HTTP 401
        // CartApiException.
        if (!tokenRepository.isLogin().getOrThrow()) {
            // authorization error.
            throw CartApiException(HttpURLConnection.HTTP_UNAUTHORIZED, "login check failed.")
        }
        val rawApiToken = tokenRepository.getRawToken()
        // The value named context holds the token's user id and shadows the Context property for
        // the rest of this function; it is compared with the user id in the response.
        val context = tokenRepository.getUserId()
            ?: throw UploadUserException("token userId is null.")
        // This decoded token is what gets stored as PictureUploadInfo.token.
        val decodeToken = rawApiToken.getDecodeToken()

        // Passes the picture's filename, not the temp file's name with its .jpg suffix;
        // uploadPictureFile passes uploadFile.name instead.
        upload(
            file,
            pictureData.picture.filename
        ).onSuccess {
            // 旧元画像の削除
            deleteUploadTempFile(pictureData, file)
            // The temp file has already been deleted, so a throw from this check or the next one
            // leaves no file behind.
            if (!it.isSucceed()) throw UploadApiException(it.status, "response error. $it")

            // tokenのuserIdとapi responseのuserIdが異なる場合はエラー
            if (context != it.data[0].userId) {
                // An empty data list makes data[0] throw IndexOutOfBoundsException, which the
                // outer catch returns as Failure.
                throw UploadUserException("token userId and response userId dosen't match. userId=$context, response=$it")
            }
            // Only the first data entry is recorded, and uploadDate is the device clock in epoch
            // milliseconds.
            it.data.first().let { data ->
                // upload infoの追加
                updateUploadInfo(
                    PictureUploadInfo(
                        pictureId = pictureData.picture.pictureId,
                        imageId = data.imageId,
                        userId = context,
                        uploadDate = System.currentTimeMillis(),
                        name = data.name,
                        originalFileName = data.originalFileName,
                        tookAt = data.tookAt,
                        mime = data.meta.mime,
                        width = data.meta.width,
                        height = data.meta.height,
                        rotate = data.meta.rotate,
                        token = decodeToken
                    )
                )
            }
        }.onFailure {
            deleteUploadTempFile(pictureData, file)
            // On HTTP 400 the error body is parsed; when it carries status 500, the failure is
            // replaced by an UploadApiException with status code 400. A null errorBody throws, and
            // the outer catch returns that as Failure.
            if (it is ApiException && it.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                val errorResponse = moshi.adapter(UploadApiResponse::class.java)
                    .fromJson(it.errorBody!!)

                if (errorResponse?.status == 500) {
                    throw UploadApiException(it.statusCode)
                }
            }
            // Every failure path throws, so the whole expression yields the upload Result only on
            // success and Failure from the outer catch otherwise.
            throw it
        }
    } catch (e: Exception) {
        Failure(e)
    }

    /**
     * 画像をアップロードします。
     *
     * @param pictureData 画像＆トリミング情報。
     */
    internal suspend fun uploadPictureFile(pictureData: PictureAndTrimming): Result<UploadApiResponse> {
        // The temp file is deleted in finally whether upload returns or throws. This path skips
        // the Google Photos download, the login and user checks, and the upload-info record that
        // uploadPicture performs.
        return withContext(dispatcher) {
            // アップロード用ファイルを作成してアップロードし、終了後に一時ファイルを削除
            val uploadFile = getUploadFile(pictureData)
            try {
                upload(uploadFile, uploadFile.name)
            } finally {
                deleteUploadTempFile(pictureData, uploadFile)
            }
        }
    }
}
