/*
 * Hosts the order flow in a WebView and links it to the view model and to analytics. onCreateView
 * inflates the binding, and onViewCreated sets up the WebView with a client, a chrome client and a
 * JavaScript bridge named "Android". It then loads the paper page or restores saved state, and
 * observes view-model values that drive the loading dialog, title, options menu, dialogs and
 * navigation. The page reports back through onPageLoaded, onLoggedIn and logPurchase, which update
 * view-model state and send Firebase Analytics and AppsFlyer events. The public geolocation
 * callback and origin fields are read by grantGeolocationPermission when isGoogleConnected turns
 * true.
 */
package jp.pelterio.photoprint2.ui.order

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.e_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionContract
import dagger.hilt.android.AndroidEntryPoint
import jp.pelterio.PhotoPrint2.databinding.OrderFragmentBinding
import env.AppPreferences as EnvVar
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.WebViewNotFoundException
import jp.pelterio.photoprint2.ui.MainActivity
import app.ui.callback.SwitchingLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLog
import helpers.navigateSafely
import app.order.HiltFragment as BaseOrderFragment
import app.order.ActionOrderFragmentToConfirmSelectPhotoFragment as ConfirmSelectPhotoDirections
import app.order.LocationRequester as OrderProgressDialog
import app.order.OrderFragmentCallback
import app.order.OrderWebChromeClient
import app.ui.common.ActivityResultHandler
import androidx.activity.result.ActivityResultCallback
import status.NavigationAction as OrderStatus
import app.webview.WebViewDialogFragment as ConfirmDialog
import app.webview.WebViewActionListener as ConfirmDialogListener
import app.webview.WebBridge as OrderJavascriptInterface
import app.webview.OrderWebViewClient
import app.webview.BridgeListener as WebViewHost
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt injects the fields below, and the class serves both as the confirm dialog's listener and as
 * the host the web bridge calls into.
 */
@AndroidEntryPoint
class OrderFragment : BaseOrderFragment(), ConfirmDialogListener, WebViewHost {

    /**
     * Set only when inflation in onCreateView succeeds, so code that can run without a view must
     * check isInitialized first, as onSaveInstanceState does.
     */
    lateinit var binding: OrderFragmentBinding

    /**
     * Handed to the JavaScript bridge, which uses it for the JSON it exchanges with the page.
     */
    @Inject lateinit var moshi: Moshi

    /**
     * Only its timeout is read here, in seconds, to build the WebView client; the page URLs come
     * from viewModel.startupInfo instead.
     */
    @Inject lateinit var startupInfo: StartupInfo

    /**
     * An empty appsFlyerDevKey turns off every AppsFlyer event this fragment sends, while Firebase
     * and analyticsLogger events still go out.
     */
    @Inject lateinit var envVar: EnvVar

    val viewModel: OrderViewModel by viewModels()

    /**
     * A pending WebView geolocation request as a callback and origin pair; an empty origin or a
     * null callback makes grantGeolocationPermission do nothing.
     */
    var geolocationCallback: GeolocationPermissions.Callback? = null
    var geolocationOrigin: String = ""

