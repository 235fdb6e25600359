/*
 * Drives the confirm screen from ConfirmSelectPhotoViewModel. onCreateView builds the binding.
 * onViewCreated wires the list, switches, buttons, back press and error observer, and starts two
 * collectors on the view's lifecycle scope. observeSelectedPhotos then runs one child coroutine
 * for each part of the state, and rows are rebuilt through toAdapterItems, which copies the
 * current print options into each row. User actions reach the helper classes through the fragment
 * passed to them, and navigation leads to the trimming screen for one picture or on to the order
 * screen.
 */
package jp.pelterio.photoprint2.ui.confirmselectphoto

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.album.repository.PhotoClickListener
import app.binding.SettingsBinding
import app.binding.TutorialBinding
import app.confirmphoto.ActionToTrimmingFragment
import app.confirmphoto.ConfirmBackHandler
import app.confirmphoto.ConfirmPhotoCheckedChangeListener
import app.confirmphoto.ConfirmSelectPhotoClickListener
import app.confirmphoto.ConfirmSelectPhotoCollector
import app.confirmphoto.ConfirmSelectPhotoFragmentArgs
import app.confirmphoto.ConfirmSelectPhotoListItem
import app.confirmphoto.FragmentRef
import app.confirmphoto.HiltFragmentBase
import app.confirmphoto.PhotoFilterUseCase
import app.confirmphoto.PhotoListObserver
import app.confirmphoto.PictureActionHandler
import app.confirmphoto.ScrollPositionResetCoroutine
import app.confirmphoto.SelectionCollector
import app.confirmphoto.SelectionCountObserver
import app.confirmphoto.SelectionResultObserver
import app.confirmphoto.SelectedPhotosCollector
import app.confirmphoto.collectConfirmSelect
import app.confirmphoto.collectStartedLifecycle
import app.confirmphoto.collectViewLifecycle
import app.confirmphoto.validateLocalPictures
import app.photo.adapter.SelectedPhotoAdapter
import app.ui.common.MessageController
import app.webview.WebViewActionListener
import app.webview.WebViewDialogFragment
import app.confirmphoto.UiState2
import kotlinx.coroutines.flow.update
import env.AppPreferences
import flowutil.distinctValues
import helpers.navigate
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import jp.pelterio.photoprint2.ui.selectphoto.PhotoLinearLayoutManager
import kotlinx.coroutines.launch

/**
 * Confirm selected photos: the pictures to print with their quantities, the print options (white
 * edge, date print), the totals and the order button; the tutorial dialog on the first visit.
 */
class ConfirmSelectPhotoFragment : HiltFragmentBase(), MessageController, WebViewActionListener {

