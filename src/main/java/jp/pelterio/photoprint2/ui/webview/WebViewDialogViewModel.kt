/*
 * Tracks the loading flag and page title of the dialog web view, both updated from the web
 * client's loading callback. A timeout is reported as WebViewTimeoutException through reportError.
 */
package jp.pelterio.photoprint2.ui.webview

import android.app.Application
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.webview.WebClientListener
import env.AppPreferences
import javax.inject.Inject
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.BaseViewModel

class WebViewDialogViewModel @Inject constructor(
  application: Application,
  envVar: AppPreferences,
  val startupInfo: StartupInfo
) : BaseViewModel(application), WebClientListener {

  override fun onTimeout() {
    reportError(WebViewTimeoutException())
  }

  private val colorHelpPath = "/webview/print2/help/color"
  private val packingHelpPath = "/webview/print2/help/packing"
  private val deliveryHelpPath = "/webview/print2/help/delivery"
  private val couponHelpPath = "/webview/print2/help/coupon"
  private val tpointHelpPath = "/webview/print2/help/tpoint"
  private val paymentHelpPath = "/webview/print2/help/payment"
  private val informationDetailPath = "/webview/print2/information/detail"

  /**
   * This is set on every loading change, at the start as well as at the end.
   */
  val isLoading = MutableLiveData(false)
  /**
   * null means no page title is known yet.
   */
  val title = MutableLiveData<String?>(null)

  override fun onLoadingChanged(view: WebView?, isLoading: Boolean) {
    this.isLoading.value = isLoading
    // The page's own title once it has loaded; none leaves the start URL shown.
    if (!isLoading) title.value = view?.title?.takeIf { it.isNotEmpty() }
  }

}
