/*
 * Loads data for a signed-in Google account by sending its email to the view model's account
 * source, rethrowing any failure; a null email throws.
 */
package app.selectphoto

import app.sync.AccountRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

internal suspend fun googlePhotoAccountLoad(
  vm: TabGooglePhotoViewModel,
  account: GoogleSignInAccount,
) {
  vm.googleAccountSource.loadSafely(
    AccountRequest(
      account.email!!
    )
  ).getOrThrow()
}
