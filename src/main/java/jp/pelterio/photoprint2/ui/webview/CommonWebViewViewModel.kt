/*
 * Holds the state of the common web view screen and receives the web client's loading, timeout and
 * page callbacks. onUrlChanged is the main path: it stores the URL in urlBuffer, picks the toolbar
 * title, and flags arrival on the sign-up page through isSignUpComplete. combinedState merges
 * initialTitle and isSignUpPage through ViewModelStateLambda observers registered in init. The use
 * cases are public properties, and the tasks launched here and from the fragment receive the whole
 * view model.
 */
package jp.pelterio.photoprint2.ui.webview

import android.app.Application
import android.webkit.WebView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.cart.GetTokenUseCase
import app.cart.LoggedInUserIdProvider
import app.cart.LogoutUseCase
import app.startup.StartupFetchUseCase
import app.webview.LoadFlagTask
import app.webview.SetInformationCheckStateTask
import app.webview.ViewModelStateLambda
import app.webview.WebClientListener
import env.AppPreferences
import javax.inject.Inject
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.BaseViewModel
import logging.AppLoggerHolder
import event.EventFetchUseCase
import event.EventSelectUseCase
import status.NavigationAction

class CommonWebViewViewModel @Inject constructor(
  application: Application,
  envVar: AppPreferences,
  @JvmField val startupInfo: StartupInfo,
  val getTokenUseCase: GetTokenUseCase,
  val getIsLoginUseCase: LoggedInUserIdProvider,
  val logoutUseCase: LogoutUseCase,
  val setInformationCheckStateUseCase: StartupFetchUseCase,
  val getIsFirstSignUpCompleteUseCase: EventFetchUseCase,
  val setIsFirstSignUpCompleteUseCase: EventSelectUseCase
) : BaseViewModel(application), WebClientListener {

  /**
   * A timeout from the web client is turned into a WebViewTimeoutException passed to reportError.
   */
  override fun onTimeout() {
    reportError(WebViewTimeoutException())
  }

  /**
   * mightClearCache gates the fragment's ClearCacheTask launch, and cacheClearRequested is set by
   * the fragment just before that launch; this class only initialises both to false.
   */
  var cacheClearRequested = false
  var mightClearCache = false

  /**
   * These paths are matched with contains or appended to an endpoint. A contains match hits
   * anywhere in the URL, including after the host and before a query string.
   */
  private val informationDetailPath = "/webview/print2/information/detail"
  private val pricePath = "/webview/print2/product/price"
  private val sizePath = "/webview/print2/product/size"
  private val paperPath = "/webview/print2/product/paper"
  private val pricecalcPath = "/webview/print2/product/pricecalc"
  private val shippingPath = "/webview/print2/delivery/shipping"
  private val feePath = "/webview/print2/delivery/fee"
  private val paymentPath = "/webview/print2/delivery/payment"
  private val mypagePath = "/mypage"
  private val supportPath = "/support/inquiry"
  private val paperHelpPath = "/webview/print2/help/paper"
  private val signUpPath = "signup/"
  /**
   * signUpPath is compared exactly after the SPA endpoint, while the fragment checks urlBuffer
   * against signUpCompletePath with contains.
   */
  val signUpCompletePath = "signup/complete/"

  /**
   * Back starts disabled until a load finishes, while reload starts enabled.
   */
  val isBackEnabled = MutableLiveData(false)
  val isReloadEnabled = MutableLiveData(true)
  @JvmField val initialTitle = MutableLiveData("")
  @JvmField val combinedState = MediatorLiveData<Boolean>()
  val title = MutableLiveData("")
  @JvmField val dialogVisible = MutableLiveData(false)
  @JvmField val message = MutableLiveData("")
  val errorMessage = MutableLiveData("")
  @JvmField val isSignUpPage = MutableLiveData(false)
  @JvmField val isSignUpComplete = MutableLiveData(false)
  @JvmField val state = MutableLiveData(NavigationAction.READY)

  /**
   * Holds the URL of the last onUrlChanged call, or empty before the first page. It is used to
   * tell a repeat load of the same URL from a new one.
   */
  var urlBuffer = ""

  /** Set when the sign-up has completed, until the registration is logged with the user id. */
  @JvmField
  var signUpHandled = false

  /** The back button is enabled while the page has history to go back to. */
  override fun onLoadingChanged(view: WebView?, isLoading: Boolean) {
    // The value changes only when loading ends; a null view counts as having no history.
    if (!isLoading) isBackEnabled.value = view?.canGoBack() == true
  }

  /**
   * Both sources are registered before any value can be emitted, and LoadFlagTask starts as soon
   * as the view model is built.
   */
  init {
    combinedState.addSource(initialTitle, Observer<String>(ViewModelStateLambda(this, 0)))
    combinedState.addSource(isSignUpPage, Observer<Boolean>(ViewModelStateLambda(this, 1)))
    launch { LoadFlagTask(this@CommonWebViewViewModel)() }
  }

  /**
   * URLs under the SPA endpoint use the page's own title, and an empty title keeps the previous
   * one. Any other URL is mapped to a fixed string resource, and an unknown URL sets the title to
   * empty.
   */
  fun onUrlChanged(title: String, url: String) {
    AppLoggerHolder.debug("$title $url")
    // The comparison must run before urlBuffer is overwritten, or every load would look unchanged.
    val urlChanged = urlBuffer != url
    urlBuffer = url

    // spa, cartFront and www below are read from startupInfo.endpoint through this scope.
    with(startupInfo.endpoint) {
      if (url.startsWith(spa)) {
        if (title.isNotEmpty()) {
          this@CommonWebViewViewModel.title.value = title
        }
      } else {
        val tempTitle = with(getApplication<Application>()) {
          // Branches are checked top to bottom, so an exact menu-link match wins over any path
          // match that would also hit the same URL.
          when {
            url == startupInfo.menuLink.informationUrl -> {
              // The notice page is shown: the side menu's new-notice badge goes.
              launch { SetInformationCheckStateTask(this@CommonWebViewViewModel)() }
              getString(R.string.web_title_campaign)
            }
            url == startupInfo.menuLink.informationProductUrl -> {
              getString(R.string.web_title_product)
            }
            url == startupInfo.menuLink.informationShippingUrl -> {
              getString(R.string.web_title_delivery)
            }
            url == startupInfo.menuLink.informationFaqUrl -> {
              getString(R.string.web_title_faq)
            }
            url == startupInfo.menuLink.informationEnvironmentUrl -> {
              getString(R.string.web_title_environment)
            }
            url == startupInfo.menuLink.termsUrl -> {
              getString(R.string.web_title_terms)
            }
            url == startupInfo.menuLink.informationLawUrl -> {
              getString(R.string.web_title_law)
            }
            url == startupInfo.menuLink.informationPrivacypolicyUrl -> {
              getString(R.string.web_title_privacypolicy)
            }
            url == startupInfo.menuLink.howToUrl -> {
              getString(R.string.web_title_how_to_order)
            }
            url == startupInfo.menuLink.informationAttentionUrl -> {
              getString(R.string.web_title_attention)
            }
            // The notice detail page gets the same title as the notice page but does not launch
            // SetInformationCheckStateTask.
            url.contains(informationDetailPath) -> {
              getString(R.string.web_title_campaign)
            }

            url.contains(pricePath) -> {
              getString(R.string.web_title_price)
            }
            url.contains(sizePath) -> {
              getString(R.string.web_title_size)
            }
            url.contains(paperPath) -> {
              getString(R.string.web_title_paper)
            }
            url.contains(pricecalcPath) -> {
              getString(R.string.web_title_pricecalc)
            }
            url.contains(shippingPath) -> {
              getString(R.string.web_title_shipping)
            }
            url.contains(feePath) -> {
              getString(R.string.web_title_fee)
            }

            url.contains(paymentPath) -> {
              getString(R.string.web_title_payment)
            }
            // These need the path right after the given host: cartFront + "/mypage/orders"
            // matches, but "/mypage" under another host does not.
            url.startsWith(cartFront + mypagePath) -> {
              getString(R.string.web_title_mypage)
            }
            url.startsWith(www + supportPath) -> {
              getString(R.string.web_title_support)
            }
            url.contains(paperHelpPath) -> {
              getString(R.string.web_title_picture_edit_help)
            }
            else -> {
              ""
            }
          }
        }
        this@CommonWebViewViewModel.title.value = tempTitle
      }

      // This is true only on a new load of exactly spa + "signup/". For example, moving from spa +
      // "top" to spa + "signup/" gives true, and loading spa + "signup/" again gives false. Any
      // URL with more after "signup/", such as signup/complete/, also gives false.
      isSignUpComplete.value = (url == spa + signUpPath && urlChanged)
    }
  }

}
