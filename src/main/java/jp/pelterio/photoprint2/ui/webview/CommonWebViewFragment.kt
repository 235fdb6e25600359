/*
 * Shows a web page in a WebView inside a navigation fragment. The URL comes from the navigation
 * arguments, and after recreation the saved WebView state is restored instead. The page gets a
 * WebViewClient built from the startup timeout and the view model, plus a JavaScript bridge, and
 * loaded pages report back through onPageLoaded. That call feeds the view model's URL and title
 * logic and can start cache clearing. The view model's LiveData are observed through
 * CommonWebViewFragmentHandler instances told apart by an integer code. binding is only set when
 * onCreateView succeeds, and every later step reads it.
 */
package jp.pelterio.photoprint2.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.CommonWebViewBinding
import app.webview.CommonWebViewArgs
import app.webview.CommonWebViewFragmentHandler
import app.webview.CommonWebViewJsBridge
import app.webview.ClearCacheTask
import app.webview.ConfirmSelectPhotoAction
import app.webview.LoadTitleTask
import app.webview.NavigationClickListener
import app.webview.WebViewClientFactory as PhotoAppWebViewClient
import app.webview.ScreenComponent
import app.webview.WebViewActionListener
import app.webview.WebViewDialogFragment
import app.webview.WebViewFragmentBase
import com.bumptech.glide.e_2
import com.squareup.moshi.Moshi
import env.AppPreferences
import javax.inject.Inject
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.WebViewNotFoundException
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import logging.AppLoggerHolder
import helpers.navigateSafely as navigateToAction
import helpers.navigateSafely as navigateToDirections
import status.NavigationAction
import app.ui.AnalyticsLogger
import app.ui.ClockProvider
import app.webview.commonWebView

class CommonWebViewFragment : WebViewFragmentBase(), WebViewActionListener, ScreenComponent {

  val viewModel: CommonWebViewViewModel by viewModels()

  @Inject
  lateinit var moshi: Moshi

  @Inject
  lateinit var startupInfo: StartupInfo

  @Inject
  lateinit var envVar: AppPreferences

  private val navArgs by navArgs<CommonWebViewArgs>()
  lateinit var binding: CommonWebViewBinding

  /**
   * When the view model's state is COMPLETE, this goes to the paper-size screen, popping up to and
   * including that screen's existing entry so only the new copy stays on the stack. Otherwise it
   * steps back through the page's own history and leaves the fragment only when that history is
   * empty.
   */
  fun onBackRequested() {
    if (viewModel.state.value == NavigationAction.COMPLETE) {
      findNavController().navigateToAction(
        R.id.action_commonWebViewFragment_to_selectPaperSizeFragment,
        navOptions = NavOptions.Builder()
          .setPopUpTo(R.id.selectPaperSizeFragment, true)
          .build()
      )
    } else {
      if (binding.commonWebView.canGoBack()) {
        binding.commonWebView.goBack()
      } else {
        findNavController().navigateUp()
      }
    }
  }

