// Stand-in for Google's account picker (the Play-services screen that AccountPicker.newChooseAccountIntent opens, a
// sign-in service that is not on the device here): it answers the picker's intent at once with the device's first
// account of the allowed types (AccountManager), as a user picking it would; with none it answers "cancelled".
// The start and the tests run it on the intent the app started and hand its result back to the app.
package jp.pelterio.photoprint2.standin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle

class GoogleAccountPicker : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the allowed types are read from the intent. The picker's other options, such as a
        // preselected account, change nothing here.
        val types = intent.getStringArrayExtra("allowableAccountTypes") ?: arrayOf("com.google")
        val accountManager = AccountManager.get(this)
        val account: Account? = types.flatMap { accountManager.getAccountsByType(it).asList() }.firstOrNull()
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type))
        }
        finish()
    }
}
