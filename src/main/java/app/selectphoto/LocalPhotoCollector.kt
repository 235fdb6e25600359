/*
 * Collects the local picture stream into a LocalPhotoTabCollector given 0, suspending while the
 * flow is collected.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

internal suspend fun localPhotoCollector(
  vm: TabLocalPhotoViewModel
) {
  vm.localFlowSource.observePictures(Unit).collect(LocalPhotoTabCollector(vm, 0))
}
