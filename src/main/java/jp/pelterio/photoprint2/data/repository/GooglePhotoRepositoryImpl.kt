/*
 * Keeps the Google Photos side of the app in memory: a list of albums and a paged list of
 * pictures, each published to observers as a snapshot copy after every change. Fetch, refresh and
 * download calls reach GooglePhotoClient on the injected dispatcher and turn the client's
 * ApiException failures into app exceptions wrapped in Failure. A 429 is split by the quota name
 * found in the error body, and a 503 becomes GoogleApiUnavailableException; the daily quota and
 * 503 also save AlbumType.LOCAL as the selected album type. Picture paging keeps nextPageToken and
 * isAlbumLoadComplete across fetchPhotos calls, so a call with initFlg or a call to deletePhotos
 * must reset them before another album is loaded. Downloaded images are cached as jpg files in a
 * private app directory, each named from an MD5 of the picture id.
 */
package jp.pelterio.photoprint2.data.repository

import album.AlbumType
import android.content.Context
import android.net.Uri
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnknownException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitOrderException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitSelectException
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient
import jp.pelterio.photoprint2.data.api.google.GooglePhotoSearchRequest
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import logging.AppLog
import result.Failure
import result.Result
import result.Success
import androidx.core.net.toUri
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlow
import logging.AppLoggerHolder

/**
 * Holds mutable in-memory state (_pictureList, _albumList, paging fields) that every method reads
 * and writes directly. The helper blocks GetDeleteIdsBlock and ToggleSelectPictureBlock get this
 * instance, which is why the client, scrollPropertyRepository, _pictureList and _pictures are
 * internal rather than private.
 */
