/*
 * Maps every tab state to a request holding its email and sort order, and collects the resulting
 * pictures with a LocalPhotoTabCollector given 1.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel
import kotlinx.coroutines.flow.map

internal suspend fun localPhotoFlowCollector(
  vm: TabLocalPhotoViewModel,
) = vm.localPictureSource
  .observePictures(
    vm
      .tabFlow
      .map { LocalPicturesRequest(it.email, it.sortOrder) }
  )
  .collect(LocalPhotoTabCollector(vm, 1))
