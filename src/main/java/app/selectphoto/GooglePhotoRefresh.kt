/*
 * Fetches photos for the email in the current tab state, then clears albumsLoaded and the loading
 * flag; a failed fetch throws before either is reset.
 */
package app.selectphoto

import app.sync.PhotoFetchRequest
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

internal suspend fun googlePhotoRefresh(
  vm: TabGooglePhotoViewModel,
  setLoading: Boolean
) {
  vm.googlePhotoSource.loadSafely(
  PhotoFetchRequest(
    vm.uiStateFlow.value.tabState.email,
    setLoading,
  )
  ).getOrThrow()
  vm.albumsLoaded = false
  vm.setLoading(false)
}
