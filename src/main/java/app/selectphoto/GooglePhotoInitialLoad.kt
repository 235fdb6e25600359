/*
 * Calls the view model's account source with an AccountRequest built from an empty string and
 * rethrows any failure.
 */
package app.selectphoto

import app.sync.AccountRequest
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

internal suspend fun googlePhotoInitialLoad(
  vm: TabGooglePhotoViewModel
) {
  vm.googleAccountSource.loadSafely(AccountRequest("")).getOrThrow()
}
