/*
 * Signs out through the view model's sign-out source; any failure is caught and logged, not
 * rethrown.
 */
package app.selectphoto

import logging.AppLoggerHolder
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

internal suspend fun googlePhotoSignOutTask(
  vm: TabGooglePhotoViewModel
) {
  try {
    vm.googleSignOutSource.loadSafely(Unit).getOrThrow()
  } catch (th: Throwable) {
    AppLoggerHolder.appLogger.error()
  }
}
