/*
 * Checks the common web view screen and its dialog by calling the page's "Android" bridge methods
 * through reflection, and by driving the WebView shadow directly. Each test starts the app on the
 * paper size page and then opens a URL under `www` by navigating from there. Cookies, user agent,
 * back and reload, login, logout, the dialog's timeout and the base screen's error, toast and
 * loading helpers are all observed through the activity and the local server's records.
 */
package jp.pelterio.photoprint2.ui.webview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.common.exception.CartApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The common web view, its dialog, and the error dialog, toast and loading dialog, from MainActivity against the
 * stand-in shop. The page's "Android" bridge is called as the page calls it. Skipped while MainActivity is not
 * built yet (the screen's classes are then reached by name).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewJobsTest {
    private var run: AppRun? = null

    private fun start(): AppRun {
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        // Every test needs the paper size page showing, because `open` navigates with an action
        // that starts from that destination.
        return AppRun().also { run = it }.start().also { assertTrue(it.settle { it.destination == R.id.selectPaperSizeFragment }) }
    }

    @After
    fun stop() {
        run?.stop()
    }

    /**
     * The path the local server serves under its base URL. The tests build page URLs from it.
     */
    private val AppRun.www get() = server.baseUrl + "/www/"

    private fun AppRun.screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Opens [url] in the common web view as a menu link does. */
    private fun AppRun.open(url: String) {
        (screen().parentFragment as NavHostFragment).navController
            .navigate(R.id.action_selectPaperSizeFragment_to_commonWebViewFragment, bundleOf("url" to url))
        assertTrue(settle { destination == R.id.commonWebViewFragment })
    }

    private fun AppRun.web() = activity.findViewById<WebView>(R.id.common_web_view)

    /** The page calls [method] of its "Android" bridge with [json]. */
    private fun AppRun.page(method: String, json: String = "{}") {
        val bridge = shadowOf(web()).getJavascriptInterface("Android")
        // Looks up a public method that takes one String and calls it with the JSON text, as the
        // page's script would.
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, json)
    }

    /**
     * Picks the first public method whose name and argument count match, so overloads with the
     * same number of arguments are not told apart.
     */
    private fun Any.call(name: String, vararg args: Any?) =
        javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(this, *args)

    /**
     * Null when no dialog has been shown or the latest one has no message view.
     */
    private fun AppRun.dialogMessage() =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun commonWebView() = with(start()) {
        // The old cookie is set before opening, so the null result afterwards shows the screen
        // clears cookies for the site.
        CookieManager.getInstance().setCookie(www, "session=old")
        open(www + "terms/")
        assertEquals(www + "terms/", shadowOf(web()).lastLoadedUrl)
        assertNull(CookieManager.getInstance().getCookie(www))
        // The app tag and a version number must end the user agent, so the server can tell app
        // requests apart.
        assertTrue(Regex(" _print2/\\d+$").containsMatchIn(web().settings.userAgentString))

        // An empty title makes the screen take the terms title from the URL.
        page("viewPage", """{"title":"","url":"${www}terms/"}""")
        assertTrue(settle { activity.getString(R.string.web_title_terms) in texts() })

        // History and back support are set on the shadow, and then a load runs the client
        // callbacks that update the back button.
        shadowOf(web()).pushEntryToHistory(www + "faq/")
        shadowOf(web()).setCanGoBack(true)
        shadowOf(web()).performSuccessfulPageLoadClientCallbacks()
        web().loadUrl(www + "faq/")
        assertTrue(settle { activity.findViewById<View>(R.id.back_btn).isEnabled })
        activity.findViewById<View>(R.id.back_btn).performClick()
        activity.findViewById<View>(R.id.reload_btn).performClick()
        assertEquals(1, shadowOf(web()).goBackInvocations)
        assertEquals(1, shadowOf(web()).reloadInvocations)

        // Logs in the newest session on the server first, so the page's login report matches a
        // real session.
        server.login(server.sessions.keys.last())
        page("loginSucceeded", """{"account":"a","password":"p","user_id":1}""")
        assertTrue(settle { AppsFlyerLib.getInstance().customerUserId == "1" })

        // A failed token result makes the app log out, which the server records as a request.
        page("setTokenResult", """{"result":false}""")
        assertTrue(settle { server.requests.any { "/auth/logout" in it } })

        page("openWebViewDialog", """{"url":"${www}webview/print2/help/color"}""")
        assertTrue(settle { screen().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG") != null })

        page("openExternalBrowser", """{"url":"https://example.com/"}""")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // The signup page makes the app clear the WebView cache.
        page("viewPage", """{"title":"","url":"${server.baseUrl}/spa/signup/"}""")
        assertTrue(settle { shadowOf(web()).wasClearCacheCalled() })

        page("orderCompleted")
        settle(Duration.ofSeconds(1)) { false }
        // After the order is completed, back returns to the paper size page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { destination == R.id.selectPaperSizeFragment })

        open(www + "faq/")
        page("goToTop")
        assertTrue(settle { destination == R.id.selectPaperSizeFragment })
        open(www + "faq/")
        val shown = mutableListOf<Int>()
        (screen().parentFragment as NavHostFragment).navController.addOnDestinationChangedListener { _, to, _ -> shown += to.id }
        page("goToSplash")
        assertTrue(settle { R.id.splashFragment in shown })
    }

    @Test
    fun webViewDialog() = with(start()) {
        open(www + "faq/")
        page("openWebViewDialog", """{"url":"${www}webview/print2/help/color"}""")
        assertTrue(settle { screen().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG") != null })
        val dialog = (screen().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG") as DialogFragment).requireDialog()
        // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
        assertEquals(-1, dialog.window!!.attributes.width)
        assertEquals(-1, dialog.window!!.attributes.height)
        assertEquals(www + "webview/print2/help/color", dialog.findViewById<TextView>(R.id.header_title).text.toString())

        val page = dialog.findViewById<WebView>(R.id.web_view_dialog)
        // A page the user went on to stays when the app comes back to the front
        page.loadUrl(www + "webview/print2/help/size")
        // A background and foreground round trip must keep the page the user had moved on to.
        controller.pause().stop().restart().resume()
        assertEquals(www + "webview/print2/help/size", page.url)
        shadowOf(page).webViewClient.onPageStarted(page, www + "webview/print2/help/color", null)
        assertTrue(settle { dialog.findViewById<View>(R.id.loading_indicator_view).visibility == View.VISIBLE })
        // 31 seconds without the page finishing is long enough for the dialog's load to time out
        // and show the timeout error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(activity.getString(R.string.error_webview_timeout), dialogMessage())
    }

    @Test
    fun errorDialogToastAndLoading() = with(start()) {
        open(www + "faq/")
        val screen = screen()
        // A 503 from the cart API is shown as the maintenance message.
        screen.call("showError", CartApiException(503))
        assertEquals(activity.getString(R.string.error_api_maintenance), dialogMessage())

        screen.call("showToast", "saved")
        assertTrue("saved" in texts())
        // The toast view goes away after four seconds on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(activity.findViewById(R.id.toast_container))

        screen.call("showLoadingDialog")
        assertTrue(settle { screen.childFragmentManager.findFragmentByTag("LOADING_DIALOG_TAG") != null })
        screen.call("hideLoadingDialog")
        assertTrue(settle { screen.childFragmentManager.findFragmentByTag("LOADING_DIALOG_TAG") == null })
    }
}
