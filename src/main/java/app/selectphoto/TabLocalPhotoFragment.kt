/*
 * Hosts the device photo tab inside a SelectPhotoFragment. When the view is created it observes
 * the error and message LiveData, and it observes the load state only if media read permission is
 * granted; otherwise it asks for the permission, and the result callback either starts the same
 * observation or passes the denial to a result handler. Sort order, selection mode and action mode
 * go through TabLocalPhotoViewModel, while button visibility, loading and grouping buttons are
 * pushed to the parent. View creation also starts a state update task and an album load bound to
 * STARTED, and each pause starts a selection sync task.
 */
package app.selectphoto

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.PhotoPrint2.databinding.FragmentTabLocalPhotoBinding
import app.binding.TutorialBinding
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.common.exception.LocalPhotoNotFoundException
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.SortOrder

class LocalPhotoTabFragment : BaseAlbumTabFragment(), SelectPhotoActions2, LocalPhotoStateListener, SortOrderDialogListener {

    companion object {
        @JvmField val INDEX: Int = 0

        /**
         * Toggles the parent's button area and tutorial footer together and sets the parent's
         * loading flag to the opposite of hidden; the unchecked cast throws unless the parent is a
         * SelectPhotoFragment.
         */
        @JvmStatic fun setPhotoListHidden(fragment: LocalPhotoTabFragment, hidden: Boolean) {

            val parentFragment: SelectPhotoFragment = fragment.parentFragment as SelectPhotoFragment

            if (hidden) {
                parentFragment.getBinding().buttonArea.visibility = View.GONE
                (parentFragment.getBinding().footer as TutorialBinding).rootLayout.visibility = View.GONE
                (fragment.parentFragment as? SelectPhotoFragment)?.setLoading(false)

                // Remove a toast still attached to the main frame
                fragment.context?.let{
                    val parentLayout = (fragment.requireActivity() as MainActivity)
                        .findViewById<View>(R.id.main_frame) as ConstraintLayout
                    val toast: ConstraintLayout? = parentLayout.findViewById(R.id.toast_container)

                    // findViewById returns null when no toast container is attached, leaving
                    // nothing to remove.
                    if (toast != null) {
                        parentLayout.removeView(toast)
                    }
                }

            } else {
                parentFragment.getBinding().buttonArea.visibility = View.VISIBLE
                (parentFragment.getBinding().footer as TutorialBinding).rootLayout.visibility = View.VISIBLE
                (fragment.parentFragment as? SelectPhotoFragment)?.setLoading(true)
            }
        }

    }

    @JvmField var dialog: Dialog? = null
    val viewModel: TabLocalPhotoViewModel by viewModels()

    /**
     * Copies the tab state with only sortOrder replaced; update applies the new UiState atomically
     * on the state flow, retrying if it changed in between.
     */
    fun updateUiState(order: SortOrder) =
        viewModel.mutableUiState.update { UiState.copy(it, it.tabState.copy(sortOrder = order), null, null, null, false, false, false, 0x7e) }

    /** The sort dialog's choice; picking the order already in use changes nothing. */
    override fun onOrderSelect(order: SortOrder, sameAsCurrent: Boolean) {
        if (!sameAsCurrent) updateUiState(order)
    }

    fun showLoading() = showLoadingDialog()

    fun hideLoading() = hideLoadingDialog()

    /**
     * The argument is not read; handleLoadError takes the error from viewModel.error instead.
     */
    fun handleError(error: Throwable) = handleLoadError()

    /**
     * On API 29 and above ACCESS_MEDIA_LOCATION is requested alongside the read permission; the
     * answer arrives in permissionLauncher's callback.
     */
    fun requestMediaPermission() {
        val permissions = if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(mediaPermission, "android.permission.ACCESS_MEDIA_LOCATION")
        } else {
            arrayOf(mediaPermission)
        }

        permissionLauncher.launch(permissions)
    }


    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API needs. Only the media read permission picks the branch,
     * so a refused location permission alone still starts state observation.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results[mediaPermission] == true) {
                viewModel.state.observe(viewLifecycleOwner, SelectPhotoCallback2(this, 2)::invoke)
            } else {
                PhotoResultHandler(this, 1).onActivityResult(results)
            }
        }

    /**
     * Serves both as the permission checked in onViewCreated and as the key looked up in the
     * permission results.
     */
    @JvmField val mediaPermission =
        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
        else "android.permission.READ_EXTERNAL_STORAGE"

    /**
     * Clears the error on every path. A LocalPhotoNotFoundException starts a reload task instead
     * of an error display, and any other throwable goes to showError.
     */
    override fun handleLoadError() {
        val error = viewModel.error.value as Throwable?
        if (error == null) {
            viewModel.clearError()
            return
        }

        viewModel.clearError()
        if (error is LocalPhotoNotFoundException) {
            viewModel.clearError()
            viewModel.launchTask { localPhotoReload(viewModel) }

        } else {
            showError(error)
        }
    }


    lateinit var binding: FragmentTabLocalPhotoBinding
    override fun onBackPressed() {
        viewModel.selectMode(0)

    }

    override fun onSelectionChanged() {

       viewModel.selectMode(1)
    }

    override fun setActionMode(mode: SelectPhotoActionMode) {
        viewModel.setActionMode(mode)
    }

    override fun onSortClicked() {
        if(!this.isResumed)return

    }

    /**
     * Stores the binding in the lateinit field that loadContent reads, so nothing may touch
     * binding before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val localBinding1: FragmentTabLocalPhotoBinding = FragmentTabLocalPhotoBinding.inflate(inflater, container, false)
        this.binding = localBinding1
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a dialog still open so it does not outlive the fragment.
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, handing the selection sync to the view model's task launcher.
        viewModel.launchTask { localPhotoSelectionSyncJob(viewModel) }
    }

    /**
     * Each return to the foreground refreshes the parent's grouping buttons from the current tab
     * limit and reapplies the parent's action mode; both casts need a SelectPhotoFragment parent.
     */
    override fun onResume() {
        super.onResume()

        (parentFragment as SelectPhotoFragment).updateGroupingButtons(
            viewModel.uiState.value.tabState.limit
        )
        setActionMode((parentFragment as SelectPhotoFragment).getActionMode())


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three observers differ only by the callback index and are bound to the view
        // lifecycle, so they detach when the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner, SelectPhotoCallback2(this, 0)::invoke)
        viewModel.message.observe(viewLifecycleOwner, SelectPhotoCallback2(this, 1)::invoke)
        context?.let {
            // Without permission, state observation waits for permissionLauncher's callback.
            if (ContextCompat.checkSelfPermission(it, mediaPermission) == PackageManager.PERMISSION_GRANTED) {
                viewModel.state.observe(viewLifecycleOwner, SelectPhotoCallback2(this, 2)::invoke)
            } else {
                requestMediaPermission()
            }
        }
        viewModel.setActionMode((parentFragment as SelectPhotoFragment).getActionMode())
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts the album load each time the view reaches STARTED and
            // cancels it when the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, LoadAlbumsSuspend(this@LocalPhotoTabFragment, null) as suspend CoroutineScope.() -> Unit)
        }
        // Started once per view creation, unlike the sync started on every pause.
        viewModel.launchTask { localPhotoStateUpdateJob(viewModel) }

    }


}
