/*
 * Shows the START_URL argument's page in a full-screen dialog that hosts a PhotoAppWebView, taking
 * loading, title and error state from a view model shared with the parent fragment. onAttach takes
 * the parent as its WebViewDialogListener. onCreateDialog inflates the binding; if that fails, it
 * shows an alert and reports the error to the view model instead. onStart then wires the
 * observers, sets up and loads the web view once, and forwards the header buttons to the listener
 * as navigation codes.
 */
package app.webview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.moshi.Moshi
import app.album.model.HiltFragmentBase
import app.binding.WebViewDialogBinding
import app.ui.AnalyticsLogger
import app.ui.ErrorMessageMapper
import app.ui.common.DialogClickListener
import javax.inject.Inject
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.WebViewNotFoundException
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView
import jp.pelterio.photoprint2.ui.webview.WebViewDialogViewModel

class WebViewDialogFragment: HiltFragmentBase(1), TrimRatioUseCase {

    lateinit var binding: WebViewDialogBinding

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var helper: AnalyticsLogger

    @Inject
    lateinit var startupInfo: StartupInfo

    @Inject
    lateinit var errorMessageUtil: ErrorMessageMapper

    lateinit var listener: WebViewDialogListener

    /**
     * Scoped to the parent fragment, so this dialog and its parent read and write the same view
     * model.
     */
    private val viewModel: WebViewDialogViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Dismisses first, then tells the parent listener that this dialog was cancelled.
     */
    override fun onCancelClick() {
        dismiss()
        listener.onCancel(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        try {
            binding = WebViewDialogBinding.inflate(layoutInflater).apply {
                dialog.window?.setContentView(root)
            }
        } catch (e: Exception) {
            logging.AppLog.e(e)
            // stackTraceToString includes the cause chain, so a missing WebView package anywhere
            // in it becomes WebViewNotFoundException; any other failure is wrapped as a generic
            // PhotoAppException.
            val detail: PhotoAppException = if (e.stackTraceToString().contains("MissingWebViewPackageException")) {
                WebViewNotFoundException("inflate error.", e)
            } else {
                PhotoAppException(cause = e)
            }

            // When no context is attached, no alert is shown.
            context?.run {
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setMessage(errorMessageUtil.toErrorMessage(detail))
                    .setTitle(errorMessageUtil.toErrorTitle(detail))
                    .setPositiveButton("OK", DialogClickListener(4, this@WebViewDialogFragment))
                    .show()
            }

            viewModel.handleError(e)
            // The dialog is returned without content and binding stays uninitialized, which
            // onStart checks before doing anything.
            return dialog
        }

        // 背景色設定&ダイアログ設定
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Makes the transparent dialog cover the full window.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that is not a WebViewDialogListener fails here with a clearer message.
        listener = try {
            parentFragment as WebViewDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement WebViewDialogListener")
        }
    }

    override fun onStart() {
        super.onStart()
        if (!::binding.isInitialized) return

        // When this is absent, the header title can fall back to null and no page is loaded.
        val startUrl: String? = arguments?.getString("START_URL")

        viewModel.isLoading.observe(this, Observer {
            binding.root.findViewById<View>(R.id.loading_indicator_view).isVisible = it
        })

        viewModel.title.observe(this, Observer {
            binding.headerTitle.text = it ?: startUrl
        })

        viewModel.error.observe(this, Observer { error ->
            // A page that did not load in time is reported with the app's error texts.
            if (error != null) {
                viewModel.clearError()
                MaterialAlertDialogBuilder(requireContext())
                    .setCancelable(false)
                    .setMessage(errorMessageUtil.toErrorMessage(error))
                    .setTitle(errorMessageUtil.toErrorTitle(error))
                    .setPositiveButton("OK", null)
                    .show()
            }
        })

        with(binding.webView as PhotoAppWebView) {
            // Runs only while the web view has no URL yet, so a later onStart, for example after
            // returning from the background, does not rebuild the client or reload the page.
            startUrl?.takeIf { url == null }?.let {
                // The startup timeout is scaled by 1000 for the client, so a timeout of 30 becomes
                // 30000L.
                webViewClient = WebViewClientFactory(startupInfo.timeout * 1000L).create(it, viewModel)
                // Page scripts reach this bridge under the name Android.
                addJavascriptInterface(WebViewFunnelJsBridge(this@WebViewDialogFragment, moshi), "Android")
                setBackgroundColor(context.getColor(R.color.colorAppBackground))
                settings.run {
                    setSupportMultipleWindows(true)
                }
                loadUrl(it)
            }
        }

        binding.backButton.setOnClickListener {
            // Codes 1, 2 and 3 mark back, reload and close; the parent listener decides what each
            // one does.
            listener.onNavigate(this@WebViewDialogFragment, 1)
        }

        binding.reloadButton.setOnClickListener {
            listener.onNavigate(this@WebViewDialogFragment, 2)
        }

        binding.headerCloseButton.setOnClickListener {
            listener.onNavigate(this@WebViewDialogFragment, 3)
        }
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
