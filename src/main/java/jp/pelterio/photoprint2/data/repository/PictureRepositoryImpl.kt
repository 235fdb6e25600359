package jp.pelterio.photoprint2.data.repository

import album.AlbumType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.ImageFileException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import jp.pelterio.photoprint2.common.exception.UploadUserException
import jp.pelterio.photoprint2.data.api.upload.UploadApiResponse
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfo
import logging.AppLoggerHolder
import result.Failure
import result.Result

@Singleton
class PictureRepositoryImpl @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    private val uploadApi: UploadApi,
    private val moshi: Moshi,
    private val pictureDao: PictureDao,
    override val recoverDao: RecoverDao,
    remoteConfig: FirebaseRemoteConfig
) : PictureRepositoryBase(remoteConfig, moshi, recoverDao) {

    /**
     * Every failure, including the ones thrown inside the callbacks below, is caught at the end
     * and returned as a Failure, so callers never see a thrown exception.
     */
    suspend fun uploadPicture(pictureData: PictureAndTrimming): Result<UploadApiResponse> = try {
        if ((pictureData.picture.albumType == AlbumType.GOOGLE_PHOTO)) {
            // アップロード前にgoogle photo APIで画像取得
            var retryCount = 0
            var googleRetry: Boolean
            // The loop runs at most three passes. Two 401 responses retry, and a third pass throws
            // ApiRetryException before any request is made.
            do {
                if (retryCount > 2) throw ApiRetryException(0)
                // The token is loaded again on each pass, so a retry after a 401 uses whatever
                // token the reload produces.
                googleTokenRepository.loadAccessToken().getOrThrow()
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
                    // The downloaded local uri replaces the picture's uri, so the upload steps
                    // below read the Google Photos copy and not the original reference.
                    pictureData.picture.uri = it.uri
                    AppLoggerHolder.logger.debug("${pictureData.picture.uri}")
                }.onFailure {
                    // Any other status code is neither retried nor thrown, so the loop ends and
                    // the upload goes on with the current uri.
                    if (it !is GoogleApiException) throw it
                    when (it.errorCode) {
                        401 -> { // unauthorized
                            retryCount++
                            googleRetry = true
                        }
                        429 -> { // rate limit
                            throw it
                        }
                        503 -> {
                            // A 503 is retried only while retryCount is still 0, after waiting one
                            // second. A 503 that follows a 401 retry is thrown.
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

        val file = try {
            // Only IOException and ImageFileException are wrapped into upload exceptions. Every
            // other exception, FileNotFoundException included, is rethrown unchanged.
            getUploadFile(pictureData).also { file ->
                if (!file.isFile) throw FileNotFoundException("upload file invalid.")
            }
        } catch (e: Exception) {
            // 変換しない例外はそのまま再throwする
            when (e) {
                is FileNotFoundException -> {
                }
                is IOException -> throw UploadStorageException(e.message, e)
                is ImageFileException -> throw UploadImageException(e.message, e)
                is RecoverImageFileBrokenException -> {
                }
                is UploadOutOfMemoryException -> {
                }
                else -> {
                }
            }

            throw e
        }

        // The login check and user id are taken before the upload, so a user who is not logged in
        // never sends a file.
        if (!tokenRepository.isLogin().getOrThrow()) {
            // authorization error.
            throw CartApiException(HttpURLConnection.HTTP_UNAUTHORIZED, 12, "login check failed.", null)
        }
        val rawApiToken = tokenRepository.getRawToken()
        val context = tokenRepository.getUserId()
            ?: throw UploadUserException("token userId is null.", 2)
        // The decoded token is kept with the upload info so the stored record shows which token
        // was used for this upload.
        val decodeToken = rawApiToken.getDecodeToken()

        upload(
            file,
            pictureData.picture.filename
        ).onSuccess {
            // 旧元画像の削除
            deleteUploadTempFile(pictureData, file)
            // The temp file is deleted before the status check, so it is gone even when the
            // response is treated as an error.
            if (!it.isSucceed()) throw UploadApiException(it.status, 28, "response error. $it", null)

            // tokenのuserIdとapi responseのuserIdが異なる場合はエラー
            if (context != it.data[0].userId) {
                throw UploadUserException("token userId and response userId dosen't match. userId=$context, response=$it", 2)
            }
            it.data.first().let { data ->
                // upload infoの追加
                updateUploadInfo(
                    PictureUploadInfo(
                        productId = pictureData.picture.pictureId,
                        imageId = data.imageId,
                        userId = context,
                        createdAt = System.currentTimeMillis(),
                        imageName = data.name,
                        uploadRequestFileName = data.originalFileName,
                        imageDate = data.tookAt,
                        imageMime = data.meta.mime,
                        imageWidth = data.meta.width,
                        imageHeight = data.meta.height,
                        imageRotate = data.meta.rotate,
                        apiToken = decodeToken
                    )
                )
            }
        }.onFailure {
            deleteUploadTempFile(pictureData, file)
            // Only a 400 whose error body parses with status 500 becomes an UploadApiException.
            // Any other failure is rethrown as it was received.
            if (it is ApiException && it.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                val errorResponse = moshi.adapter(UploadApiResponse::class.java)
                    .fromJson(it.errorBody!!)

                if (errorResponse?.status == 500) {
                    throw UploadApiException(it.statusCode, 30, null, null)
                }
            }
            throw it
        }
    } catch (e: Exception) {
        Failure(e)
    }
}