class GooglePhotoRepositoryImpl(
    private val context: Context,
    internal val googlePhotoClient: GooglePhotoClient,
    internal val scrollPropertyRepository: ScrollPropertyRepository,
    private val startupInfo: StartupInfo,
    private val dispatcher: CoroutineDispatcher
) : GooglePhotoRepository {
    /**
     * Constants used when building and matching Google Photos requests and errors.
     */
    companion object {
        /**
         * Name given to albums whose title is missing, when building albums.
         */
        private const val GOOGLE_PHOTO_DEFAULT_ALBUM_NAME = "未設定"
        /**
         * Name of the private directory, from context.getDir, where downloaded jpg files are kept
         * and later deleted.
         */
        private const val LOCAL_STORAGE_DIR = "google_photo"
        /**
         * Compiled as a regex and searched in a 429 error body. A match is handled as a daily
         * quota: the album type is switched to LOCAL and a Select or Order quota exception is
         * raised.
         */
        private const val QUOTA_LIMIT_PER_DAY = "ApiCallsPerProjectPerDay"
        /**
         * Searched the same way in a 429 body. A match raises
         * GooglePhotoQuotaLimitContinuableException and leaves the album type unchanged.
         */
        private const val QUOTA_LIMIT_PER_USER = "ReadsPerMinutePerUser"
    }

    /**
     * Working list of pictures for the album being browsed. Changes made to it only reach
     * observers when a copy is emitted to _pictures.
     */
    internal val _pictureList = mutableListOf<Picture>()

    /**
     * Working list of albums. fetchAlbumsBlock replaces it only after every page has loaded, and
     * its first entry is the virtual "all" album.
     */
    private val _albumList = mutableListOf<Album>()

    private val _albums: MutableSharedFlow<List<Album>> = MutableSharedFlow(
        replay = 1, // 新しくSubscribeした人には1個前の値を通知
        onBufferOverflow = BufferOverflow.DROP_OLDEST // バッファーがいっぱいの場合、一番古い値をdrop
    )
    /**
     * Returns the same MutableSharedFlow typed as SharedFlow, so collectors get the replayed
     * latest album list at once.
     */
    fun observeAlbums(): SharedFlow<List<Album>> {
        return _albums
    }

    /**
     * Each emit passes _pictureList.toList(), so observers get a snapshot list, not the mutable
     * working list.
     */
    internal val _pictures: MutableSharedFlow<List<Picture>> = MutableSharedFlow(
        replay = 1, // 新しくSubscribeした人には1個前の値を通知
        onBufferOverflow = BufferOverflow.DROP_OLDEST // バッファーがいっぱいの場合、一番古い値をdrop
    )
    /**
     * Like observeAlbums, this exposes the raw picture flow without the distinctUntilChanged
     * filtering that pictures applies.
     */
    fun observePictures(): SharedFlow<List<Picture>> {
        return _pictures
    }

    /**
     * Set once a search page comes back with no next page token. Together with a null
     * nextPageToken it stops further fetchPhotos calls from sending requests until it is reset.
     */
    private var isAlbumLoadComplete = false

    /**
     * Token for the next search page, carried between fetchPhotos calls so each call continues
     * where the last one stopped.
     */
    private var nextPageToken: String? = null

    override val albums: Flow<List<Album>> = _albums.asSharedFlow()

    /**
     * Consecutive lists with the same pictures and selection states are emitted only once to
     * collectors.
     */
    override val pictures: Flow<List<Picture>> = _pictures.distinctUntilChanged { old, new -> PicturesComparator(old, new) }

    init {
        AppLog.d(context)
        AppLog.d(googlePhotoClient)
    }

    /**
     * Counts the selected pictures in the working list each time it is read, so it reflects
     * toggles that have not been emitted yet.
     */
    override val selectCount: Int
        get() = _pictureList.count { it.isSelect }


    /**
     * Runs the paged album load on the dispatcher. The result is Success(true), or the first
     * page's Failure mapped by fetchAlbumsBlock.
     */
    override suspend fun fetchAlbums(accessToken: String): Result<*> {
        return withContext(dispatcher) {
            fetchAlbumsBlock(accessToken)
        }
    }

    /**
     * Loads about one screenful of pictures on the dispatcher. With initFlg true it clears paging
     * state and the list first, otherwise it appends the next pages of the current search.
     */
    override suspend fun fetchPhotos(
        accessToken: String,
        albumId: String,
        initFlg: Boolean
    ): Result<*> {
        return withContext(dispatcher) {
            fetchPhotosBlock(initFlg, albumId, accessToken)
        }
    }

    /**
     * Re-reads one picture's base URL and stores it in remoteUrl. An unknown pictureId returns
     * Success("") without calling the API.
     */
    override suspend fun refreshBaseUrl(accessToken: String, pictureId: String): Result<*> {
        return withContext(dispatcher) {
            // The flow emits the lookup result; filter drops a null, onEmpty then emits null, and
            // first() yields the picture or null.
            val picture = flow {
                emit(_pictureList.find { it.pictureId == pictureId })
            }
                .filter {
                    it !== null
                }
                .onEmpty {
                    emit(null)
                }
                .first() ?: return@withContext Success("")

            when (val result = getBaseUrl(accessToken, pictureId)) {
                is Success -> {
                    // The picture object is changed in place and then a fresh copy of the list is
                    // emitted, so observers see the new remoteUrl.
                    picture.remoteUrl = result.body
                    _pictures.emit(_pictureList.toList())
                    Success(result.body)
                }
                is Failure -> {
                    when (val throwable = result.throwable) {
                        is ApiException -> {
                            when (throwable.statusCode) {
                                // Auth and not-found errors are rewrapped as GoogleApiException,
                                // keeping the status code and the message (empty if null).
                                401, 404 -> {
                                    Failure(
                                        GoogleApiException(
                                            throwable.statusCode,
                                            throwable.message ?: ""
                                        )
                                    )
                                }
                                429 -> {
                                    // Each branch throws inside try so the catch turns the new
                                    // exception, or any failure from saveSelectAlbumType, into a
                                    // Failure result.
                                    try {
                                        val pQuotaLimitPerDay = Pattern.compile(QUOTA_LIMIT_PER_DAY)
                                        val pQuotaLimitPerUser = Pattern.compile(QUOTA_LIMIT_PER_USER)

                                        when {
                                            // Day quota is checked before the per-user quota. A
                                            // body naming both is handled as the daily limit.
                                            pQuotaLimitPerDay.matcher(throwable.errorBody ?: "").find() -> {
                                                scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                                throw GooglePhotoQuotaLimitSelectException(
                                                    throwable.statusCode,
                                                    throwable.errorBody
                                                )
                                            }
                                            pQuotaLimitPerUser.matcher(throwable.errorBody ?: "").find() -> {
                                                throw GooglePhotoQuotaLimitContinuableException(
                                                    throwable.statusCode,
                                                    throwable.errorBody
                                                )
                                            }
                                            else -> {
                                                // Unlike downloadPicture, a 429 naming neither quota
                                                // becomes GoogleApiUnknownException instead of
                                                // returning the original failure.
                                                throw GoogleApiUnknownException(
                                                    throwable.errorBody ?: ""
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                // Service unavailable switches the saved album type to LOCAL
                                // before failing, just like the daily quota.
                                503 -> {
                                    try {
                                        scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                        throw GoogleApiUnavailableException(
                                            throwable.statusCode,
                                            throwable.errorBody
                                        )
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                else -> {
                                    // Other status codes, and non-API failures, are passed through
                                    // unchanged.
                                    result
                                }
                            }
                        }
                        else -> {
                            result
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to GetDeleteIdsBlock, run on the dispatcher with this repository and the given
     * media item ids.
     */
    override suspend fun getDeleteIds(accessToken: String, mediaItemIds: List<String>): Result<List<String>> {
        return withContext(dispatcher) {
            GetDeleteIdsBlock(this@GooglePhotoRepositoryImpl, mediaItemIds, accessToken).run()
        }
    }

    /**
     * Maps a successful getMediaItem result to the item's baseUrl string; failures are returned as
     * they are.
     */
    private suspend fun getBaseUrl(accessToken: String, mediaItemId: String) = withContext(dispatcher) {
        when (val result = googlePhotoClient.getMediaItem(accessToken, mediaItemId)) {
            is Success -> Success(result.body.baseUrl)
            is Failure -> result
        }
    }

    /**
     * Makes sure a local copy of the picture exists and returns its eTag and Uri. The steps are:
     * base URL lookup, a cached-file check with an eTag HEAD request, then the download. Each
     * step's failure returns early with the mapped error.
     */
    override suspend fun downloadPicture(
        accessToken: String,
        picture: Picture,
        isThumbnailSize: Boolean
    ): Result<DownloadGooglePhotoResult> {
        // The album type saved whenever a quota or unavailable error stops the download.
        val albumType = AlbumType.LOCAL

        return withContext(dispatcher) {
            val baseUrlResult = getBaseUrl(accessToken, picture.pictureId)

            val baseUrl = when (baseUrlResult) {
                is Success -> {
                    baseUrlResult.body
                }
                is Failure -> {
                    // The base URL failure is returned from withContext, so no file path or
                    // download is attempted.
                    return@withContext when (val throwable = baseUrlResult.throwable) {
                        is ApiException -> {
                            when (throwable.statusCode) {
                                401, 404 -> {
                                    // Here the original throwable is passed as the cause, unlike
                                    // the matching branch in refreshBaseUrl.
                                    Failure(
                                        GoogleApiException(
                                            throwable.statusCode,
                                            throwable.message ?: "",
                                            baseUrlResult.throwable
                                        )
                                    )
                                }
                                429 -> {
                                    try {
                                        val pQuotaLimitPerDay = Pattern.compile(QUOTA_LIMIT_PER_DAY)
                                        val pQuotaLimitPerUser = Pattern.compile(QUOTA_LIMIT_PER_USER)

                                        when {
                                            pQuotaLimitPerDay.matcher(throwable.errorBody ?: "").find() -> {
                                                scrollPropertyRepository.saveSelectAlbumType(albumType)
                                                // A daily quota during download raises the Order
                                                // variant, while album and photo listing raise the
                                                // Select variant.
                                                throw GooglePhotoQuotaLimitOrderException(
                                                    throwable.statusCode,
                                                    throwable.errorBody
                                                )
                                            }
                                            pQuotaLimitPerUser.matcher(throwable.errorBody ?: "").find() -> {
                                                throw GooglePhotoQuotaLimitContinuableException(
                                                    throwable.statusCode,
                                                    throwable.errorBody
                                                )
                                            }
                                            else -> {
                                                // A 429 that names neither quota is returned as the
                                                // original base URL failure.
                                                baseUrlResult
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                503 -> {
                                    try {
                                        scrollPropertyRepository.saveSelectAlbumType(albumType)
                                        throw GoogleApiUnavailableException(
                                            throwable.statusCode,
                                            throwable.errorBody,
                                        )
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                else -> {
                                    baseUrlResult
                                }
                            }
                        }
                        else -> {
                            baseUrlResult
                        }
                    }
                }
            }

            // Thumbnail and full-size copies use different file names, so both can be cached at
            // once.
            val filePath = getTempFilePath(picture.pictureId, isThumbnailSize)

            // Decides whether a new download is needed: always for thumbnails, when no file
            // exists, or when the server eTag differs from the stored one.
            val downloadRequired = when {
                // サムネイルはダウンロード済みチェックなし。
                isThumbnailSize -> {
                    true
                }

                File(filePath).exists().not() -> {
                    AppLog.d()
                    true
                }
                else -> {
                    // A HEAD request on the base URL with the stored eTag. The eTag it returns is
                    // compared with picture.eTag, and when they are equal the cached file is kept.
                    val eTagResult = googlePhotoClient.headBaseUrl(baseUrl, picture.eTag)
                    when (eTagResult) {
                        is Success -> {
                            AppLog.d(picture.eTag, eTagResult.body)
                            val result = eTagResult.body != picture.eTag
                            result
                        }
                        is Failure -> {
                            return@withContext when (val throwable = eTagResult.throwable) {
                                is GoogleApiException -> {
                                    // Only a 503 GoogleApiException is mapped here (through
                                    // errorCode, not statusCode); any other failure of the eTag
                                    // check is returned unchanged.
                                    if (throwable.errorCode == 503) {
                                        try {
                                            scrollPropertyRepository.saveSelectAlbumType(albumType)
                                            throw GoogleApiUnavailableException(
                                                throwable.errorCode,
                                                throwable.message,
                                            )
                                        } catch (e: Exception) {
                                            Failure(e)
                                        }
                                    } else {
                                        eTagResult
                                    }
                                }
                                else -> {
                                    eTagResult
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when the file exists, it is not a thumbnail, and the eTag matched, so
            // the stored eTag and the picture's Uri are returned without a download. Since
            // thumbnails always download, the thumbnailUri branch is not taken here.
            if (downloadRequired.not()) {
                return@withContext Success(
                    DownloadGooglePhotoResult(
                        picture.eTag!!,
                        if (isThumbnailSize) {
                            picture.thumbnailUri
                        } else {
                            picture.uri
                        }
                    )
                )
            }

            // Thumbnails are requested scaled to at most 200 by 200. Full size uses the original
            // "=d" URL, and its maxSize of 3000 only passes the range check in
            // downloadGooglePhotoBlock.
            val downloadResult = downloadGooglePhoto(filePath, baseUrl, downloadOriginal = !isThumbnailSize, maxSize = if (isThumbnailSize) 200 else 3000)

            when (downloadResult) {
                is Success -> {
                    downloadResult
                }
                is Failure -> {
                    when (val throwable = downloadResult.throwable) {
                        is ApiException ->
                            when (throwable.statusCode) {
                                // Any 429 at download time is treated as the daily quota, with no
                                // check of the error body.
                                429 -> {
                                    try {
                                        scrollPropertyRepository.saveSelectAlbumType(albumType)
                                        throw GooglePhotoQuotaLimitOrderException(
                                            throwable.statusCode,
                                            throwable.errorBody
                                        )
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                503 -> {
                                    try {
                                        scrollPropertyRepository.saveSelectAlbumType(albumType)
                                        throw GoogleApiUnavailableException(
                                            throwable.statusCode,
                                            throwable.errorBody
                                        )
                                    } catch (e: Exception) {
                                        Failure(e)
                                    }
                                }
                                else -> {
                                    downloadResult
                                }
                            }
                        else ->
                            downloadResult
                    }
                }
            }
        }
    }

    /**
     * Refreshes one album's cover from its coverPictureId. An unknown albumId returns without
     * emitting.
     */
    override suspend fun refreshCoverPictureUri(accessToken: String, albumId: String) {
        withContext(dispatcher) {
            val album = _albumList.find { it.albumId == albumId } ?: return@withContext

            val baseUrlResult = getBaseUrl(accessToken, album.coverPictureId)

            when (baseUrlResult) {
                is Success -> {
                    // The cover is set to the base URL with a 200 by 200 size suffix, so "B"
                    // becomes "B=w200-h200".
                    album.coverPictureUri = Uri.parse("${baseUrlResult.body}=w200-h200")
                }
                is Failure -> {
                    // A failed lookup is only logged. The album list is still emitted below with
                    // the old cover.
                    AppLog.e(baseUrlResult.throwable)
                }
            }

            // Emitted in both cases so observers get a fresh snapshot after the attempt.
            _albums.emit(_albumList.toList())
        }
    }

    /***
     * Google Photo からピクチャーをダウンロードしてローカルに保存する。
     *
     * @param filePath String
     * @param baseUrl String
     * @param downloadOriginal どのサイズにするか
     * @param maxSize Int リサイズのサイズ
     */
    private suspend fun downloadGooglePhoto(
        filePath: String,
        baseUrl: String,
        downloadOriginal: Boolean,
        maxSize: Int
    ) = withContext(dispatcher) {
        // Argument order differs from this method's own parameters, so maxSize comes first for the
        // block.
        downloadGooglePhotoBlock(maxSize, filePath, downloadOriginal, baseUrl)
    }

    /***
     * GooglePhotoのダウンロードURLを取得する。
     *
     * @param baseUrl String ベースURL
     * @param maxWidth Int 最大の幅
     * @param maxHeight Int 最大の高さ
     * @return String
     */
    private fun getDownloadUrl(baseUrl: String, maxWidth: Int? = null, maxHeight: Int? = null): String {
        // Both sizes are needed for a scaled URL: baseUrl "B" with 200 and 200 gives
        // "B=w200-h200". If either is null it gives "B=d", the download form used for originals.
        return when {
            maxWidth != null && maxHeight != null ->
                "$baseUrl=w$maxWidth-h$maxHeight"
            else ->
                "$baseUrl=d"
        }
    }

    // "all" searches the whole library without an album filter.
    private fun getSearchRequest(albumId: String, nextPageToken: String?): GooglePhotoSearchRequest {
        // Every search asks for pages of 100 items, while fetchPhotosBlock stops after about 50
        // kept pictures. The rest of a page is still added to the list.
        return if (albumId == "all") {
            GooglePhotoSearchRequest(null, 100, nextPageToken, null)
        } else {
            GooglePhotoSearchRequest(albumId, 100, nextPageToken, null)
        }
    }

    /***
     * 指定した画像の格納先パスを取得する。
     *
     * @param imageId String 取得する画像のID
     * @return String ファイルパス
     */
    private fun getTempFilePath(imageId: String, isThumbnailSize: Boolean): String {
        // getDir creates the directory if needed and returns the same private location used by
        // deleteDownloadedPicture.
        val storage = context.getDir(LOCAL_STORAGE_DIR, Context.MODE_PRIVATE)

        val md5 = MessageDigest.getInstance("MD5")
        // The digest is read as a positive BigInteger and printed in hex. padStart restores
        // leading zeros so the name is always 32 characters.
        val md5ImageId = BigInteger(1, md5.digest(imageId.toByteArray()))
            .toString(16)
            .padStart(32, '0')

        val suffix = if (isThumbnailSize) {
            "_s"
        } else {
            "_org"
        }

        // Gives a path like <dir>/<32 hex chars>_s.jpg for a thumbnail or <dir>/<32 hex
        // chars>_org.jpg for the original.
        return "${storage.path}/$md5ImageId$suffix.jpg"
    }

    /**
     * Clears the albums and emits an empty list, so the replay cache no longer holds the old
     * albums.
     */
    override suspend fun deleteAlbums() {
        _albumList.clear()
        _albums.emit(_albumList.toList())
    }

    /**
     * Resets paging so the next fetchPhotos starts from the first page even when initFlg is false.
     */
    override suspend fun deletePhotos() {
        nextPageToken = null
        isAlbumLoadComplete = false
        _pictureList.clear()
        _pictures.emit(_pictureList.toList())
    }

    /**
     * Deletes every jpg file in the download directory, thumbnails and originals alike. A null
     * listing from storage.list() means nothing is deleted.
     */
    override suspend fun deleteDownloadedPicture() {
        withContext(dispatcher) {
            val storage = context.getDir(LOCAL_STORAGE_DIR, Context.MODE_PRIVATE)
            storage.list()?.filter {
                it.endsWith(".jpg")
            }?.forEach {
                val filePath = "${storage.path}/$it"
                File(filePath).takeIf { it.exists() }?.let { file ->
                    file.delete()
                    AppLog.d(file)
                }
            }
        }
    }

    /**
     * Replaces the pictures but leaves nextPageToken and isAlbumLoadComplete as they are, so
     * further fetches continue the earlier paging.
     */
    override suspend fun setPictures(list: List<Picture>) {
        _pictureList.clear()
        _pictureList.addAll(list)
        _pictures.emit(_pictureList.toList())
    }

    /**
     * For each id, the first matching picture is replaced by a copy whose isSelect is the inverse
     * of its current value. Ids not in the list are skipped, and an id given twice is flipped
     * twice. One emit follows the whole batch.
     */
    override suspend fun toggleSelectByPictureIds(isSelect: Boolean, pictureIds: List<String>) {
        pictureIds.forEach {
            val index = _pictureList.indexOfFirst { picture ->
                picture.pictureId == it
            }

            if (index >= 0) {
                _pictureList[index] = _pictureList[index]
                    .copy()
                    .apply {
                        this.isSelect = _pictureList[index].isSelect.not()
                    }
            }
        }

        _pictures.emit(_pictureList.toList())
    }

    /**
     * Delegates to ToggleSelectPictureBlock on the dispatcher, passing this repository, the retry
     * count and the picture id.
     */
    override suspend fun toggleSelectPicture(pictureId: String, retryCount: Int) {
        withContext(dispatcher) {
            ToggleSelectPictureBlock(this@GooglePhotoRepositoryImpl, retryCount, pictureId).run()
        }
    }

    /**
     * Loads every album page before touching state. Any failed page returns early and leaves
     * _albumList and the emitted albums as they were.
     */
    private suspend fun fetchAlbumsBlock(accessToken: String): Result<Boolean> {

        AppLoggerHolder.w()
        AppLoggerHolder.mark()

        val albumList = mutableListOf<Album>()
        var pageToken: String? = null

        do {

            // Requests 50 albums per page and loops until the response has no nextPageToken.
            when(val result = googlePhotoClient.getAlbums(accessToken, 50, pageToken)) {
                is Success -> {

                    // Albums whose mediaItemsCount is null are skipped. A null or "Untitled" title
                    // gets the default name, and the cover gets a 200 by 200 size suffix or
                    // Uri.EMPTY.
                    result.value.albums?.filter { it.mediaItemsCount != null }?.forEach {
                        val title = if(it.title == null || it.title == "Untitled") "未設定"
                        else it.title
                        val cover = if(it.coverPhotoBaseUrl == null) Uri.EMPTY
                        else it.coverPhotoBaseUrl.plus(String.format( "=w%d-h%d", 200, 200)).toUri()

                        // IDが空のアルバムは除外
                        if(it.id.isNotEmpty()){
                            albumList.add(element = Album(
                                albumId = it.id,
                                albumType = AlbumType.GOOGLE_PHOTO,
                                name = title ?: "",
                                coverPictureUri = cover,
                                coverPictureId = it.coverPhotoMediaItemId ?: "",
                            ))
                        }
                    }

                    pageToken = result.value.nextPageToken
                }
                is Failure -> {
                    if(result.exception is ApiException) {

                        // A 429 whose body names neither quota is not converted here; it falls
                        // through and the raw failure is returned below.
                        if(result.exception.statusCode == 429){
                            try  {
                                val p: Pattern = Pattern.compile("ApiCallsPerProjectPerDay")
                                val p2: Pattern = Pattern.compile("ReadsPerMinutePerUser")
                                if(p.matcher(result.exception.errorBody ?: "").find()) {
                                    // 永続エラー
                                    scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                    throw GooglePhotoQuotaLimitSelectException(result.exception.statusCode, result.exception.errorBody)
                                } else if(p2.matcher(result.exception.errorBody ?: "").find()) {
                                    throw GooglePhotoQuotaLimitContinuableException(result.exception.statusCode, result.exception.errorBody)
                                }
                            } catch (e: Exception) {
                                return Failure(e)
                            }
                        }

                        if(result.exception.statusCode == 503){
                            try  {
                                scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                throw GoogleApiUnavailableException(result.exception.statusCode, result.exception.errorBody)


                            } catch (e: Exception) {
                                return Failure(e)
                            }
                        }
                    }
                    return result
                }
            }
        }while (pageToken != null)

        // ALBUM作成
        // (全て)という仮想のアルバムを作成
        val actionAll = albumList.firstOrNull()
        val coverPictureUri = actionAll?.coverPictureUri ?: Uri.EMPTY
        val coverPictureId = actionAll?.coverPictureId ?: ""
        // The virtual "all" album is put at index 0 and borrows the first real album's cover. With
        // no albums it uses Uri.EMPTY and an empty id.
        albumList.add(0, Album(albumId = "all", albumType = AlbumType.GOOGLE_PHOTO, name = "全て" , coverPictureUri = coverPictureUri, coverPictureId = coverPictureId))

        _albumList.clear()
        _albumList.addAll(albumList)

        _albums.emit(_albumList.toList())

        return Success(true)

    }

    /**
     * Appends search results to _pictureList page by page and emits once at the end. A failure
     * returns before that emit, so pictures added from earlier pages of the same call stay in the
     * list but are not yet emitted.
     */
    private suspend fun fetchPhotosBlock(
        initFlg: Boolean,
        albumId: String,
        accessToken: String,
    ): Result<Boolean> {

        // Starting over clears the paging state and emits an empty list first, so observers drop
        // the previous album's pictures right away.
        if (initFlg) {
            nextPageToken = null
            isAlbumLoadComplete = false

            _pictureList.clear()
            _pictures.emit(_pictureList.toList())

        }

        // count adds up the pictures kept from each page, including ones already in the list. For
        // example, 30 kept then 40 kept gives 70, and the loop stops after the second page.
        val requestMax = 50
        var count = 0

        // 取得件数が上限に達するか、全件取得済みになるまで続ける
        while (count < requestMax && !(isAlbumLoadComplete && nextPageToken == null)) {
            val searchRequest: GooglePhotoSearchRequest = getSearchRequest(albumId, nextPageToken)
            val currentItemList = ArrayList<Picture>()
            when (val r = googlePhotoClient.postMediaItemSearch(accessToken, searchRequest)) {
                is Success -> {
                    // Only pictures at least startupInfo.imageWidthLowerLimit by imageHeightLowerLimit are
                    // kept; mediaItems whose toPicture gives null are dropped too.
                    r.value.mediaItems?.map {
                        // The albumId given to toPicture is the requested id, which is "all" when
                        // the whole library is searched.
                        it.toPicture(albumId)?.let { pic ->
                            // Picture オブジェクトが null でないことを確認
                            if (pic.width >= startupInfo.imageWidthLowerLimit && pic.height >= startupInfo.imageHeightLowerLimit) {
                                // 条件に合う Picture オブジェクトのみを currentItemList に追加
                                currentItemList.add(pic)
                            }
                        }
                    }
                    nextPageToken = r.value.nextPageToken?.takeIf { it.isNotEmpty() }
                    // An empty token also marks the end; it is stored as null, so the loop ends
                    // because the condition checks for null.
                    if (r.value.nextPageToken.isNullOrEmpty()) {
                        isAlbumLoadComplete = true
                    }
                }
                is Failure -> {
                    if(r.exception is ApiException) {
                        if(r.exception.statusCode == 429){

                            try  {
                                val p: Pattern = Pattern.compile("ApiCallsPerProjectPerDay")
                                val p2: Pattern = Pattern.compile("ReadsPerMinutePerUser")
                                if(p.matcher(r.exception.errorBody ?: "").find()) {
                                    // 永続エラー
                                    scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                    throw GooglePhotoQuotaLimitSelectException(r.exception.statusCode, r.exception.errorBody)

                                } else if(p2.matcher(r.exception.errorBody ?: "").find()) {
                                    throw GooglePhotoQuotaLimitContinuableException(r.exception.statusCode, r.exception.errorBody)
                                }
                            } catch (e: Exception) {
                                return Failure(e)
                            }
                        }

                        if(r.exception.statusCode == 503){
                            try  {
                                scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                throw GoogleApiUnavailableException(r.exception.statusCode, r.exception.errorBody)

                            } catch (e: Exception) {
                                return Failure(e)
                            }
                        }

                    }
                    return r
                }
            }

            // If a page keeps no pictures, count does not grow, and the loop goes on while pages
            // remain.
            count += currentItemList.size

            AppLoggerHolder.w()

            currentItemList.forEach {

                // 既にリストにある写真はアルバムIDのみ更新する
                val distinguishedPicture = _pictureList.find { s -> s.pictureId == it.pictureId }

                distinguishedPicture?.let{ dst ->

                    // ALL以外でアルバムを分ける
                    if(albumId != "all") dst.albumId = albumId

                } ?: _pictureList.add(it)

            }
        }

        // One emit for the whole call, after all pages have been merged.
        _pictures.emit(_pictureList.toList())

        return Success(true)
    }

    /**
     * Downloads to filePath and maps the client result to its eTag and destination Uri. maxSize
     * must be from 1 to 3000, or IllegalArgumentException is thrown instead of a Failure being
     * returned. Originals use the "=d" URL, and scaled images use maxSize for both sides.
     */
    private suspend fun downloadGooglePhotoBlock(maxSize:Int, filePath:String, downloadOriginal: Boolean, baseUrl: String): Result<DownloadGooglePhotoResult> {

        if(maxSize < 1 || 3_000 < maxSize){
            throw IllegalArgumentException("google photo download maxSize=$maxSize")
        }
        AppLoggerHolder.w()
        val url = if (downloadOriginal) getDownloadUrl(baseUrl) else getDownloadUrl(baseUrl, maxSize, maxSize)
        return when (val r = googlePhotoClient.download(url, filePath)) {
            is Success -> {
                AppLoggerHolder.w()
                Success(DownloadGooglePhotoResult(r.value.eTag, r.value.destUri))
            }
            is Failure -> {
                AppLoggerHolder.w()
                r
            }
        }

    }

    /**
     * Result of a download or a cache hit: the eTag used for later change checks and the Uri of
     * the local image.
     */
    data class DownloadGooglePhotoResult(
        val eTag: String,
        val uri: Uri
    )
}
