/*
 * Loads Google Photos albums with the loading flag on and logs the call and its success to
 * Crashlytics. It then marks albums loaded and starts googlePhotoRefresh with loading requested.
 */
package app.selectphoto

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

internal suspend fun googlePhotoLoadAlbums(
  vm: TabGooglePhotoViewModel
) {
  try {
    vm.setLoading(true)
    FirebaseCrashlytics.getInstance().log("loadGooglePhotoAlbumsUseCase call.")
    vm.googleAlbumLoadSource.loadSafely(Unit).getOrThrow()
    FirebaseCrashlytics.getInstance().log("loadGooglePhotoAlbumsUseCase succeeded.")
    vm.albumsLoaded = true
    vm.setLoading(true)
    vm.runSuspend { googlePhotoRefresh(vm, true) }
  } catch (th: Throwable) {
    vm.setLoading(false)
    vm.setError(th)
  }
}
