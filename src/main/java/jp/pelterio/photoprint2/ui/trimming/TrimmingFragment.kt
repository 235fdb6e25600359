/*
 * Shows the trimming screen for one picture and hands the user back to the confirm screen when
 * they are done. It inflates the layout and wires the back press, the start button, the home menu
 * item and the rotate controls. It then asks the view model to load the picture whose id came in
 * the navigation arguments. Collectors launched in the view's lifecycle scope react to the view
 * model's uiState, and LiveData observers react to its loading and error values. The back press,
 * the start button, the home item and most handled errors all lead to navigateToConfirm, and each
 * method that needs the binding reads it back from a WeakReference and returns early if it has
 * been cleared.
 */
package jp.pelterio.photoprint2.ui.trimming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import album.AlbumType
import app.album.repository.ActionTrimmingToConfirmSelectPhoto
import app.album.repository.HiltFragmentBase
import app.album.repository.PreviewMode
import app.album.repository.StatusIdle
import app.album.repository.TrimmingFragmentArgs
import app.common.callback.FragmentCallbacks
import app.album.repository.FragmentEventCollector
import app.album.repository.TrimmingFragmentCallback
import app.album.repository.TrimmingStartCoroutine
import app.album.repository.ViewStateCollector
import app.album.repository.collectWithLifecycleContinuation
import app.album.repository.loadPictures
import app.album.repository.resetTrimmingContinuation
import app.album.repository.saveTrimmingContinuation
import app.coroutines.FlowHelpers
import app.flow.IndexedFlow
import common.TrimmingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import helpers.dismissDialog
import helpers.navigateSafely
import java.lang.ref.WeakReference
import jp.pelterio.PhotoPrint2.R
import app.binding.TrimmingEditorBinding as TrimmingFragmentBinding
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.TrimmingException
import jp.pelterio.photoprint2.common.exception.TrimmingOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.TrimmingStorageException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class TrimmingFragment : HiltFragmentBase(), FragmentCallbacks, TrimmingListener {
    /**
     * Scoped to this fragment by viewModels(), so it outlives a view rebuild and is cleared only
     * when the fragment itself is destroyed.
     */
    val viewModel: TrimmingViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * the companion helpers and onMenuItemSelected check get() for null before using it.
     */
    lateinit var bindingRef: WeakReference<TrimmingFragmentBinding>
    private val navArgs: TrimmingFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.trimming_fragment, container, false)
        // The binding is built over the view that was just inflated, and onCreateView returns null
        // if the reference no longer yields it.
        bindingRef = WeakReference(TrimmingFragmentBinding.bind(view))
        return bindingRef.get()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the weak reference is already empty, the screen is left without listeners, observers
        // or collectors.
        val binding = bindingRef.get() ?: return

        // With this fragment as lifecycle owner, the callback is removed when the fragment is
        // destroyed; until then a back press goes to the confirm screen instead of a normal pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) { navigateToConfirm() }
        setTitle(getString(R.string.trimming_title))

        binding.trimmingStartBtn.setOnClickListener { navigateToConfirm() }
        // Tapping the area around the rotate button forwards the click, so both run the same
        // rotate-then-apply steps.
        binding.rotateWrapper.setOnClickListener { binding.rotateBtn.performClick() }
        // Rotate turns the frame between 0 and 90 degrees and fits the picture into it again.
        binding.rotateBtn.setOnClickListener {
            binding.trimmingImageView.rotate()
            binding.trimmingImageView.applyTrimming()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Before any picture is in the state, the id from the navigation arguments is used, so
            // the count can show as soon as paging data exists.
            updateCountText(this, pictureId = viewModel.uiState.value.pictureAndTrimming?.picture?.pictureId ?: navArgs.pictureId)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // The callback gets the error first; handleError then reads the same value, clears it
            // and decides whether to leave the screen.
            TrimmingFragmentCallback(this, 2).invoke(it)
            handleError()
        }
        viewModel.setEditState(PreviewMode(false))
        // Posts true to loading before the load starts, which the observer above reacts to.
        viewModel.showProgress(true)
        val pictureId = navArgs.pictureId
        // Started through the view model's launch rather than the view's lifecycle scope.
        viewModel.launch {
            viewModel.loadPictures(pictureId)
        }

        // The screen's collectors: the count text, the buttons and the picture, the loading flag, the
        // image view's settings once the paper is known, the mode's bars and the save's dialogs.
        viewLifecycleOwner.lifecycleScope.launch(block = TrimmingStartCoroutine(this, binding, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launch { collectWithLifecycleContinuation(binding) }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector and the next both read uiState through IndexedFlow and
            // FlowHelpers.distinct, each with its own index argument, and pass the values to their
            // own collector.
            FlowHelpers.distinct(IndexedFlow(viewModel.uiState, 18)).collect(ViewStateCollector(binding, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            FlowHelpers.distinct(IndexedFlow(viewModel.uiState, 19)).collect(FragmentEventCollector(this@TrimmingFragment, 1))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every uiState emission that carries a picture id, so the count follows the
            // current picture; updateCountText still returns early while no paging data is
            // present.
            viewModel.uiState.collect { state ->
                state.pictureAndTrimming?.picture?.pictureId?.let {
                    updateCountText(this@TrimmingFragment, it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The process dialog is only shown while trimming is running.
            viewModel.uiState.collect { state ->
                if (state.trimmingStatus == StatusIdle.instance) {
                    dismissProcessDialog(this@TrimmingFragment)
                }
            }
        }
    }

    companion object {
        /**
         * Used as the total when the paging data has no count, so the total then shows as 0.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic fun dismissProcessDialog(fragment: TrimmingFragment) {
            // The tag must match the one the process dialog is shown under in the child fragment
            // manager.
            fragment.childFragmentManager.dismissDialog("PROCESS_DIALOG_FRAGMENT_TAG")
        }

        /**
         * Writes the one-based position of pictureId within the paging data's id list, and the
         * total count, into the sheet number text. Example: ids [a, b, c], count 3 and id b give
         * indexOf 1, shown as 2 and 3; an id missing from the list gives -1, shown as 0. It does
         * nothing, and leaves the text's visibility unchanged, when the binding is gone or no
         * paging data is loaded yet.
         */
        @JvmStatic fun updateCountText(fragment: TrimmingFragment, pictureId: String) {
            val binding = fragment.bindingRef.get() ?: return
            val pagingData = fragment.viewModel.uiState.value.picturePagingData ?: return
            binding.trimmingSheetNumberText.visibility = View.VISIBLE
            val index = pagingData.pictureIds.indexOf(pictureId)
            val total = pagingData.count ?: DEFAULT_INDEX
            binding.trimmingSheetNumberText.text = fragment.getString(
                R.string.trimming_count_number_text,
                (index + 1).toString(),
                total.toString()
            )
        }
    }

    /** The loading dialog follows the view model's loading flag. */
    fun updateLoadingProgressBar(isLoading: Boolean) {
        // Uses the same callback type as the error observer, with a different second argument.
        TrimmingFragmentCallback(this, 1).invoke(isLoading)
    }

    /**
     * Reads the current error and clears it on both paths before branching. Picture, trimming,
     * memory, broken-file, storage and Google Photo not-found errors go straight to the confirm
     * screen. A token refresh failure first starts the reset and then navigates. Any other error
     * keeps the user on this screen.
     */
    override fun handleError() {
        val error = viewModel.error.value
        // Called with no pending error, it only clears and stays on the screen.
        if (error == null) {
            viewModel.clearError()
            return
        }
        viewModel.clearError()
        when (error) {
            is PictureNotFoundException,
            is TrimmingException,
            is TrimmingOutOfMemoryException,
            is RecoverImageFileBrokenException,
            is TrimmingStorageException -> navigateToConfirm()

            is GooglePhotoNotFoundException -> navigateToConfirm()
            is GoogleTokenRefreshException -> {
                // Disconnecting runs in the view model scope and, as leaving clears the view model,
                // is not cancelled with it, so it finishes after this fragment has navigated away.
                viewModel.launch { withContext(NonCancellable) { viewModel.resetTrimmingContinuation() } }
                navigateToConfirm()
            }

            else -> Unit // shown by TrimmingFragmentCallback
        }
    }

    /**
     * Sends the current picture's id to the confirm screen. popUpTo confirmSelectPhotoFragment
     * with inclusive set removes the existing confirm screen and everything above it, this screen
     * included, so after the action only the new confirm screen sits there.
     */
    fun navigateToConfirm() {
        // A picture from the Google Photo album has its downloaded copy deleted on every exit path
        // through here; leaving clears the view model, so the work is not cancelled with its scope.
        val currentTarget = viewModel.uiState.value.pictureAndTrimming?.picture?.albumType
        if (currentTarget == AlbumType.GOOGLE_PHOTO) {
            viewModel.launch { withContext(NonCancellable) { viewModel.saveTrimmingContinuation() } }
        }
        // With no picture loaded, the confirm screen receives an empty id.
        val pictureId =
            viewModel.uiState.value.pictureAndTrimming?.picture?.pictureId
                ?: ""
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.confirmSelectPhotoFragment, true)
            .build()
        findNavController().navigateSafely(
            ActionTrimmingToConfirmSelectPhoto(pictureId),
            navOptions
        )
    }

    /**
     * Only the toolbar's home item is handled; it is ignored once the binding is gone, and
     * otherwise behaves like a back press.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            android.R.id.home -> {
                bindingRef.get() ?: return
                navigateToConfirm()
            }
        }
    }
}