    /**
     * Created anew in onViewCreated, so it stays null until the first view exists.
     */
    var progressDialog: OrderProgressDialog? = null

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; the result is a map from permission name to whether it was granted.
     */
    val permissionLauncher =
        registerForActivityResult(RequestPermissionContract(), ActivityResultHandler(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * One chrome client per fragment instance, reused when the view is recreated.
     */
    val webChromeClient = OrderWebChromeClient(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = OrderFragmentBinding.inflate(inflater, container, false)
            binding.root
        } catch (e: Exception) {
            AppLog.e()
            // Matching the class name against the whole stack trace text also finds a missing
            // WebView package when it is wrapped as a nested cause.
            if (e.stackTraceToString().contains("MissingWebViewPackageException")) {
                showError(WebViewNotFoundException("inflate error.", e))
            } else {
                showError(PhotoAppException(cause = e))
            }
            viewModel.logError(e)
            // Returning null leaves binding unset; onViewCreated is not called for a null view,
            // and onSaveInstanceState skips the WebView state while binding is unset.
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // Upload status is rechecked each time the fragment leaves the foreground.
        viewModel.checkUploadStatus()
    }

    override fun onResume() {
        super.onResume()
        // When the upload progress is at status 5 on return, upload state 3 is logged and the
        // upload status is checked again; any other status or a null value does neither.
        if (viewModel.uploadProgressLiveData.value?.status == 5) {
            analyticsLogger.logUploadState(3)
        }

        viewModel.uploadProgressLiveData.value?.let { progressState ->
            if (progressState.status == 5) { // ViewModelがStep 5 の状態か確認
                viewModel.checkUploadStatus()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (::binding.isInitialized) {
            binding.orderWebView.saveState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the fragment is hosted by another activity.
        val activity = requireActivity() as MainActivity
        val context = requireContext()

        progressDialog = OrderProgressDialog(context)

        // Bound to this fragment's lifecycle, so the back handling is removed when the fragment is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(this) { OrderFragmentCallback(this@OrderFragment, 3).invoke(this) }

        // Both false and null hide the loading dialog.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Plain concatenation, so spa must end with a slash; onPageLoaded builds the same string
        // to recognise the paper page.
        val url = viewModel.startupInfo.endpoint.spa + "photo/paper/"
        AppLog.d()

        val orderWebView = binding.orderWebView
        // Passing true also clears the disk cache, so each new view fetches the page fresh.
        orderWebView.clearCache(true)
        orderWebView.webViewClient =
            OrderWebViewClient(viewModel, viewModel, startupInfo.timeout * 1000L)
        orderWebView.webChromeClient = webChromeClient
        // The page reaches the bridge as window.Android.
        orderWebView.addJavascriptInterface(OrderJavascriptInterface(this, moshi), "Android")
        orderWebView.setBackgroundColor(orderWebView.context.getColor(R.color.colorAppBackground))
        // With multiple windows on, the page's requests to open new windows go to the chrome
        // client rather than loading in this view.
        orderWebView.settings.setSupportMultipleWindows(true)

        if (savedInstanceState != null) {
            // Restoring brings back the back-forward list, so canGoBack in onMenuItemSelected
            // still works after a configuration change.
            orderWebView.restoreState(savedInstanceState)
            val currentUrl = orderWebView.url
            AppLog.trace()
        } else {
            orderWebView.loadUrl(url)
        }

        // ページタイトル
        viewModel.totalQuantityText.observe(viewLifecycleOwner) { title ->
            requireActivity().title = title
        }

        // UploadState
        viewModel.showWebViewDialog.observe(viewLifecycleOwner) { OrderFragmentCallback(this, 0).invoke(it) }
        // The cart token, once the page has loaded, goes to the page.
        viewModel.uploadStatusLiveData.observe(viewLifecycleOwner) { OrderFragmentCallback(this, 6).invoke(it) }

        // Login Status
        viewModel.isLoggedIn.observe(viewLifecycleOwner) {
            // The options menu is rebuilt before the callback, so menu items reflect the new login
            // state.
            requireActivity().invalidateOptionsMenu()
            OrderFragmentCallback(this, 7).invoke(it)
        }

        // Upload Process
        viewModel.uploadProgressLiveData.observe(viewLifecycleOwner) {
            OrderFragmentCallback(this, 8).invoke(it)
        }

        viewModel.uploadState.observe(viewLifecycleOwner) { state ->
            if (state == OrderStatus.COMPLETE) {
                hideLoadingDialog()
                // On COMPLETE the loading dialog is closed and the menu rebuilt before the state
                // goes on to the switching callback.
                activity.invalidateOptionsMenu()
            }
            // Completion asks for the in-app review; the page can ask for the top (paper size) or the splash.
            SwitchingLambda(7, this, requireActivity() as MainActivity).invoke(state)
        }

        // Button
        viewModel.isCompleteButtonEnabled.observe(viewLifecycleOwner) {
            // The complete button lives in the options menu, so it only changes when the menu is
            // rebuilt.
            activity.invalidateOptionsMenu()
        }

        viewModel.isGoogleConnected.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true) {
                // A true value grants any pending geolocation request; false and null are ignored.
                grantGeolocationPermission(this)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { OrderFragmentCallback(this, 1).invoke(it) }
        viewModel.errorDetail.observe(viewLifecycleOwner) { OrderFragmentCallback(this, 2).invoke(it) }
        viewModel.error.observe(viewLifecycleOwner) { OrderFragmentCallback(this, 4).invoke(it) }

        // キャンセルorOK用ダイアログ
        viewModel.confirmDialogEvent.observe(viewLifecycleOwner) {
            // Each event shows a new dialog in the child fragment manager, so it is tied to this
            // fragment's lifecycle.
            ConfirmDialog().show(childFragmentManager, null)
        }

        // The collection runs in the view's lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploadFlowState.collect {
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun onNavigate(dialog: ConfirmDialog) {
        // Resetting to false means a later true emission grants geolocation again.
        viewModel.isGoogleConnected.value = false
    }

    override fun onBackPressed() {
        // Forwarding to the dispatcher runs its topmost enabled callback, which can be the one
        // registered in onViewCreated.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onMenuItemSelected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            // The up button first walks back through the WebView history and leaves for photo
            // confirmation only when no page is left to go back to.
            android.R.id.home ->
                if (binding.orderWebView.canGoBack()) {
                    binding.orderWebView.goBack()
                } else {
                    openConfirmSelectPhoto()
                }
        }
    }

    override fun loadUrl(url: String) {
        // Reads binding, so this throws if called before onCreateView has inflated the view.
        e_2.X0(binding.orderWebView, url)
    }

    fun showMessage(message: String) = showToast(message)

    /** The page asked for the splash: the order is left and the app starts over from it. */
    fun closeOrder() {
        // Popping up to nav_graph inclusively empties the whole back stack before the splash is
        // shown.
        findNavController().navigate(R.id.splashFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
    }

    /** The page's login (its session ended): the login page in the order web view. */
    fun navigateToLogin() = loadUrl(viewModel.startupInfo.endpoint.spa + "login/")

    /**
     * Upload state 1 is always logged; the member fetch and upload check run whenever both values
     * are non-null, even if they are empty.
     */
    fun onLoggedIn(memberId: String?, token: String?, userId: String) {
        if (userId.isNotEmpty()) {
            analyticsLogger.setUserId(userId)
        }
        analyticsLogger.logUploadState(1)
        if (memberId != null && token != null) {
            if (memberId.isNotEmpty() && token.isNotEmpty()) {
                AppLog.d()
            }
            viewModel.fetchMemberInfo()
            viewModel.checkUploadStatus()
        }
    }

    /**
     * Without a context both SDK events are skipped, but the purchase event and the COMPLETE state
     * are still set below.
     */
    fun logPurchase(orderNumber: String, totalPrice: Int, unitPrice: Int, totalQuantity: Int, productName: String?) {
        // Firebase Analyticsへの送信
        val context = getContext()
        if (context != null) {
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, productName)
                putString(FirebaseAnalytics.Param.ITEM_NAME, context.getString(R.string.purchase_param_name))
                putDouble(FirebaseAnalytics.Param.PRICE, unitPrice.toDouble())
            }
            // 個別商品費用
            val items = Bundle(params).apply {
                putLong(FirebaseAnalytics.Param.QUANTITY, totalQuantity.toLong()) // 個数
            }
            // 合計費用
            val transParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderNumber)
                putString(FirebaseAnalytics.Param.CURRENCY, context.getString(R.string.purchase_param_currency))
                putDouble(FirebaseAnalytics.Param.VALUE, totalPrice.toDouble())
                // Firebase expects the items as a Parcelable array even for a single product.
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(items)) // items 配列
            }

            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, transParams)

            if (envVar.appsFlyerDevKey.isNotEmpty()) {
                val afEventData = HashMap<String, Any>()
                // Revenue is the order total, not the unit price.
                afEventData[AFInAppEventParameterName.REVENUE] = totalPrice // AppsFlyer用のパラメータ名
                // AppsFlyer SDK でイベントをトラッキング
                val currency = context.getString(R.string.purchase_param_currency)
                afEventData[AFInAppEventParameterName.CURRENCY] = currency
                afEventData[AFInAppEventParameterName.RECEIPT_ID] = orderNumber
                AppsFlyerLib.getInstance().logEvent(getContext(), AFInAppEventType.PURCHASE, afEventData)
            }
        }

        analyticsLogger.trackEvent("purchase")
        // 注文完了
        viewModel.uploadState.value = OrderStatus.COMPLETE
    }

