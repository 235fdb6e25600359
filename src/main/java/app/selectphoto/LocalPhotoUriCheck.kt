/*
 * Asks the URI source about a picture's URI and returns its result, or false if an Exception is
 * thrown; Errors still propagate.
 */
package app.selectphoto

import app.album.flow.UriParam
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

internal suspend fun localPhotoUriCheck(
  vm: TabLocalPhotoViewModel,
  it: Picture
) = try {
  vm.localUriSource.loadSafely(
    UriParam(
      it.uri
    )
  ).getOrThrow()
} catch (e: Exception) {
  false
}
