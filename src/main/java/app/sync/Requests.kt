package app.sync

import app.album.flow.PicturesParam

/** The Google account to connect; empty keeps the stored one. */
data class AccountRequest(val account: String)

/** The album whose cover picture is fetched again. */
data class CoverRefreshRequest(val photoId: String)

/** Media item ids to check for deletion on Google Photos. */
data class DeleteTarget(val ids: List<String>)

/** The album to load photos from; [refresh] starts again from the first page. */
data class PhotoFetchRequest(val albumId: String, val refresh: Boolean)

// Selecting Google pictures takes the same parameter as the other picture use cases.
typealias PhotoViewUseCase = PicturesParam