    fun onPageLoaded(title: String, url: String) {
        // Compared before currentUrl is overwritten below; loading the same URL twice gives true
        // and then false.
        val isUrlChanged = (url != viewModel.currentUrl)

        // タイトルは取得後すぐに設定する
        viewModel.totalQuantityText.value = title
        viewModel.currentUrl = url

        val startupInfo = viewModel.startupInfo
        // An exact match, unlike the contains checks below, so sub-paths of the paper page do not
        // reset the cancel flag.
        val isPaperPage = (url == (startupInfo.endpoint.spa + "photo/paper/"))
        if (isPaperPage) {
            // リセット
            viewModel.isCancelRequested = false
        }
        val isSignUpPage = (url == (startupInfo.endpoint.spa + "signup/"))
        // True only on first arrival at the signup page; any other page or a reload of it sets
        // false.
        viewModel.isLoggedIn.value = isSignUpPage && isUrlChanged

        viewModel.onPageChanged()

        // An empty URL skips the screen view and every event below.
        if (url.isNotEmpty()) {
            val tokenSrc = analyticsLogger
            tokenSrc.logScreenView("OrderFragment", title, url)
            // 写真選択ページ：注文通知
            if (viewModel.currentUrl.contains("photo/paper/")) {
                // The add-to-cart events fire only once an order has been started; the contains
                // check also matches deeper paper paths.
                if (viewModel.orderStarted) {
                    if (envVar.appsFlyerDevKey.isNotEmpty()) {
                        // イベントをトラッキング
                        AppsFlyerLib.getInstance().logEvent(
                            context,
                            AFInAppEventType.ADD_TO_CART,
                            null
                        )
                    }
                    viewModel.sendAddToCartEvent()
                }
            }
            // 会員登録完了ページ
            if (viewModel.currentUrl.contains("signup/complete/")) {
                if (viewModel.orderStarted) {
                    viewModel.isSignUpCompleted = true
                    viewModel.sendSignUpEvent()
                }
            }
            // 配送選択ページ
            if (viewModel.currentUrl.contains("cart/option/")) {
                analyticsLogger.trackEvent("select_delivery_m")
            } else if (viewModel.currentUrl.contains("cart/payment/")) {
                analyticsLogger.trackEvent("select_payment_m")
            }
        }
    }

