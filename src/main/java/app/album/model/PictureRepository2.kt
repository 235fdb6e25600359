/*
 * Shows the restart dialog. onViewCreated wires the resume and clear buttons to
 * ActionClickListener kinds 0 and 1 and starts StartupLaunchCoroutine in the view's lifecycle
 * scope. show writes the paper size and selected count into the message.
 */
package app.album.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The restart-order dialog: shows the chosen paper size and the number of selected pictures, and
 * offers to resume the order (the confirm screen) or to clear everything and start again
 * ([ActionClickListener]).
 */
class PictureRepository2 : HiltFragmentBase(0) {

    @JvmField
    var listener: RestartDialogListener? = null

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access of value.
     */
    @JvmField
    val viewModel: Lazy<RestartDialogViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.restart_dialog_fragment, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.restart_dialog_resume_button).setOnClickListener(ActionClickListener(this, 0))
        view.findViewById<View>(R.id.restart_dialog_clear_button).setOnClickListener(ActionClickListener(this, 1))
        // Launching in viewLifecycleOwner's scope cancels the work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = StartupLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Shows [uiState]'s texts. */
    fun show(uiState: UiState) {
        // The safe calls make this do nothing when the view is gone or the message view is absent.
        view?.findViewById<TextView>(R.id.restart_dialog_message)?.text =
            getString(R.string.restart_dialog_message, uiState.selectSize, uiState.selectedCount)
    }

    companion object {
        const val classInitMarker = 0

        const val TAG = "RESTART_DIALOG_FRAGMENT_TAG"
    }
}
