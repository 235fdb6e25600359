/*
 * One page of albums; either field may be null, for example on the last page.
 */
package jp.pelterio.photoprint2.data.api.google

class GooglePhotoAlbumsResponse(
    val albums: List<GooglePhotoAlbum>?,
    val nextPageToken: String?
): BaseGoogleAPiResponse()
