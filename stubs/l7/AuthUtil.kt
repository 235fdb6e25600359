// Stand-in for Google Play services' GoogleAuthUtil (l7.AuthUtil in the recovered build): the device's account
// manager handing out OAuth access tokens for a Google account. Play services cannot run here, so the start and the
// tests say where an account's tokens come from ([issuer], e.g. the stand-in server's accessToken(email)). A token is
// kept per account until it is cleared; the next getToken then asks for a new one.
package l7

import android.accounts.Account
import android.content.Context
import java.io.IOException

object AuthUtil {
    /**
     * Issues a new access token for an account on this device; null means the device has no Google account. Tokens of
     * an earlier issuer are dropped with it.
     */
    @JvmStatic
    var issuer: ((Account) -> String)? = null
        @Synchronized set(value) {
            field = value
            tokens.clear()
        }

    private val tokens = mutableMapOf<String, String>()

    @JvmStatic
    @Synchronized
    fun getToken(context: Context, account: Account): String =
        tokens.getOrPut(account.name) {
            // The context is ignored here, whereas GoogleAuthUtil uses it to reach Play services;
            // with no issuer set this throws IOException.
            issuer?.invoke(account) ?: throw IOException("no Google account on this device: ${account.name}")
        }

    @JvmStatic
    @Synchronized
    fun clearToken(context: Context, token: String) {
        tokens.values.removeAll { it == token }
    }
}