    companion object {
        // The screen's helpers read these markers before they use the fragment.
        const val CLASS_INIT = 0
        const val stableFlags = 0

        /** One list row per picture, with the print options of the current state. */
        @JvmStatic
        fun toAdapterItems(fragment: ConfirmSelectPhotoFragment, pictures: List<Picture>): ArrayList<ConfirmSelectPhotoListItem> {
            // The state is read once, so each row carries the options of this moment; a later
            // change needs new rows.
            val state = fragment.viewModel.uiState.value
            // One row per picture, in the same order; an empty picture list gives an empty list of
            // rows.
            return pictures.mapTo(ArrayList()) { picture ->
                ConfirmSelectPhotoListItem(
                    picture,
                    state.paperSizeId,
                    PictureActionHandler(fragment, 4),
                    PictureActionHandler(fragment, 2),
                    PictureActionHandler(fragment, 0),
                    PictureActionHandler(fragment, 3),
                    PictureActionHandler(fragment, 1),
                    state.isWhiteSpaceChecked,
                    state.isDatePrintChecked,
                    FragmentRef(fragment),
                    FragmentRef(fragment),
                    fragment.imageFileUtil,
                    false,
                )
            }
        }
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: SettingsBinding

    /**
     * Scoped to this fragment and created on first read, which needs the fragment to be attached.
     */
    val viewModel: ConfirmSelectPhotoViewModel by viewModels()

    /**
     * Another name for the same view model instance.
     */
    val confirmViewModel: ConfirmSelectPhotoViewModel get() = viewModel

    /**
     * A Lazy: the arguments are parsed on the first read of args.value.
     */
    val args = navArgs<ConfirmSelectPhotoFragmentArgs>()

    /** Set until the list has been scrolled to the picture given in the arguments. */
    @JvmField var scrollPending = true

    /** The tutorial is on (not turned off with "don't show again"); meanwhile the list scrolls to the picture in the arguments. */
    val isShowTutorialDialog get() = viewModel.uiState.value.isShowTutorialDialog

    /**
     * Must be set before toAdapterItems runs, because it is handed to every row.
     */
    lateinit var imageFileUtil: ImageFileUtil

    lateinit var appPreferences: AppPreferences

    /**
     * Another name for appPreferences; reading either one before it is set throws.
     */
    val envVar: AppPreferences get() = appPreferences

    /**
     * Made once per fragment, so the same adapter is attached to each new view's list.
     */
    private val adapter = SelectedPhotoAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a LinearLayoutCompat, or the cast throws.
        val root = inflater.inflate(R.layout.confirm_select_photo_fragment, container, false) as LinearLayoutCompat
        binding = SettingsBinding(
            root,
            root.findViewById(R.id.action_button),
            root.findViewById(R.id.compose_view),
            root.findViewById(R.id.toggle_switch),
            root.findViewById(R.id.image_view),
            TutorialBinding.bind(root.findViewById(R.id.footer)),
            root.findViewById(R.id.container),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.title_text),
            root.findViewById(R.id.subtitle_text),
            root.findViewById(R.id.summary_text),
            root.findViewById(R.id.second_switch),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.confirm_select_photo_title))
        binding.recyclerView.layoutManager = PhotoLinearLayoutManager(requireContext(), FragmentRef(this))
        binding.recyclerView.adapter = adapter
        // The switches act on the user's presses only; the state sets them back when it changes.
        binding.toggleSwitch.setOnCheckedChangeListener(ConfirmPhotoCheckedChangeListener(0, this))
        binding.secondSwitch.setOnCheckedChangeListener(ConfirmPhotoCheckedChangeListener(1, this))
        binding.imageView.setOnClickListener(ConfirmSelectPhotoClickListener(this, 0))
        binding.actionButton.setOnClickListener(ConfirmSelectPhotoClickListener(this, 1))
        // Ordering first checks the quantity limits.
        binding.tutorial.nextButton.setOnClickListener(PhotoClickListener(this, requireContext(), FragmentRef(this), 2))
        // Tied to the view's lifecycle, so the callback is removed along with the view and a new
        // view never adds a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ConfirmBackHandler(this@ConfirmSelectPhotoFragment, 0).invoke(this)
        }
        // The LiveData gives a new observer its current value, null included, so an error that was
        // not cleared is handled again after the view is re-created.
        viewModel.error.observe(viewLifecycleOwner) { ConfirmBackHandler(this, 1).invoke(it) }
        // Both collectors stop when the view is destroyed and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectStartedLifecycle(adapter, requireContext()) }
        viewLifecycleOwner.lifecycleScope.launch { collectViewLifecycle() }
    }

    override fun onResume() {
        super.onResume()
        // Pictures deleted from the device while away are removed from the order.
        viewModel.launch { validateLocalPictures(viewModel) }
    }

    /** Follows the state: the list, its print options, the totals, loading, the web view dialog and the first-confirm event. */
    suspend fun observeSelectedPhotos(adapter: SelectedPhotoAdapter, context: Context) = coroutineScope {
        // coroutineScope returns only when every child has ended; a failure in one child cancels
        // the others and is rethrown to the caller.
        val fragment = this@ConfirmSelectPhotoFragment
        // Each part of the state gets its own child coroutine, so one collector that is suspended
        // does not hold back the others.
        launch { PhotoListObserver(fragment, adapter).invoke(this) }
        launch { SelectionResultObserver(fragment).invoke(this) }
        launch { SelectionCountObserver(fragment).invoke(this) }
        // The rows are rebuilt when the print options or the pictures' trimmings change.
        launch { distinctValues(PhotoFilterUseCase(viewModel.uiState, 8)).collect(SelectionCollector(adapter, fragment, 3)) }
        launch { distinctValues(PhotoFilterUseCase(viewModel.uiState, 10)).collect(SelectionCollector(adapter, fragment, 1)) }
        launch { distinctValues(PhotoFilterUseCase(viewModel.uiState, 9)).collect(SelectionCollector(adapter, fragment, 2)) }
        launch { PhotoFilterUseCase(viewModel.uiState, 11).collect(ConfirmSelectPhotoCollector(2, fragment)) }
        launch { collectConfirmSelect(fragment) }
        launch { SelectedPhotosCollector(fragment, context).invoke(this) }
    }

    /**
     * The selection changed. Its rows follow the state (PhotoListObserver); the list's layout manager
     * (PhotoLinearLayoutManager) scrolls to the picture given in the arguments.
     */
    fun showSelectedPhotos(pictures: List<Picture>) {
    }

    /** Jumps the list to [position] until it has reached it (ScrollPositionResetCoroutine). */
    suspend fun scrollPositionReset(layoutManager: LinearLayoutManager, position: Int) {
        // Does nothing once scrollPending is false; otherwise it suspends until the reset block
        // has finished.
        if (scrollPending) coroutineScope(ScrollPositionResetCoroutine(layoutManager, position, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun openPictureDetail(pictureId: String) {
        // Opens the trimming screen for that picture; findNavController needs the fragment to sit
        // inside a nav host.
        navigate(findNavController(), ActionToTrimmingFragment(pictureId), null)
    }

    /** The quantities are within the limits: on to the order. */
    fun onQuantityChecked() {
        // Reached after the quantity check, and goes straight on to the order.
        confirmSelection()
    }

    fun confirmSelection() {
        // Goes to the order screen through this screen's action.
        navigate(findNavController(), R.id.action_confirmSelectPhotoFragment_to_orderFragment, null, 0)
    }

    fun handleError(t: Throwable) {
        showError(t)
    }

    fun showLoading() {
        showLoadingDialog()
    }

    fun hideLoading() {
        hideLoadingDialog()
    }

    /** The web view dialog closed: only isOpenWebViewDialog changes. */
    override fun onNavigate(dialog: WebViewDialogFragment) {
        // update retries its block if the state changes in the meantime, so the copy is always
        // made from the latest state.
        viewModel.uiState.update { UiState2.copy(it, false, false, false, false, null, 0, 0, null, false, null, null, null, false, 16367) }
    }

    /**
     * Every message of the controller is shown as a toast.
     */
    override fun messages(): MessageController.Messages = MessageController.Messages { showToast(it) }
}
