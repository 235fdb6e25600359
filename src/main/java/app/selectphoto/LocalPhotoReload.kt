/*
 * Reloads local pictures under the loading flag and then sets reloaded; a failure throws before
 * either update.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

internal suspend fun localPhotoReload(
  vm: TabLocalPhotoViewModel
) {
  vm.setLoading(true)
  vm.localReloadSource.loadSafely(Unit).getOrThrow()
  vm.setLoading(false)
  vm.reloaded.value = true
}
