/*
 * Shows the paper-size choice as a web page in a WebView and connects that page, the toolbar, the
 * side drawer and the back button to SelectPaperSizeViewModel. onCreateView inflates the binding,
 * and onViewCreated then sets up the WebView, resets the page flags and loads the page.
 * onViewCreated also installs the drawer content, starts collecting state and may ask for the
 * notification permission. Most work is handed to the view model as task objects through runTask.
 * The fragment and the view model share viewModel.mutableState, and every write to it here goes
 * through a compare-and-set loop. The startupInfo and moshi fields must be assigned before
 * onViewCreated runs, and drawerLayout is only usable after onViewCreated has run.
 */
package jp.pelterio.photoprint2.ui.selectpapersize

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.order.FunctionObserverAdapter
import app.order.MainActivityCallback
import com.squareup.moshi.Moshi
import confirm.ConfirmSizeChangeRunnable
import app.ui.common.DialogClickListener
import androidx.activity.result.ActivityResultLauncher as i_2
import env.AppPreferences
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.PhotoPrint2.databinding.SelectPaperSizeFragmentBinding
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.common.exception.WebViewNotFoundException
import jp.pelterio.photoprint2.data.webview.ReceivedData
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.launch
import logging.AppLoggerHolder
import helpers.navigateSafely
import papersize.DrawerOpenTask
import papersize.DrawerStateTask
import app.album.model.SelectPaperSizeEventHandler
import app.album.model.InjectableFragmentBase
import app.album.model.MenuDrawerHost
import app.album.model.PictureRepository2
import app.album.model.RestartDialogListener
import app.album.model.copy
import androidx.compose.runtime.currentComposer
import papersize.RestartButtonTask
import papersize.ResumeCheckTask
import papersize.ResumeRefreshTask
import papersize.SelectSizeTask
import papersize.StateCollectTask
import papersize.TimeoutRetryTask
import app.album.model.ToCommonWebViewAction
import papersize.ToolbarMenuHost
import papersize.ViewCreatedTask
import permission.NotificationPermissionRequester
import webview.PaperSizeJsInterface
import app.webview.WebViewActionListener
import app.webview.WebViewClientFactory
import app.webview.WebViewDialogFragment
import webview.WebViewErrorRetry

