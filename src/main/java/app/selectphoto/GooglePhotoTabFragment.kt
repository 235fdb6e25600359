/*
 * Hosts the Google Photos grid: the view model's photos and view mode lead to submitItems, which
 * turns pictures into an account row, date headers and picture rows and hands them to source, the
 * grid's adapter. onCreate builds the sign-in client before any view exists. onViewCreated wires
 * the layout, scroll, click and observer callbacks, and hands the tab state to view model tasks;
 * onPause does so again. albumsToken keeps repeated token emissions from reloading albums, and
 * binding is only set between onCreateView and onDestroyView.
 */
package app.selectphoto

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import photosource.PhotoSource
import app.binding.PhotoListBinding
import app.viewholder.BinderBase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import env.AppPreferences
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.PhotoGridLayoutManager
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Google Photos tab (tab [INDEX] of the select-photo pager): signs in with Google, then shows
 * the account's albums and pictures, page by page, for selection. Some callers name it
 * PhotoListFragment.
 */
class GooglePhotoTabFragment : BaseTabGooglePhotoFragment(), SelectPhotoActions2 {

    companion object {
        @JvmField val INDEX: Int = 1

        /** Pictures per row of the grid. */
        const val COLUMNS = 4

        /** Read by the Java callers only to have the class initialised. */
        @JvmField val STABLE: Int = 0
        @JvmField val `$r8$clinit`: Int = 0

        /** The Photos Library read scope the sign-in asks for. */
        const val PHOTOS_READ_SCOPE = "https://www.googleapis.com/auth/photoslibrary.readonly"

        /** Shows [pictures] in the list, grouped by day or month as the tab state says. */
        @JvmStatic fun showPictures(fragment: GooglePhotoTabFragment, pictures: List<*>, viewMode: SelectPhotoActionMode) =
            submitItems(fragment, pictures.filterIsInstance<Any>(), viewMode)

        /**
         * Rows are rebuilt from scratch on every call. With a non-empty email and pictures dated
         * A, A, B, the list is the account row, header A, two picture rows, header B and one
         * picture row: six rows in all.
         */
        @JvmStatic fun submitItems(fragment: GooglePhotoTabFragment, pictures: List<Any>, viewMode: SelectPhotoActionMode) {
            // Anything that is not a Picture is dropped here, so shownPictures and the rows below
            // hold pictures only.
            fragment.shownPictures = pictures.filterIsInstance<Picture>()
            fragment.shownMode = viewMode
            // The tab state's limit field picks day or month grouping, and the same value is
            // passed to every picture row.
            val groupingType = fragment.viewModel.uiState.value.tabState.limit
            val rowListener = GooglePhotoDisconnectListener(fragment)
            // One listener instance serves every picture row; each date header gets its own
            // PhotoGroupHolder over that date's pictures.
            val pictureListener = PhotoSelectionHolder(fragment, fragment.source)
            val rows = mutableListOf<BinderBase>()
            // The connected account first (tapping it offers to disconnect), then each date with its pictures.
            fragment.viewModel.uiState.value.email.takeIf { it.isNotEmpty() }?.let { rows += GooglePhotoDisconnectItem(it, rowListener) }
            // groupBy keeps the order in which dates first appear, and pictures of one date that
            // are not next to each other still end up under a single header.
            fragment.shownPictures.groupBy { it.getTookAtForGroupingDate(groupingType) }.forEach { (date, group) ->
                rows += DateSectionItem(fragment.requireContext(), date, group, viewMode, PhotoGroupHolder(fragment, group, fragment.source))
                group.mapTo(rows) { PictureItem(it, groupingType, viewMode, pictureListener, rowListener) }
            }
            // The whole row list replaces the adapter's content in one update.
            fragment.source.update(rows)
        }

        @JvmStatic fun setLoading(fragment: GooglePhotoTabFragment, loading: Boolean) = fragment.getViewModel().setLoading(loading)

        /**
         * After each layout the grid (PhotoGridLayoutManager) reports the position of the picture the screen was
         * opened on (0 for none): while that scroll is pending, the grid is scrolled there (UpdateSpanCountSuspend).
         */
        @JvmStatic fun updateBadge(fragment: GooglePhotoTabFragment, position: Int) {
            val layoutManager = fragment.binding?.recyclerView?.layoutManager as? GridLayoutManager ?: return
            // Once scrollPending is cleared, later layouts no longer move the grid.
            if (!fragment.scrollPending) return
            // Launched in the view's lifecycle scope, so a pending scroll is cancelled when the
            // view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = UpdateSpanCountSuspend(layoutManager, position, fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; callers outside that window read null and
     * return early.
     */
    @JvmField var binding: PhotoListBinding? = null

    /**
     * Must be set before onCreate, because serverClientIdLazy keeps whatever it reads first.
     */
    @JvmField var envVar: AppPreferences? = null

    /**
     * The JVM getter is renamed so that the explicit getViewModel function below doesn't clash
     * with it; viewModels() scopes the view model to this fragment.
     */
    @get:JvmName("viewModelValue") val viewModel: TabGooglePhotoViewModel by viewModels()

    fun getViewModel() = viewModel

    /** The sign-in client; set up when the tab is created. */
    @JvmField var googleSignInClient: GoogleSignInClient? = null

    /** Starts Google's sign-in; its answer goes to PhotoResultHandler kind 0. */
    @JvmField val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> PhotoResultHandler(this, 0).onActivityResult(result) }

    /** The access token the shown albums were loaded with. */
    private var albumsToken: String? = null

    /** The album header is expanded. */
    @JvmField var expanded = false

    /** A fast scroll paused the thumbnails' loads (PhotoScrollListener); the list coming to rest resumes them. */
    @JvmField var scrollLoadRequested = false

    /** Set until the grid has been scrolled to the picture the screen was opened on. */
    @JvmField var scrollPending = true

    /** The list's rows. */
    val source = PhotoSource()

    /** The album header list's rows: the connected account, then its albums. */
    val albumSource = PhotoSource()

    /** The pictures shown and the mode they are shown in. */
    var shownPictures: List<Picture> = emptyList()
    var shownMode = SelectPhotoActionMode.SELECT

    /** The tab is the pager's current page. */
    val isActive get() = (parentFragment as? SelectPhotoFragment)?.getBinding()?.viewPager?.currentItem == INDEX

    @JvmField val defaultScope = lazy { Scope(PHOTOS_READ_SCOPE) }

    /**
     * Read once, when onCreate builds the sign-in options; if envVar is null at that point, the
     * empty id stays for the fragment's lifetime.
     */
    @JvmField val serverClientIdLazy = lazy { envVar?.googleClientId ?: "" }

    /** The sign-in options: email, the Photos read scope, and a server auth code for the client id. */
    fun signInOptions(): GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestScopes(defaultScope.value)
        .requestServerAuthCode(serverClientIdLazy.value, false)
        .build()

    fun collapse() {
        binding?.header?.motionLayout?.transitionToStart()
        // The flag records the target state as soon as the transition starts, not when it ends,
        // and changes even when there is no view.
        expanded = false
    }

    fun expand() {
        binding?.header?.motionLayout?.transitionToEnd()
        expanded = true
    }

    /** Before signing out: the tab forgets what it shows. */
    fun prepareSignOut() {
        shownPictures = emptyList()
        // Both the fragment's copy and the view model's list are emptied, so neither keeps the
        // previous account's pictures.
        viewModel.photos.value = mutableListOf()
    }

    /** Where the chosen album (folder) is kept: the tab state. */
    val selectionStore get() = this

    /**
     * update is atomic on the state flow: if another writer changes uiState meanwhile, the copy is
     * redone on the new value. The new tab state carries the id in its email field.
     */
    fun setFolderId(folderId: String) = viewModel.uiState.update { PhotoUiState.`copy$default`(it, it.tabState.copy(email = folderId), null, 2) }

    /** Shows the album [albumId] ("all" for every picture) from its first page. */
    fun showAlbum(albumId: String) {
        // The album id is stored first, so the load launched next starts with the tab state
        // already naming the new album.
        setFolderId(albumId)
        viewModel.launch { (LoadGooglePhotosAction(viewModel, null) as suspend () -> Unit)() }
    }

    fun showSelectMode() = setActionMode(SelectPhotoActionMode.SELECT)

    fun hideSelectMode() = setActionMode(SelectPhotoActionMode.EXPANSION)

    override fun onBackPressed() = collapse()

    override fun onSelectionChanged() {}

    override fun setActionMode(mode: SelectPhotoActionMode) {
        viewModel.actionMode.value = mode
    }

    override fun onSortClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so signInOptions reads envVar at this point and the client exists
        // before the view's click listeners are set.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val photoListBinding = PhotoListBinding.inflate(inflater, container, false)
        binding = photoListBinding
        return photoListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val photoListBinding = binding ?: return
        // Pictures share a row; the account row and the date headers take a whole row each.
        val layoutManager = PhotoGridLayoutManager(requireContext(), COLUMNS, GooglePhotoDisconnectListener(this)).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 4 columns, rows [account, header, 5 pictures] give an account row, a header
                // row, a row of 4 pictures and a row with the fifth. A position past the list's
                // end also spans the full row.
                override fun getSpanSize(position: Int) = if (source.items.getOrNull(position) is PictureItem) 1 else COLUMNS
            }
        }
        photoListBinding.recyclerView.layoutManager = layoutManager
        photoListBinding.recyclerView.adapter = source
        photoListBinding.header.albumList.adapter = albumSource
        // Thumbnails resume when scrolling stops; near the end of the loaded pages the next page loads.
        photoListBinding.recyclerView.addOnScrollListener(PhotoScrollListener2(0, this))
        photoListBinding.recyclerView.addOnScrollListener(PhotoScrollListener2(1, this))
        // A fast scroll pauses them.
        photoListBinding.recyclerView.setOnScrollChangeListener(PhotoScrollListener(this, photoListBinding.recyclerView, layoutManager))
        photoListBinding.spinnerLayout.setOnClickListener(SignInClickListener(this, 0))
        photoListBinding.header.titleText.setOnClickListener(SignInClickListener(this, 1))
        // The view model is told to clear the error before it is handled. Null values are skipped,
        // so a cleared error shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { error -> error?.let { viewModel.clearError(); SelectPhotoResultHandler(this, 1).invoke(it) } }
        // Unlike errors, the limit-over value is passed on without being cleared.
        viewModel.selectLimitOver.observe(viewLifecycleOwner, SelectPhotoResultHandler(this, 3)::invoke)
        // A connected account loads its albums, then the first page of its pictures. The token comes again each time
        // a page is fetched (the use cases reload it); the same token loads nothing, or the page just fetched would be
        // replaced by the first one.
        viewModel.accessToken.observe(viewLifecycleOwner) { token ->
            if (token.isNullOrEmpty()) {
                // Forgetting the token on sign-out lets a later sign-in with the same token load
                // the albums again.
                albumsToken = null
            } else if (token != albumsToken) {
                // Recorded before the load is launched, so the same token arriving again while
                // that load runs starts no second load.
                albumsToken = token
                viewModel.launch { viewModel.loadAlbums() }
            }
        }
        // The list follows the pictures and the view mode, and is drawn again whenever the view starts.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.photos.collect { SelectPhotoResultHandler(this@GooglePhotoTabFragment, 0).invoke(it) } }
        viewModel.viewMode.observe(viewLifecycleOwner, SelectPhotoResultHandler(this, 5)::invoke)
        // Both collectors run in the view's lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ObserveStartedStateCollector(this@GooglePhotoTabFragment).invoke(this) }
        // The album header list follows the account's albums while the view is started.
        viewLifecycleOwner.lifecycleScope.launch { observeAfterStartedJob(this@GooglePhotoTabFragment, albumSource) }
        // The tab's album, position, grouping and sort come back as they were saved when it was left.
        viewModel.launchTask { googlePhotoUiUpdate(viewModel) }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the tab's album, first visible position, grouping and sort when it leaves the foreground.
        val position = (binding?.recyclerView?.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()?.coerceAtLeast(0) ?: 0
        // findFirstVisibleItemPosition gives -1 when nothing is visible; that case and a missing
        // view are both saved as position 0.
        viewModel.launchTask { googlePhotoRefreshJob(viewModel, position) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view; updateBadge
        // then sees null and returns.
        binding = null
    }
}