  /**
   * A non-empty path clears the current error and is passed to ClockProvider.identify, and an
   * empty path skips both. Title loading is launched whenever key and result are both non-null,
   * even if either is empty; only the debug log needs both to be non-empty.
   */
  fun handleResult(key: String?, result: String?, path: String) {
    if (path.isNotEmpty()) {
      viewModel.clearError()
      ClockProvider.identify(path)
    }
    if (key != null && result != null) {
      if (key.isNotEmpty() && result.isNotEmpty()) {
        AppLoggerHolder.debug("result received")
      }
      viewModel.launch { LoadTitleTask(viewModel)() }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
    try {
      // container!! throws on a null container, and that exception lands in the same catch as an
      // inflation failure.
      binding = CommonWebViewBinding.inflate(inflater, container!!)
    } catch (e: Exception) {
      AppLoggerHolder.logException(e)
      // The stack trace is matched as text, so a missing system WebView package is recognised even
      // when it is wrapped in another exception. Every other failure becomes a generic
      // PhotoAppException.
      if (e.stackTraceToString().contains("MissingWebViewPackageException")) {
        showError(WebViewNotFoundException("inflate error.", e))
      } else {
        showError(PhotoAppException(cause = e))
      }
      viewModel.handleError(e)
      // Returning no view means onViewCreated is not called, and binding stays uninitialised.
      return null
    }
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // binding is lateinit and stays unset when inflation failed; reading it then would throw
    // UninitializedPropertyAccessException.
    if (::binding.isInitialized) {
      binding.commonWebView.saveState(outState)
    }
  }

  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)
    val activity = requireActivity() as MainActivity
    // The fragment is passed as lifecycle owner, so the callback is removed once the fragment is
    // destroyed.
    activity.onBackPressedDispatcher.addCallback(
      this,
      onBackPressed = CommonWebViewFragmentHandler(this, 4)
    )
    setNavigationIcon(R.drawable.icon_close)
    viewModel.error.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 5)
      )
    )

    // Session cookies are removed before any page is loaded or restored.
    CookieManager.getInstance().removeSessionCookies(null)
    val url = navArgs.url
    binding.run {
      commonWebView.setWebViewClient(
        PhotoAppWebViewClient(startupInfo.timeout * 1000L).createClient(url, viewModel)
      )
      // Page scripts reach the bridge under the global name "Android", so renaming it breaks those
      // calls.
      commonWebView.addJavascriptInterface(CommonWebViewJsBridge(this@CommonWebViewFragment, moshi), "Android")
      commonWebView.setBackgroundColor(commonWebView.context.getColor(R.color.colorAppBackground))
      commonWebView.settings.setSupportMultipleWindows(true)
      // After recreation, the history written by onSaveInstanceState is restored and navArgs.url
      // is not loaded again.
      if (state != null) {
        commonWebView.restoreState(state)
        AppLoggerHolder.debug("state=${commonWebView.url}")
      } else {
        commonWebView.loadUrl(url)
      }
    }

    binding.backButton.setOnClickListener(NavigationClickListener(this, 0))
    binding.reloadButton.setOnClickListener(NavigationClickListener(this, 1))
    // Each LiveData gets its own handler instance, selected by the integer code. Observing with
    // viewLifecycleOwner stops the updates when the view is destroyed.
    viewModel.isBackEnabled.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 6)
      )
    )
    viewModel.isReloadEnabled.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 7)
      )
    )
    viewModel.combinedState.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 8)
      )
    )
    viewModel.title.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 9)
      )
    )
    viewModel.state.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 0)
      )
    )
    viewModel.dialogVisible.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 1)
      )
    )
    viewModel.isSignUpComplete.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 2)
      )
    )
    viewModel.errorMessage.observe(
      viewLifecycleOwner, Observer(
        CommonWebViewFragmentHandler(this, 3)
      )
    )
  }

  /**
   * Closing the dialog only resets dialogVisible; nothing else in the view model changes.
   */
  override fun onNavigate(dialog: WebViewDialogFragment) {
    viewModel.dialogVisible.value = false
  }

  override fun setPageTitle(title: String?) {
    e_2.X0(binding.commonWebView, title)
  }

  /**
   * The view model is updated first, so urlBuffer already holds this URL when it is checked below.
   * An empty URL skips both analytics and the cache check. ClearCacheTask is launched only when
   * the URL contains signUpCompletePath and mightClearCache is true, and cacheClearRequested is
   * set before the launch.
   */
  fun onPageLoaded(title: String, url: String) {
    viewModel.onUrlChanged(title, url)
    if (url.isNotEmpty()) {
      analyticsLogger.logScreenView("CommonWebViewFragment", title, url)

      if (viewModel.urlBuffer.contains(viewModel.signUpCompletePath) && viewModel.mightClearCache) {
        viewModel.cacheClearRequested = true
        viewModel.launch { ClearCacheTask(viewModel)() }
      }
    }
  }

  override fun onRetry() {
    reloadWebView()
  }

  override fun onMenuItemSelected(menuItem: MenuItem) {
    // Only the toolbar's home item is handled. The previous entry is recognised as
    // ConfirmSelectPhotoFragment through its FragmentNavigator.Destination class name, so any
    // other destination type falls through to navigateUp.
    when (menuItem.itemId) {
      android.R.id.home -> {
        val previousDestination = findNavController().previousBackStackEntry?.destination
        if ((previousDestination as? FragmentNavigator.Destination)?.className == ConfirmSelectPhotoFragment::class.qualifiedName) {
          // This navigates to the confirm screen anew while popping its old entry inclusively, so
          // the stack keeps a single copy of it.
          findNavController().navigateToDirections(
            ConfirmSelectPhotoAction(),
            NavOptions.Builder()
              .setPopUpTo(R.id.confirmSelectPhotoFragment, true)
              .build()
          )
        } else {
          findNavController().navigateUp()
        }
      }
    }
  }

  /** Loads the current page again. */
  fun reloadWebView() {
    binding.commonWebView.reload()
  }

  /** The sign-up has completed: the web view's cache is cleared and the registration is logged with the user id. */
  fun handleSignUpCompleted() {
    viewModel.signUpHandled = true
    // true also removes the cached disk files, not only the in-memory cache.
    binding.commonWebView.clearCache(true)
  }

  /** The page asked for the splash: the app starts over from it. */
  fun leaveWebView() {
    // Popping up to nav_graph inclusively empties the back stack, so pressing back on the splash
    // does not return here.
    findNavController().navigate(R.id.splashFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
  }

  /** Shows the page's title in the toolbar. */
  fun updateTitle(title: String) {
    setTitle(title)
  }

  fun getFirebaseEventUtil(): AnalyticsLogger = analyticsLogger

  companion object {
    const val defaultCode = 0
  }
}
