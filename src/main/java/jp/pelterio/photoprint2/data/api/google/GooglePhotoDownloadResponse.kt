/*
 * Holds the entity tag, destination Uri and date of one finished photo download.
 */
package jp.pelterio.photoprint2.data.api.google

import android.net.Uri

data class GooglePhotoDownloadResponse(
    val eTag: String,
    val destUri: Uri,
    val downloadDate: Int) {
}