class SelectPaperSizeFragment : InjectableFragmentBase(), ToolbarMenuHost, WebViewActionListener,
    WebViewErrorRetry, RestartDialogListener {
    val viewModel: SelectPaperSizeViewModel by viewModels()
    lateinit var binding: SelectPaperSizeFragmentBinding
    lateinit var drawerLayout: DrawerLayout
    lateinit var activityLauncher: i_2<String>
    lateinit var moshi: Moshi
    lateinit var envVar: AppPreferences
    lateinit var startupInfo: StartupInfo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If inflation throws, the error is logged, reported and recorded in the view model, and
        // null is returned. With no view, Android does not call onViewCreated, so nothing there
        // touches the unset binding.
        val ret = try {
            val binding = SelectPaperSizeFragmentBinding.inflate(layoutInflater, container, false)
            this.binding = binding
            binding.root
        } catch (e: Exception) {
            AppLoggerHolder.logger.error()
            // stackTraceToString includes the whole cause chain, so a missing WebView package
            // nested deep inside the exception is still found and reported as
            // WebViewNotFoundException wrapping the original.
            if (e.stackTraceToString().contains("MissingWebViewPackageException")) {
                reportError(WebViewNotFoundException("inflate error.", e))
            } else {
                reportError(e)
            }
            viewModel.recordError(e)
            null
        }
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.select_paper_size_title))
        setNavigationIcon(R.drawable.ic_menu)
        val activity = requireActivity() as MainActivity
        // The back callback is registered with this fragment as lifecycle owner, so it is only
        // active while the fragment is started.
        activity.onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = MainActivityCallback(activity, 1) as androidx.activity.OnBackPressedCallback.() -> Unit
        )
        // Errors are observed with the view's lifecycle, so a recreated view does not stack up
        // duplicate observers.
        viewModel.error.observe(viewLifecycleOwner, FunctionObserverAdapter(0, SelectPaperSizeEventHandler(this, 0)))

        // No separator is added, so the spa endpoint has to end with a slash for the path to come
        // out as ".../photo/size/".
        val url = viewModel.startupInfo.endpoint.spa + "photo/size/"
        AppLoggerHolder.logger.debug()
        val webView = binding.selectSizeWebView
        // The timeout is taken as seconds and turned into milliseconds, for example 30 becomes
        // 30000L. It comes from the fragment's own startupInfo field, not the view model's.
        webView.webViewClient = WebViewClientFactory(startupInfo.timeout * 1000L).create(
            url,
            viewModel
        )
        // The page reaches this fragment through a JavaScript object named "Android", whose
        // members are decoded with moshi.
        webView.addJavascriptInterface(PaperSizeJsInterface(this, moshi), "Android")
        webView.setBackgroundColor(
            webView.context.getColor(R.color.colorAppBackground)
        )
        webView.settings.setSupportMultipleWindows(true)
        // Before loading, the page-finished flag and the chosen paper size are cleared. The loop
        // retries whenever another writer changed the state between the read and the
        // compare-and-set, so no concurrent update is lost.
        val isWebViewLoadedUpdate = viewModel.mutableState
        do {
            val oldValue = isWebViewLoadedUpdate.value
            val newValue = oldValue.copy(isPageFinished = false, paperSize = null)
        } while (!isWebViewLoadedUpdate.compareAndSet(oldValue, newValue))
        webView.loadUrl(url)

        val menuLink = viewModel.startupInfo.menuLink
        // drawerLayout must be set here, because navigateToUrl and onToolbarItemSelected use it.
        drawerLayout = activity.binding.drawer
        // Replaces the activity's drawer Compose content with the menu drawer for this fragment
        // and its menu link.
        activity.binding.composeView.setContent {
            MenuDrawerHost(
                this@SelectPaperSizeFragment, menuLink
            ).invoke(currentComposer, 0)
        }

        // StateCollectTask runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = StateCollectTask(this, null))

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requester = NotificationPermissionRequester(this)
            // The notification permission is asked for at most once per process.
            if (!NotificationPermissionRequester.requested) {
                val context = requester.context
                val permission = android.Manifest.permission.POST_NOTIFICATIONS
                if (context.checkSelfPermission(permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // When Android says a rationale should be shown, a dialog explains the request
                    // first. Its OK button gets the requester, and no request is launched
                    // directly.
                    if (requester.fragment.shouldShowRequestPermissionRationale(permission)) {
                        AlertDialog.Builder(context)
                            .setTitle(R.string.notification_request_dialog_title)
                            .setMessage(R.string.notification_request_dialog_message)
                            .setPositiveButton(R.string.ok, DialogClickListener(1, requester))
                            .show()
                    } else {
                        requester.launcher.launch(permission)
                    }
                    // The flag is set after either path. When the permission is already granted
                    // the flag stays unset, so the check runs again on the next view creation.
                    NotificationPermissionRequester.requested = true
                }
            }
        }

        analytics().trackLaunch("launch_m")
        analytics().trackEvent("last_update_photoprint")
        // ViewCreatedTask runs last, after the WebView, the drawer and the state collection are
        // set up.
        viewModel.runTask(ViewCreatedTask(viewModel, null))
    }

    /**
     * Closes any open drawer before navigating, so the drawer is not left open over the common web
     * view screen.
     */
    fun navigateToUrl(url: String) {
        drawerLayout.closeDrawers()
        findNavController().navigateSafely(ToCommonWebViewAction(url), null)
    }

    /**
     * Only the home button is handled. It opens the start drawer, then runs DrawerOpenTask and
     * DrawerStateTask in that order, and every other item is ignored.
     */
    override fun onToolbarItemSelected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            android.R.id.home -> {
                drawerLayout.openDrawer(GravityCompat.START)
                viewModel.runTask(DrawerOpenTask(viewModel, null))
                viewModel.runTask(DrawerStateTask(viewModel, null))
            }
            else -> {}
        }
    }

    override fun onCreateToolbarMenu(menu: Menu, menuInflater: MenuInflater) {
        // viewLifecycleOwner throws when there is no view, so the menu is not built before the
        // view exists or after it is gone.
        if (view == null) {
            return
        }

        menuInflater.inflate(R.menu.select_paper_size_toolbar, menu)

        val restart: MenuItem = menu.findItem(R.id.restart_order)
        restart.setActionView(R.layout.restart_order_button)
        // When the action view is missing, no restart button task is started.
        val restartView: View = restart.actionView ?: return
        viewLifecycleOwner.lifecycleScope.launch(block = RestartButtonTask(this, restartView, null))
    }

    /**
     * On every resume the drawer state, the refresh task and the check task run in this order.
     */
    override fun onResume() {
        super.onResume()
        viewModel.runTask(DrawerStateTask(viewModel, null))
        viewModel.runTask(ResumeRefreshTask(viewModel, null))
        viewModel.runTask(ResumeCheckTask(viewModel, null))
    }

    /**
     * A timeout error clears the error and runs TimeoutRetryTask. Any other error clears the error
     * and reloads the WebView page.
     */
    override fun retry() {
        val viewModel = viewModel
        if (viewModel.error.value is ApiTimeoutException) {
            viewModel.resetAll()
            viewModel.runTask(TimeoutRetryTask(viewModel, null))
        }else{
            reload()
        }
    }

    /**
     * A null selection is only logged. A different size while pictures are selected asks for
     * confirmation first: with a non-empty selectedCount, current id A and selected id B, the
     * confirmation runs. Selecting A again, or selecting with nothing counted, runs SelectSizeTask
     * directly with the price and image size error fields.
     */
    fun onPaperSizeSelected(selected: ReceivedData.PaperSizeSelected?) {
        if (selected == null) {
            AppLoggerHolder.logger.warn()
            return
        }
        AppLoggerHolder.logger.debug()
        if (viewModel.state.value.selectedCount.isNotEmpty() &&
            selected.id != viewModel.mutableState.value.paperSizeId
        ) {
            // The confirmation is posted through the activity's runOnUiThread.
            requireActivity().runOnUiThread(ConfirmSizeChangeRunnable(this, selected))
        } else {
            viewModel.runTask(
                SelectSizeTask(
                    viewModel,
                    selected.id,
                    selected.lowestPrice,
                    selected.imageWidthError,
                    selected.imageHeightError,
                    null
                )
            )
            analytics().trackEvent("new_file")
        }
    }

    /**
     * After navigation from a web view dialog, isOpenWebViewDialog is cleared with the same
     * compare-and-set loop used elsewhere.
     */
    override fun onNavigate(dialog: WebViewDialogFragment) {
        do {
            val oldValue = viewModel.mutableState.value
            val newValue = oldValue.copy(isOpenWebViewDialog = false)
        } while (!viewModel.mutableState.compareAndSet(oldValue, newValue))
    }

    /**
     * Menu host callbacks forward to the toolbar handlers above.
     */
    override fun setupMenu(menu: Menu, menuInflater: MenuInflater) = onCreateToolbarMenu(menu, menuInflater)

    override fun onMenuItemSelected(menuItem: MenuItem) = onToolbarItemSelected(menuItem)

    val paperSizeViewModel get() = viewModel

    val userTracker get() = analyticsLogger

    fun analytics() = analyticsLogger

    /**
     * Errors are passed to the companion reportError of BaseViewModel.
     */
    fun reportError(t: Throwable) = BaseViewModel.reportError(t)

    /**
     * The error is cleared before the WebView reloads, so the retry starts with no error set.
     */
    fun reload() {
        viewModel.clearError()
        binding.selectSizeWebView.reload()
    }

    /** A member logged in (the side menu shows the login state and points). */
    fun onLoggedIn() {}

    /**
     * A new dialog is shown in the child fragment manager under its TAG, with this fragment as its
     * listener.
     */
    fun showRestartDialog() {
        PictureRepository2().also { it.listener = this }.show(childFragmentManager, PictureRepository2.TAG)
    }

    companion object {
        const val initialFlags = 0
        const val CLASS_INIT = 0
    }
}
