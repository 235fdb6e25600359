/*
 * Loads the Google album list, tags it as GOOGLE_PHOTO and writes it into the view model's UI
 * state.
 */
package app.selectphoto

import album.AlbumType
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel
import kotlinx.coroutines.flow.update

internal suspend fun googlePhotoUiUpdate(
  vm: TabGooglePhotoViewModel
) {
  val albumList = vm.googleAlbumSource.loadSafely(Unit).getOrThrow()

  // update may rerun this lambda if the state changes concurrently, so the lambda must have no
  // side effects.
  vm.uiState.update { uiState ->
    PhotoUiState.`copy$default`(uiState,
      albumList.copy(
        type = AlbumType.GOOGLE_PHOTO
      ), null, 2
    )
  }
}
