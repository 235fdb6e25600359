/*
 * The single activity that hosts every screen. onCreate inflates the drawer layout, builds the
 * binding over its views, makes the toolbar the action bar and reports each navigation destination
 * as a screen view. The other methods act on the nav host's controller and fragments, so they work
 * only after onCreate has set the layout.
 */
package jp.pelterio.photoprint2.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.binding.AppDrawerBinding
import app.ui.AnalyticsLogger
import app.ui.common.BaseActivity
import app.ui.common.ScreenViewTracker
import app.ui3.LambdaDispatch2
import app.webview.WebViewDialogFragment
import jp.pelterio.PhotoPrint2.R

/**
 * The app's only activity: the toolbar, the side-menu drawer and the NavHostFragment that shows the
 * screens, from the splash on.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: AppDrawerBinding

    /** Set by the activity component before onCreate. */
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Looked up on each read; the cast throws if the layout has no NavHostFragment under that id.
     */
    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer layout fills two slots of the binding: the root and the drawer.
        binding = AppDrawerBinding(
            drawerLayout,
            findViewById(R.id.app_bar),
            drawerLayout,
            findViewById(R.id.drawer_compose_view),
            findViewById(R.id.toolbar)
        )
        // The toolbar's navigation icon then reaches the screens as the home menu item.
        setSupportActionBar(binding.toolbar)
        // Each screen shown is reported to Analytics as a screen view.
        val screenViewTracker = ScreenViewTracker(this)
        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, _ ->
            screenViewTracker.trackScreenView(controller, destination)
        }
    }

    /**
     * Back to the paper-size screen, the start of an order, dropping the screens above it.
     */
    fun returnToMain() {
        // With inclusive false the paper-size screen stays on top; if it is not on the back stack,
        // nothing is popped.
        navHostFragment.navController.popBackStack(R.id.selectPaperSizeFragment, false)
    }

    /**
     * An error the app cannot go on from: the error screen takes the whole window.
     */
    fun showError() {
        val errorScreen = composableLambdaInstance(0, true, LambdaDispatch2.instance22)
        // The new content replaces the whole layout, so the toolbar and the drawer are no longer
        // shown.
        setContentView(ComposeView(this).apply {
            @Suppress("UNCHECKED_CAST")
            setContent(errorScreen as @Composable () -> Unit)
        })
    }

    /**
     * Closes the in-app web view dialog, when one is shown.
     */
    fun dismissWebView() {
        // With no web view dialog among the nav host's child fragments, nothing happens.
        navHostFragment.childFragmentManager.fragments
            .filterIsInstance<WebViewDialogFragment>()
            .forEach { it.dismiss() }
    }
}
