package jp.pelterio.photoprint2.data.repository

import android.net.Uri
import androidx.core.net.toUri
import java.util.regex.Pattern
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitSelectException
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient
import jp.pelterio.photoprint2.data.api.google.GooglePhotoSearchRequest
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import logging.AppLoggerHolder
import album.AlbumType
import result.Failure
import result.Result
import result.Success

class GooglePhotoRepositoryImpl(
    private val startupInfo: StartUpInfo,
    private val scrollPropertyRepository: ScrollPropertyRepository,
    private val googlePhotoClient: GooglePhotoClient,
) : GooglePhotoRepository {

    private val _pictureList = mutableListOf<Picture>()

    private val _albumList = mutableListOf<Album>()

    private val _albums: MutableSharedFlow<List<Album>> = MutableSharedFlow(
        replay = 1, // 新しくSubscribeした人には1個前の値を通知
        onBufferOverflow = BufferOverflow.DROP_OLDEST // バッファーがいっぱいの場合、一番古い値をdrop
    )
    override fun observeAlbums(): SharedFlow<List<Album>> {
        return _albums
    }

    private val _pictures: MutableSharedFlow<List<Picture>> = MutableSharedFlow(
        replay = 1, // 新しくSubscribeした人には1個前の値を通知
        onBufferOverflow = BufferOverflow.DROP_OLDEST // バッファーがいっぱいの場合、一番古い値をdrop
    )
    override fun observePictures(): SharedFlow<List<Picture>> {
        return _pictures
    }

    private var isAlbumLoadComplete = false

    private var nextPageToken: String? = null

    override suspend fun fetchAlbums(accessToken: String): Result<Boolean> {

        AppLoggerHolder.w()
        AppLoggerHolder.mark()

        val albumList = mutableListOf<Album>()
        var pageToken: String? = null

        do {

            when(val result = googlePhotoClient.getAlbums(accessToken, 50, pageToken)) {
                is Success -> {

                    // Albums with no mediaItemsCount are skipped. Example: a cover URL gets
                    // "=w200-h200" appended.
                    result.value.albums?.filter { it.mediaItemsCount != null }?.forEach {
                        // A missing title or "Untitled" is shown as the unset label.
                        val title = if(it.title == null || it.title == "Untitled") "未設定"
                        else it.title
                        val cover = if(it.coverPhotoBaseUrl == null) Uri.EMPTY
                        else it.coverPhotoBaseUrl.plus(String.format( "=w%d-h%d", 200, 200)).toUri()

                        // IDが空のアルバムは除外
                        if(it.id.isNotEmpty()){
                            albumList.add(element = Album(
                                id = it.id,
                                type = AlbumType.GOOGLE_PHOTO,
                                title = title ?: "",
                                coverPictureUri = cover,
                                coverPictureId = it.coverPhotoMediaItemId ?: "",
                            ))
                        }
                    }

                    pageToken = result.value.nextPageToken
                }
                is Failure -> {
                    if(result.exception is ApiException) {

                        // A 429 whose body names the per-day project quota switches the saved
                        // album type to LOCAL for good; the per-minute per-user quota is reported
                        // as continuable without changing it.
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

                        // A 503 also falls back to LOCAL. Exceptions thrown here, including any
                        // thrown by saveSelectAlbumType, come back as Failure instead of escaping.
                        if(result.exception.statusCode == 503){
                            try  {
                                scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                throw GoogleApiUnavailableException(result.exception.statusCode, result.exception.errorBody)


                            } catch (e: Exception) {
                                return Failure(e)
                            }
                        }
                    }
                    // Any failure ends the fetch before _albumList is changed, so subscribers keep
                    // the last list they received.
                    return result
                }
            }
        }while (pageToken != null)

        // ALBUM作成
        // (全て)という仮想のアルバムを作成
        val actionAll = albumList.firstOrNull()
        val coverPictureUri = actionAll?.coverPictureUri ?: Uri.EMPTY
        val coverPictureId = actionAll?.coverPictureId ?: ""
        albumList.add(0, Album(id = "all", type = AlbumType.GOOGLE_PHOTO, title = "全て" , coverPictureUri = coverPictureUri, coverPictureId = coverPictureId))

        // The list is replaced only after every page has loaded, so a failed fetch never leaves it
        // partly filled.
        _albumList.clear()
        _albumList.addAll(albumList)

        // A copy is emitted, so later changes to _albumList do not change a list subscribers
        // already hold; with replay 1 a new subscriber gets the latest list.
        _albums.emit(_albumList.toList())

        return Success(true)

    }

    override suspend fun fetchPhotos(
        initFlg: Boolean,
        albumId: String,
        albumSyncFlg: Int,
        selectionMax: Int,
        accessToken: String,
    ): Result<Boolean> {

        // Clears the paging state and sends an empty list at once, so the screen empties before
        // the first new page comes in.
        if (initFlg) {
            nextPageToken = null
            isAlbumLoadComplete = false

            _pictureList.clear()
            _pictures.emit(_pictureList.toList())

        }

        val requestMax = 50
        var count = 0

        // 取得件数が上限に達するか、全件取得済みになるまで続ける
        while (count < requestMax && !(isAlbumLoadComplete && nextPageToken == null)) {
            val searchRequest: GooglePhotoSearchRequest = getSearchRequest(albumId, nextPageToken)
            val currentItemList = ArrayList<Picture>()
            when (val r = googlePhotoClient.postMediaItemSearch(accessToken, searchRequest)) {
                is Success -> {
                    // Only pictures at least startupInfo.minPictureWidth by minPictureHeight are
                    // kept; mediaItems whose toPicture gives null are dropped too.
                    r.value.mediaItems?.map {
                        it.toPicture(albumId)?.let { pic ->
                            // Picture オブジェクトが null でないことを確認
                            if (pic.width >= startupInfo.minPictureWidth && pic.height >= startupInfo.minPictureHeight) {
                                // 条件に合う Picture オブジェクトのみを currentItemList に追加
                                currentItemList.add(pic)
                            }
                        }
                    }
                    nextPageToken = r.value.nextPageToken
                    // An empty token also marks the end, but nextPageToken keeps the empty value,
                    // so the loop still ends because the condition checks for null.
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
                    // Non-API failures, and API failures whose status or body match none of the
                    // cases above, are returned as they are; pictures from earlier pages of this
                    // call stay in _pictureList but are not emitted.
                    return r
                }
            }

            // count is the number of kept pictures, not requested items, so when many are filtered
            // out one call can make several requests before reaching 50.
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

        _pictures.emit(_pictureList.toList())

        return Success(true)
    }

    class DownloadGooglePhotoResult(
        val eTag: String,
        val destUri: Uri,
    )

    override suspend fun downloadGooglePhoto(maxSize:Int, filePtah:String, downloadOriginal: Boolean, baseUrl: String): Result<DownloadGooglePhotoResult> {

        /**
         * maxSize must be 1 to 3000; other values throw here instead of returning a Failure, even
         * when downloadOriginal ignores the size.
         */
        if(maxSize < 1 || 3_000 < maxSize){
            throw IllegalArgumentException("google photo download maxSize=$maxSize")
        }
        AppLoggerHolder.w()
        /**
         * The same maxSize is used for both width and height.
         */
        val url = if (downloadOriginal) getDownloadUrl(baseUrl) else getDownloadUrl(baseUrl, maxSize, maxSize)
        return when (val r = googlePhotoClient.download(url, filePtah)) {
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

}
