/*
 * Shows the splash screen. It inflates and binds the splash layout, turns off Up navigation and
 * full screen, and hosts SplashContent in the layout's Compose view. It then starts
 * SplashResultObserver on the same view model.
 */
package jp.pelterio.photoprint2.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.PanelBinding
import app.order.MainActivityCallback
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.MainActivity
import rb.b_2
import splash.BaseFragment
import splash.SplashContent
import splash.SplashResultObserver

class SplashFragment : BaseFragment() {

    private lateinit var binding: PanelBinding

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, so onViewCreated, which runs afterwards, can read it.
        return inflater.inflate(
            R.layout.splash_fragment,
            container,
            false
        ).also { view ->
            binding = PanelBinding.bind(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first screen has nothing to go back to: no Up.
        MainActivityCallback(requireActivity() as MainActivity, 0).invoke(false)
        setFullScreen(false)

        // secondaryView is cast to ComposeView, so the layout must put one there or the cast
        // throws.
        with(binding.secondaryView as androidx.compose.ui.platform.ComposeView) {
            setViewCompositionStrategy(b_2.g)
            setContent {
                SplashContent(
                    viewModel = viewModel
                )
            }
        }
        SplashResultObserver(this, viewModel).observe()
    }


}
