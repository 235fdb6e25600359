/*
 * Shows a Compose number picker for one picture. onCreateView inflates a ComposeView layout, wraps
 * it in PanelBinding, reads the picture id, then starts the view model's picked-photo task and a
 * job on the view lifecycle. showQuantity later fills the primary view with the picture id and a
 * quantity, so it must run only after onCreateView has set binding.
 */
package app.confirmphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PanelBinding
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NumberPickBottomSheetFragment : HiltFragmentWithComponent() {

    lateinit var binding: PanelBinding

    val viewModel: NumberPickBottomSheetViewModel by viewModels()

    @JvmField var pictureId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.number_pick_bottom_sheet_fragment, container, false)
            ?: throw NullPointerException("rootView")
        binding = PanelBinding(view as ComposeView, view)
        // Null when there are no arguments or no picture_id entry; the next line then passes an
        // empty string.
        pictureId = arguments?.getString("picture_id")
        viewModel.launchShowPicked { showPickedPhoto(viewModel, pictureId ?: "") }
        // Launched on the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = WebViewUrlLaunchJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return binding.secondaryView as ComposeView
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showQuantity(fragment: NumberPickBottomSheetFragment, pictureId: String?, quantity: Int) {
            val binding = fragment.binding
            (binding.primaryView as ComposeView).apply {
                // Disposes this composition when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent(com.bumptech.glide.e_2.D(376383357, ErrorDialogContent(pictureId, quantity, fragment, 1), true) as @androidx.compose.runtime.Composable () -> Unit)
            }
        }

    }
}
