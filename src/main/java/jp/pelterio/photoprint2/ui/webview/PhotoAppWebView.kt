/*
 * Sets up every instance at construction: the app's version code is appended to the user agent,
 * JavaScript, DOM storage and geolocation are enabled, and a ConsoleChromeClient is installed.
 */
package jp.pelterio.photoprint2.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.webview.ConsoleChromeClient
import app.webview.HiltWebView
import env.AppPreferences
import javax.inject.Inject

/**
 * WebView of this app.
 */
@SuppressLint("SetJavaScriptEnabled")
class PhotoAppWebView(context: Context, attrs: AttributeSet) :
  HiltWebView(context, attrs) {

  @Inject
  lateinit var envVar: AppPreferences

  init {
    // envVar is read during init, so it must already be injected by then; an unset lateinit throws
    // here.
    settings.userAgentString = settings.userAgentString + " _print2/${envVar.versionCode}"
    settings.run {
      javaScriptEnabled = true
      domStorageEnabled = true
      setGeolocationEnabled(true)
    }
    webChromeClient = ConsoleChromeClient()
  }

}
