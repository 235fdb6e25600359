/*
 * Collects loadResultState in the view lifecycle's scope and acts on each SplashViewData that
 * arrives. It either navigates to the paper-size screen or shows a dialog that cannot be dismissed
 * and whose button opens the store URL. observe must be called while the fragment has a view.
 */
package splash

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.splash.SplashViewData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.splash.SplashFragment
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import kotlinx.coroutines.launch

/**
 * What the splash does with its load: moves on to the paper-size screen, or shows the update notice
 * when the server asks for a newer app. A failed load goes through SplashContent to SwitchingLambda kind 5.
 */
class SplashResultObserver(private val fragment: SplashFragment, private val viewModel: SplashViewModel) {

    fun observe() {
        // viewLifecycleOwner throws when the fragment has no view, and the launched coroutine is
        // cancelled when the view is destroyed.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            viewModel.loadResultState.collect { result ->
                val data = result.value as? SplashViewData ?: return@collect
                // When needsUpgrade is true, the notice is shown and the app stays on the splash;
                // otherwise it navigates to the paper-size screen.
                if (data.needsUpgrade) showUpdateNotice(data) else fragment.findNavController()
                    .navigate(R.id.action_splashFragment_to_selectPaperSizeFragment)
            }
        }
    }

    private fun showUpdateNotice(data: SplashViewData) {
        // setCancelable(false) stops back presses and taps outside from dismissing the dialog, so
        // the store button is the only action it offers.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(R.string.update_notice_title)
            .setMessage(data.upgradeMessage)
            .setPositiveButton(R.string.update_notice_button) { _, _ ->
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.storeUrl)))
            }
            .show()
    }
}