    fun moveToStep(targetStep: Int) {
        // Only statuses 2, 3 and 6 log the target step; a null or any other status logs nothing.
        val currentRelativeStep = viewModel.uploadProgressLiveData.value?.status
        if (currentRelativeStep == 2 || currentRelativeStep == 3 || currentRelativeStep == 6) {
            analyticsLogger.logUploadState(targetStep)
        }
    }

    fun openConfirmSelectPhoto() {
        // Step 5 is logged only from the statuses moveToStep accepts, before the upload state is
        // set to false.
        moveToStep(5)
        viewModel.updateUploadState(false)
        val startAction = ConfirmSelectPhotoDirections()
        val navOptions =
            NavOptions.Builder()
                .setPopUpTo(R.id.confirmSelectPhotoFragment, true)
                .build() // Fragment完全消去
        val navController = findNavController()
        navController.navigateSafely(startAction, navOptions)
    }

    companion object {
        const val CLASS_INIT = 0

        @JvmStatic
        fun grantGeolocationPermission(fragment: OrderFragment) {
            // Nothing is pending if either half of the request is missing, so only a warning is
            // logged.
            if (fragment.geolocationCallback == null || fragment.geolocationOrigin.isEmpty()) {
                AppLog.w()
                return
            }

            // WebViewのコールバックを実行 (許可)
            val currentCallback = fragment.geolocationCallback
            // Allow is true and retain is false, so the grant is not remembered and the page must
            // ask again next time.
            currentCallback?.invoke(fragment.geolocationOrigin, true, false)
        }

        @JvmStatic
        fun setKeepScreenOn(fragment: OrderFragment, keep: Boolean) {
            // activity is null once the fragment is detached, and any host but MainActivity also
            // returns early.
            val activity = fragment.activity
            if (activity !is MainActivity) {
                return
            }

            AppLog.d()
            if (keep) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
